/*
 * Plays a camera's TCP video stream with ExoPlayer inside a bound EPlayerView and reports its
 * health as CameraState values. decodeWifi returns a cold Observable, and each subscription
 * creates a player on the main thread. The data source callback emits CAM_CONNECTED once a frame
 * has rendered, a load error ends the stream, and a 100 ms poll reports blocking and switches
 * double-speed playback when frames lag. Disposing the subscription posts the player release to
 * the main thread, which also fires stopSubject to end the poll. bindView must supply a view
 * before subscribing.
 */
package us.tallerio.zus.cam.camer.decoder

import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceEventListener
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import java.util.concurrent.TimeUnit
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.MainHandler
import us.tallerio.zus.cam.camer.decoder.SocketExtractor.Factory
import us.tallerio.zus.cam.camer.decoder.TcpDataSource.TcpDataSourceFactory
import us.tallerio.zus.cam.camer.filter.EPlayerView
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.ui.data.CameraState
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WifiDecoder {
    /**
     * Runs on the main thread because decodeWifi subscribes there, so the player is created and
     * polled on that thread.
     */
    private fun startPlayer(ip: String?, port: Int, emitter: ObservableEmitter<CameraState>) {
        if (emitter.isDisposed) {
            return
        }
        val eView = playerView
        if (eView == null) {
            emitter.onError(Exception("playerView is null"))
            return
        }

        // Buffers are kept at 15 to 50 seconds, but start and rebuffer thresholds of 0 ms let
        // playback begin as soon as any data arrives. The allocator uses 64 KiB segments trimmed
        // on reset, and the byte target of -1 leaves sizing to the track selection.
        val player = ExoPlayerFactory.newSimpleInstance(eView.context, DefaultRenderersFactory(eView.context), DefaultTrackSelector(),
                DefaultLoadControl.Builder()
                        .setAllocator(DefaultAllocator(true, 65536))
                        .setBufferDurationsMs(15000, 50000, 0, 0)
                        .setTargetBufferBytes(-1)
                        .setPrioritizeTimeOverSizeThresholds(true)
                        .createDefaultLoadControl())

        eView.setSimpleExoPlayer(player)
        val socketExtractor = SocketExtractor()

        // release when disposed
        emitter.setDisposable(Disposables.fromAction { scheduleRelease(player, socketExtractor, this) })
        // setDisposable on an already disposed emitter disposes the action at once, so the release
        // is already posted and setup must stop here.
        if (emitter.isDisposed) {
            return
        }

        // The callback emits only after the view has rendered its first frame. It may emit
        // CAM_CONNECTED many times, and the presenter drops repeats.
        val dataSourceFactory = TcpDataSourceFactory(ip, port) { emitIfFrameRendered(emitter, eView) }
        val extractorsFactory = Factory(socketExtractor)
        val mediaSource: BaseMediaSource = ExtractorMediaSource.Factory(dataSourceFactory).setExtractorsFactory(extractorsFactory).createMediaSource(Uri.parse(""))
        // The listener runs on MainHandler's handler. A load error ends the stream, which disposes
        // the emitter's resource and so posts the release.
        mediaSource.addEventListener(MainHandler.handler, object : DefaultMediaSourceEventListener() {
            override fun onLoadError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: MediaSourceEventListener.LoadEventInfo, mediaLoadData: MediaSourceEventListener.MediaLoadData, error: IOException, wasCanceled: Boolean) {
                if (emitter.isDisposed) {
                    return
                }
                emitter.onError(error)
            }
        })
        ZusLogger.zus("bc: prepare start play")
        player.prepare(mediaSource)
        player.playWhenReady = true

        // play faster while the extractor reports delayed frames
        val hasDelayParams = PlaybackParameters(2f, 1f)
        val originParams = PlaybackParameters(1f, 1f)

        // The poll reads only after the first frame and while the store's isShowCameraBlock flag
        // is set. distinctUntilChanged acts only on changes, so a change from (false,false) to
        // (false,true) emits VIDEO_STREAMING again and plays at 2x speed with pitch kept.
        Observable.interval(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter { eView.isHasRenderedFirstFrame }

                .filter {
                    BcamStatusStore.instance.isShowCameraBlock
                }
                .map { Pair(eView.isVideoFrameBlock, socketExtractor.isVideoFrameDelay) }
                .distinctUntilChanged()
                .takeUntil(stopSubject)
                .subscribe(object : CancellableObserver<Pair<Boolean, Boolean>>() {
                    override fun onNext(it: Pair<Boolean, Boolean>) {
                        val isVideoFrameBlock = it.first
                        val isVideoFrameDelay = it.second
                        if (!emitter.isDisposed) {
                            emitter.onNext(if (isVideoFrameBlock) CameraState.VIDEO_BLOCKING else CameraState.VIDEO_STREAMING)
                        }
                        player.playbackParameters = if (isVideoFrameDelay) hasDelayParams else originParams
                    }
                })

        ZusLogger.zus("bc: maybe start ")
    }

    /**
     * One subject is shared by every player this decoder starts, so releasing any of them ends the
     * polls of all.
     */
    private val stopSubject: Subject<RxVoid> = PublishSubject.create<RxVoid>()

    /**
     * Disposal can come from another thread, such as the presenter's io scheduler, while the
     * player lives on the main thread, so the release is posted there.
     */
    private fun scheduleRelease(player: SimpleExoPlayer, socketExtractor: SocketExtractor, decoder: WifiDecoder) {
        MainHandler.post { releasePlayer(player, socketExtractor, decoder) }
    }

    private fun releasePlayer(player: SimpleExoPlayer, socketExtractor: SocketExtractor, decoder: WifiDecoder) {
        player.playWhenReady = false
        player.stop()
        player.release()
        socketExtractor.release()

        // This is sent after release, so the poll stops and reads no more from the released player
        // and extractor.
        decoder.stopSubject.onNext(RxVoid)
    }

    private fun emitIfFrameRendered(emitter: ObservableEmitter<CameraState>, playerView: EPlayerView) {
        if (emitter.isDisposed) {
            return
        }
        if (!playerView.isHasRenderedFirstFrame) {
            return
        }

        emitter.onNext(CameraState.CAM_CONNECTED)
    }

    /**
     * Read once per startPlayer; if it is null, that subscription fails with an error.
     */
    private var playerView: EPlayerView? = null

    fun bindView(playerView: EPlayerView?) {
        this.playerView = playerView
    }

    fun decodeWifi(ip: String?, port: Int): Observable<CameraState> {
        // onNext can come from the data source callback and from the main-thread poll, so the
        // emitter is serialized. subscribeOn puts player creation on the main thread.
        return Observable.create<CameraState> { emitter -> startPlayer(ip, port, emitter.serialize()) }
                .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only drops the view and does not touch running players. The next decodeWifi fails with
     * "playerView is null" until bindView is called again.
     */
    fun release() {
        playerView = null
    }

}
