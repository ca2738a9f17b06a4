/*
 * Plays a camera video through VlcPlayer on a TextureView, asking the device to start file
 * playback before opening the small video path. init builds the player with media and size
 * listeners and resizes it whenever the view lays out. startPlay guards itself with the CALLED
 * state. After that, the VlcPlayerListener callbacks drive videoState through READY, LOADING,
 * PLAYING and COMPLETE while reporting progress. Seeks are only stored and are applied on resume,
 * and onResume waits for the device connection before starting.
 */
package us.tallerio.zus.dcam.ui.presenter

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import app.config5.DeviceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import us.tallerio.vlc.VlcPlayer
import us.tallerio.zus.dcam.domain.DCamRepository
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.dcam.ui.entity.VideoState
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class VlcPresenter @Inject constructor(view: IDCPlayBackView, mCamManager: DCamRepository) : DCPlayBackPresenter(view, mCamManager), SurfaceHolder.Callback {
    private var vlcPlayer: VlcPlayer? = null
    private var textureView: TextureView? = null
    override var videoState: VideoState = VideoState.IDLE
        set(value) {
            view?.showVideoState(value)
            field = value
        }

    private var connectDisposable: Disposable? = null
    /**
     * A pending seek in seconds, applied by resumePlayIfStopped and cleared by startPlay.
     */
    private var seekPosition: Int? = null

    private val isVlcPlaying get() = vlcPlayer?.isPlaying == true

    override fun init(videoEntity: VideoEntity, context: Context, displayView: TextureView) {
        this.videoEntity = videoEntity
        textureView = displayView
        vlcPlayer = VlcPlayer.create(context, displayView)
        vlcPlayer?.apply {
            setMediaListener(VlcPlayerListener())
            setMediaLayout(VideoSizeListener())
        }

        // Keeps the video output matched to the view size after every layout pass.
        displayView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            vlcPlayer?.resize(view.width, view.height)
        }
    }

    override val isConnected: Boolean get() {
        return dCamDevice?.isConnected ?: false
    }

    override fun startPlay(surface: Surface?) {
        // CALLED marks a device request still in flight, so repeated calls do nothing until it
        // finishes.
        if (videoState == VideoState.CALLED) return
        // Any seek chosen during the previous playback is dropped.
        seekPosition = null
        val entity = videoEntity ?: return
        videoState = VideoState.CALLED
        // The surface argument is not used; the video is drawn on the TextureView given in init.
        DeviceApi.playForFile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onComplete() {
                        // Playback is opened only after the device call completes.
                        vlcPlayer?.play(entity.smallVideoPath)
                        videoState = VideoState.READY
                        // Sizes the output to the view's current dimensions at once instead of
                        // waiting for the next layout change.
                        textureView?.let { vlcPlayer?.resize(it.width, it.height) }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Returning to IDLE lets startPlay be called again, and playOrPause
                        // ignores input until then.
                        videoState = VideoState.IDLE
                    }
                })
    }

    override fun pauseIfPlaying() {
        if (isVlcPlaying && videoState == VideoState.PLAYING) {
            vlcPlayer?.pause()
            videoState = VideoState.PAUSE
        }
    }

    override fun resumePlayIfStopped() {
        if (!isVlcPlaying && videoState == VideoState.PAUSE) {
            // The stored seconds are multiplied by 1000, so 12 is passed as 12000.
            seekPosition?.let { vlcPlayer?.seekTo(it * 1000) }
            seekPosition = null
            vlcPlayer?.resume()
            videoState = VideoState.PLAYING
        }
    }

    override fun playOrPause() {
        if (videoState == VideoState.IDLE) return
        val player = vlcPlayer ?: return
        when {
            // When isNull reports true, playback is restarted through startPlay rather than
            // resumed.
            player.isNull -> startPlay()
            isVlcPlaying -> {
                player.pause()
                videoState = VideoState.PAUSE
            }
            // A finished video is reopened through the device instead of being resumed.
            videoState == VideoState.COMPLETE -> startPlay()
            else -> {
                player.resume()
                videoState = VideoState.PLAYING
            }
        }
    }

    override fun seekToPosition(current: Int) {
        // The value is only stored; the player moves there the next time resumePlayIfStopped runs.
        seekPosition = current
    }

    override fun onResume() {
        val device = dCamDevice ?: return
        if (!device.isConnected) {
            // A connection wait that is still pending is not started a second time.
            if (connectDisposable?.isDisposed == false) return
            device.behaviorConnectChanged()
                    .compose(RxFactory.async())
                    .compose(bindToLifecycle())
                    .filter { it }
                    .take(1)
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onSubscribe(disposable: Disposable) {
                            super.onSubscribe(disposable)
                            connectDisposable = disposable
                        }

                        override fun onNext(result: Boolean) {
                            startPlay()
                        }
                    })

            return
        }
        startPlay()

    }

    override fun onDestroy() {
        // Drops the player reference, so later calls made through vlcPlayer do nothing.
        vlcPlayer = null
    }

    override fun onPause() {
        if (videoState == VideoState.IDLE) return
        vlcPlayer?.stop()
        // Recording PAUSE lets resumePlayIfStopped act on this player later.
        videoState = VideoState.PAUSE
    }

    override fun onRelease() {
        vlcPlayer?.release()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        vlcPlayer?.apply { resize(width, height) }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    private inner class VideoSizeListener : VlcPlayer.MediaLayoutListener {
        override fun onSize(width: Int, height: Int) {
            // Zero sizes are not passed to the view.
            if (width == 0 || height == 0) return
            view?.showSize(width, height)
        }
    }

    private inner class VlcPlayerListener : VlcPlayer.MediaListenerAdapter() {
        override fun onOpening() {
            videoState = VideoState.READY
        }

        override fun onEndReached() {
            videoState = VideoState.COMPLETE
        }

        /**
         * Any buffering report switches the state to LOADING; the next time change sets PLAYING
         * again.
         */
        override fun onBuffering(buffer: Float) {
            videoState = VideoState.LOADING
        }

        override fun onMediaError() {
        }

        /**
         * Each time change marks the state as PLAYING. For example, 3000 out of 10000 leaves 7000
         * remaining.
         */
        override fun onTimeChanged(currentTime: Long, length: Long) {
            videoState = VideoState.PLAYING
            val remain = length - currentTime
            view?.showProgress(currentTime, length, remain)
        }
    }
}
