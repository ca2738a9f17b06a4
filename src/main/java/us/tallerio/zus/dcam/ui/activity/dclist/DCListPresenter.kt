/*
 * Presents a dash camera's video list and connection state to a DCListContract.View, with actions
 * to join the camera's Wi-Fi, download a video, cancel a download and format its storage card.
 * Connection changes and refresh() calls share one combined stream that loads video files from the
 * camera or from local storage. The loaded files become VideoEntity items sorted with date
 * headers, and a leading header item is added before the list goes to the view. startConnect must
 * run before refresh() has any effect, and onDestroy ends the stream and pauses the device
 * heartbeat.
 */
package us.tallerio.zus.dcam.ui.activity.dclist

import android.content.Intent
import android.provider.Settings
import android.util.Pair
import com.trello.rxlifecycle2.android.ActivityEvent
import app.config5.DeviceApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.db.factory.TimeUtils
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.rx.RxVoid
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.LoadingDialog
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.tool.checker.wifi.WifiChecker
import us.tallerio.zus.dcam.data.DCFileBO
import us.tallerio.zus.dcam.domain.DCamRepository
import us.tallerio.zus.dcam.ui.entity.DCEntity
import us.tallerio.zus.dcam.ui.entity.DCIssue
import us.tallerio.zus.dcam.ui.entity.HeaderEntity
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.entity.TLEntityType

