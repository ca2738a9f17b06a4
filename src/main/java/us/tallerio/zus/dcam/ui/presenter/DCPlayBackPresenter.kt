/*
 * Abstract base for a playback screen's presenter: subclasses supply the player lifecycle through
 * the abstract members, while this class deletes the current video from the device or from local
 * storage and loads its media details for the view. Each action works on videoEntity and does
 * nothing while it is null. Both delete paths call onRelease before building the repository
 * request and pauseIfPlaying when it is subscribed, then report to the view through mView.
 */
package us.tallerio.zus.dcam.ui.presenter

import android.content.Context
import android.view.Surface
import android.view.TextureView
import app.dcam.MediaInfo
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.dcam.domain.DCamRepository
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.dcam.ui.entity.VideoState
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

abstract class DCPlayBackPresenter(view: IDCPlayBackView, private val mCamManager: DCamRepository) : BasePresenter<IDCPlayBackView>(view) {

    /**
     * Current video that every action below works on; while it is null each of them is a no-op.
     */
    protected var videoEntity: VideoEntity? = null
    protected var surface: Surface? = null
    abstract var videoState: VideoState
    abstract fun init(videoEntity: VideoEntity, context: Context, displayView: TextureView)
    /**
     * The default argument reads the surface field at call time, so startPlay() with no argument
     * uses whatever surface a subclass last stored.
     */
    abstract fun startPlay(surface: Surface? = this.surface)
    abstract fun playOrPause()
    abstract fun seekToPosition(current: Int)
    abstract fun onResume()
    abstract fun onPause()
    abstract fun pauseIfPlaying()
    abstract fun resumePlayIfStopped()
    abstract fun onRelease()
    abstract val isConnected: Boolean

    fun deleteFileOnlyDevice() {
        videoEntity?.let { videoEntity ->
            onRelease()
            // Runs on the async transformer with a waiting indicator; success is shown for any
            // emitted value, true or false.
            mCamManager.deleteFileOnlyDevice(videoEntity.dCFileBO)
                    .compose(RxFactory.async())
                    .compose(RxFactory.waiting())
                    .doOnSubscribe { pauseIfPlaying() }
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(aBoolean: Boolean) {
                            mView?.showDeleteSuccess()
                        }
                    })
        }
    }

    fun deleteLocalFile(needWaiting: Boolean = true) {
        videoEntity?.let { videoEntity ->
            onRelease()

            val single = mCamManager.deleteLocalFile(videoEntity.dCFileBO)
                    .compose(RxFactory.async())
            // the waiting indicator is only shown when requested
            val waitingSingle = if (needWaiting) single.compose(RxFactory.waiting()) else single
            waitingSingle
                    .doOnSubscribe { pauseIfPlaying() }
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(aBoolean: Boolean) {
                            // With needWaiting false the deletion is silent: no waiting indicator
                            // and no success message.
                            if (needWaiting)
                                mView?.showDeleteSuccess()
                        }
                    })
        }
    }

    /**
     * Releases playback before the base presenter tears down.
     */
    override fun destroy() {
        onRelease()
        super.destroy()
    }

    protected val dCamDevice: DcamDevice?
        get() = mCamManager.mDCamDevice

    fun getVideoInfoList() {
        videoEntity?.let { entity ->
            mCamManager.getVideoInfo(entity)
                    .compose(RxFactory.async())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<MediaInfo>() {
                        override fun onSuccess(result: MediaInfo) {
                            mView?.showDetailedInfoDialog(result)
                        }
                    })
        }
    }
}
