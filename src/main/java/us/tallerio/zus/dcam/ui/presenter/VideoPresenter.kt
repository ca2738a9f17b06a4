/*
 * Plays one camera video with Android's MediaPlayer on a TextureView and reports state and
 * progress to the playback view. init creates the player and registers for texture callbacks. Once
 * the texture is available, a Surface is built and startPlay loads either the saved file or the
 * small video path, then prepares it asynchronously. Player callbacks and the play, pause, seek
 * and lifecycle methods move videoState through IDLE, READY, PLAYING, PAUSE, COMPLETE and ERROR,
 * and each change is pushed to the view. While playing, a 100 ms ticker reports the position;
 * startPlay ends the previous ticker through stopSubject before starting a new one.
 */
package us.tallerio.zus.dcam.ui.presenter

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.dcam.domain.DCamRepository
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.dcam.ui.entity.VideoState
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class VideoPresenter @Inject constructor(view: IDCPlayBackView, mCamManager: DCamRepository) : DCPlayBackPresenter(view, mCamManager), SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * A PublishSubject, so an emission ends only tickers already subscribed; the ticker started
     * right after the emission in startPlay is unaffected.
     */
    private val stopSubject: Subject<RxVoid> = PublishSubject.create()

    /**
     * The view is notified before the field changes, so during showVideoState the presenter still
     * holds the old state.
     */
    override var videoState: VideoState = VideoState.IDLE
        set(value) {
            view?.showVideoState(value)
            field = value
        }

    /**
     * False when there is no player, while preparing (READY) or after an error. The IDLE state
     * right after init counts as playable, which lets the first available texture start playback.
     */
    private fun isPlayable(): Boolean {
        return mediaPlayer != null && videoState != VideoState.ERROR && videoState != VideoState.READY
    }

    override fun init(videoEntity: VideoEntity, context: Context, displayView: TextureView) {
        this.videoEntity = videoEntity
        mediaPlayer = MediaPlayer()
        displayView.surfaceTextureListener = this
    }

    override val isConnected: Boolean get() {
        return dCamDevice?.isConnected ?: false
    }

    override fun startPlay(surface: Surface?) {
        // A missing surface, player or entity makes the call a silent no-op.
        surface ?: return
        val player = mediaPlayer ?: return
        val entity = videoEntity ?: return
        try {
            // Ends the previous progress ticker before the player is reset.
            stopSubject.onNext(RxVoid.INSTANCE)
            // READY marks the preparing phase, during which isPlayable is false and playOrPause
            // returns without acting.
            videoState = VideoState.READY

            player.reset()
            // The saved file is used only when it is both marked downloaded and present locally;
            // otherwise the small video path is played.
            val path = if (entity.isDownloaded && entity.isLocalVideoExist) entity.fileSavePath else entity.smallVideoPath
            player.setDataSource(path)
            player.setSurface(surface)
            player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
            player.setOnPreparedListener {
                videoState = VideoState.PLAYING
                it.start()
            }
            player.setOnCompletionListener {
                videoState = VideoState.COMPLETE
            }
            // Returning false makes MediaPlayer also call the completion listener, so the state
            // moves on from ERROR to COMPLETE.
            player.setOnErrorListener { _, what, extra ->
                Timber.e("play error code = $what  info = $extra")
                videoState = VideoState.ERROR
                return@setOnErrorListener false
            }
            // Preparation ends in the prepared listener, which sets PLAYING and starts playback.
            player.prepareAsync()
            startProgressUpdates()
        } catch (e: IOException) {
            Timber.e("start play error $e")
            videoState = VideoState.ERROR
        }
    }

    private fun startProgressUpdates() {
        // Ticks every 100 ms until stopSubject fires, and only ticks that arrive while PLAYING go
        // on to read the player.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .takeUntil(stopSubject)
                .compose(RxFactory.async())
                .filter { videoState == VideoState.PLAYING }
                .map {
                    // An empty array marks a tick with no usable player, and onNext drops any
                    // result whose size is not three. For example, position 4000 and duration
                    // 10000 give [4000, 10000, 6000] in milliseconds.
                    return@map if (!isPlayable()) LongArray(0) else {
                        val progress = LongArray(3)
                        mediaPlayer?.let { mp ->
                            val currentPosition = mp.currentPosition.toLong()
                            val duration = mp.duration.toLong()
                            progress[0] = currentPosition
                            progress[1] = duration
                            progress[2] = duration - currentPosition
                        }
                        return@map progress

                    }
                }
                .subscribe(object : CancellableObserver<LongArray>() {
                    override fun onNext(result: LongArray) {
                        // The state is checked again at delivery because it may have changed after
                        // the tick passed the filter.
                        if (result.size == 3 && videoState == VideoState.PLAYING) {
                            videoState = VideoState.PLAYING
                            view?.showProgress(result[0], result[1], result[2])
                        }
                    }
                })
    }

    override fun pauseIfPlaying() {
        val player = mediaPlayer ?: return
        // The player and videoState must both report playing, so a player that is preparing or
        // already paused is left alone.
        if (player.isPlaying && videoState == VideoState.PLAYING) {
            player.pause()
            videoState = VideoState.PAUSE
        }
    }

    override fun resumePlayIfStopped() {
        // Only a paused player is resumed; a completed or failed one is left for playOrPause to
        // restart.
        if (videoState == VideoState.PAUSE) {
            mediaPlayer?.let {
                it.start()
            }
            videoState = VideoState.PLAYING
        }
    }

    override fun playOrPause() {
        if (videoState == VideoState.IDLE) return
        val player = mediaPlayer ?: return
        val surface = surface ?: return
        if (player.isPlaying) {
            player.pause()
            videoState = VideoState.PAUSE
        } else {
            when (videoState) {
                // A player that is still preparing cannot be started yet.
                VideoState.READY -> return
                // A completed or failed player must be prepared again, so it goes through startPlay
                // instead of start().
                VideoState.COMPLETE, VideoState.ERROR -> startPlay(surface)
                else -> {
                    player.start()
                    videoState = VideoState.PLAYING
                }
            }
        }
    }

    override fun seekToPosition(current: Int) {
        if (!isPlayable()) return
        mediaPlayer?.let {
            // Takes seconds and converts them to milliseconds, so 12 becomes 12000. The call is
            // ignored while preparing or after an error.
            val msec = current * 1000
            it.seekTo(msec)
        }
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        // Completes the subject the ticker waits on; the player itself is freed only in onRelease.
        stopSubject.onComplete()
    }

    override fun onPause() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) {
            player.pause()
            videoState = VideoState.PAUSE
        }
    }

    override fun onRelease() {
        val player = mediaPlayer ?: return
        // After this the field is null, so later calls that need the player find none until init
        // creates a new one.
        player.reset()
        player.release()
        mediaPlayer = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The Surface is kept on the presenter so that playOrPause can restart playback on it
        // later.
        val newSurface = Surface(surface)
        this.surface = newSurface
        if (isPlayable()) startPlay(newSurface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Releases the presenter's Surface and stops a playing player. Returning true tells
        // TextureView that no further rendering will use this texture.
        this.surface?.release()
        this.surface = null
        val player = mediaPlayer
        if (player?.isPlaying == true) player.stop()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