class DCListPresenter @Inject internal constructor(view: DCListContract.View, private val mCamManager: DCamRepository) : BasePresenter<DCListContract.View>(
    view
),
    DCListContract.Presenter {
    private var connected: Boolean = false
    /**
     * Starts with a value so combineLatest can pair it with the first connection state, and each
     * refresh() re-emits the latest state.
     */
    private val refreshSubject = BehaviorSubject.createDefault(RxVoid)
    /**
     * Completed in onDestroy; the connection stream watches it through takeUntil.
     */
    private val destroySubject = PublishSubject.create<RxVoid>()

    private val localEntities: Single<List<DCEntity>>
        get() = toEntityList(mCamManager.getLocalVideoList())

    private val connectedDevice: DcamDevice?
        get() = mCamManager.mDCamDevice

    /**
     * A null source becomes an error Single rather than an empty list, so callers reach their
     * onError path.
     */
    private fun toEntityList(source: Single<List<DCFileBO>>?): Single<List<DCEntity>> {
        return source?.map(
            { list -> DCListPresenter.toVideoEntities(list) }
        )?.map(
            { addDateHeaders(it) }
        ) ?: Single.error(Exception("source is null"))
    }

    override fun tryConnectToWifi() {
        // Returns without action when the view or its context is gone.
        val context = mView?.getContext() ?: return
        val dialog = LoadingDialog(context)
        dialog.setCancelable(false)
        // The loading dialog cannot be cancelled. It shows on subscribe and is dismissed in
        // doFinally on success, error or the STOP event.
        WifiChecker.connectTo(wifiName, "12345678")
            .compose(bindUntilEvent(ActivityEvent.STOP))
            .compose(RxFactory.async())
            .doFinally { dialog.dismiss() }
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    dialog.show()
                }

                // A false result is treated like an error and opens the failure dialog.
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (!result) {
                        showWifiFailure()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showWifiFailure()
                }
            })
    }

    fun showWifiFailure() {
        val context = mView?.getContext() ?: return
        // The message shows wifiName, which may be null, and the same password literal as
        // tryConnectToWifi; the positive button opens the system Wi-Fi settings.
        DialogFactory.create(context)
            .title(R.string.alert)
            .content(context.getString(R.string.automatic_connection_failed, wifiName, "12345678"))
            .positiveText(R.string.bind_zus_dash_camera_btn_go_to_settings)
            .onPositive { _, _ ->
                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            .show()
    }

    override val vehicleId: String? get() {
        return connectedDevice?.vehicleId
    }

    override val isConnected: Boolean get() {
        val device = connectedDevice
        // A missing device counts as not connected.
        return device != null && device.isConnected
    }

    override var isShowTips: Boolean
        get() = mCamManager.isShowTips
        set(value) {
            mCamManager.isShowTips = value
        }

    override fun startConnect() {
        LoadingManager.show()
        connectDevice()
    }

    private fun connectDevice() {

        // Only hides the loading indicator when no device is present or it gives no connection stream. The list
        // reloads on every connection change and on every refresh(); the BehaviorSubject's default
        // value makes the first connection state load at once.
        connectedDevice?.behaviorConnectChanged()?.apply {
            // Refresh ticks carry no data, so the combiner keeps only the connection flag.
            Observable.combineLatest(
                refreshSubject.hide(), this,
                { _, connected ->
                    return@combineLatest connected
                }
            )
                .map { connected ->
                    return@map connected.also {
                        // Records the last connection state on the presenter.
                        this@DCListPresenter.connected = it
                    }
                }
                .delay(1, TimeUnit.SECONDS)
                .takeUntil(destroySubject)
                .compose(RxFactory.async())
                .doOnNext {
                    mView?.onConnectionChanged(it)
                }
                .switchMapSingle {
                    val list = ArrayList<DCEntity>()
                    // With no issue reported, the camera's video list is loaded; any other issue
                    // falls back to the local copies.
                    mCamManager.getDCIssue()
                        .flatMap { when (it) {
                            DCIssue.NO_ISSUE -> toEntityList(mCamManager.getVideoList())
                            else -> localEntities
                        } }
                        .map { list.apply { this.addAll(it) } }
                        .compose(RxFactory.async<List<DCEntity>>())
                        .doOnSubscribe {
                            // The loading indicator shows on each reload, not only on the first
                            // connect.
                            LoadingManager.show()
                        }
                }
                .map {
                    // leading header item for the list
                    it.toMutableList().apply { add(0, object : DCEntity() {
                        override val itemType: Int get() {
                            return 0
                        }

                        override val entityType: TLEntityType get() {
                            return TLEntityType.HEADER
                        }

                    }) }
                }
                .compose(RxFactory.async<List<DCEntity>>())
                .compose(bindToDestroy<List<DCEntity>>())
                .subscribe(object : CancellableObserver<List<DCEntity>>() {
                    // An error ends this subscription, so later refresh() calls or connection
                    // changes reload nothing until startConnect runs again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LoadingManager.hide()
                        resumeDeviceBeating()
                    }

                    // Each successful load hides the indicator, replaces the view's list and
                    // resumes the device heartbeat.
                    override fun onNext(it: List<DCEntity>) {
                        LoadingManager.hide()
                        mView?.refresh(it)
                        resumeDeviceBeating()
                    }
                })
        } ?: LoadingManager.hide()


    }

    override fun download(videoEntity: VideoEntity, d: Int, totalTime: Long) {
        // Each progress Pair is passed as first and second to showDownload; d is only passed back
        // to showDownloadComplete.
        mCamManager.download(videoEntity.dCFileBO, totalTime, vehicleId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<Pair<Long, Long>>() {

                override fun onNext(result: Pair<Long, Long>) {
                    mView?.showDownload(result.first, result.second)
                    Timber.d("progress ${result.first}")
                }

                override fun onComplete() {
                    super.onComplete()
                    mView?.showDownloadComplete(d)
                    Timber.d("complete")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.showDownloadError()
                    Timber.d("error $e")
                }
            })
    }

    override fun downloadCancel() {
        DeviceApi.downloadFileCancel()
    }

    override fun formatCard() {
        DeviceApi
            .formatStorage("1")
            .compose(RxFactory.async())
            .compose(RxFactory.waiting<Boolean>())
            .compose(bindUntilEvent<Boolean>(ActivityEvent.STOP))
            .subscribe(object : CancellableObserver<Boolean>() {
                // Any emitted result shows the success toast. refresh() then reloads the list
                // through the combined stream.
                override fun onNext(result: Boolean) {
                    ToastUtils.show(R.string.successful)
                    refresh()
                }
            })
    }

    private fun resumeDeviceBeating() {
        connectedDevice?.resumeBeating()
    }

    override fun onDestroy() {
        // Pairs with resumeDeviceBeating, which runs after each load; pausing here leaves the
        // device heartbeat off once the screen is gone.
        destroySubject.onComplete()
        connectedDevice?.pauseBeating()
    }

    override fun refresh() {
        refreshSubject.onNext(RxVoid)
    }

    override val wifiName: String? get() {
        return connectedDevice?.wifiName
    }

    companion object {

        /** Sorts the entities and inserts a header before the first entity of each day. */
        private fun addDateHeaders(entityList: MutableList<DCEntity>): List<DCEntity> {
            // A set, not a compare with the previous item, so each key gets one header even if
            // sorting does not group equal keys together.
            val dateSet = HashSet<Long?>()
            // Sorts the caller's list in place using DCEntity's own ordering.
            entityList.sort()
            val result = ArrayList<DCEntity>()
            for (entity in entityList) {
                // Entities whose cardTime values reduce to the same key here share one header.
                // After sorting, times of day 1 at 09:00, day 1 at 18:00 and day 2 at 08:00 would
                // give header, entity, entity, header, entity, if those keys mark days.
                val entityDateTime = TimeUtils.resetToZero(entity.cardTime)
                if (!dateSet.contains(entityDateTime)) {
                    // The header keeps the first entity's full cardTime, not the reduced key.
                    result.add(HeaderEntity(entity.cardTime))
                    dateSet.add(entityDateTime)
                }
                result.add(entity)
            }
            return result
        }

        /**
         * Wraps each file in a VideoEntity one to one, keeping the input order.
         */
        private fun toVideoEntities(dcFileBOS: List<DCFileBO>): ArrayList<DCEntity> {
            val result = ArrayList<DCEntity>()
            for (bo in dcFileBOS) {
                result.add(VideoEntity(bo))
            }
            return result
        }
    }
}
