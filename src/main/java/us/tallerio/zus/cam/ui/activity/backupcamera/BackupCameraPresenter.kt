/*
 * Drives the backup camera screen. It watches the camera's Bluetooth state, the phone's Wi-Fi
 * switch and the camera Wi-Fi link, decides when to join the camera's Wi-Fi, and passes the
 * resulting camera states to the view. onStart sets up a power-info stream, a firmware read over
 * Wi-Fi and the main connection chain. The firmware read and the connection chain end at the STOP
 * event. onStop and destroy push to the two subjects, cancel any pending connect step and reset
 * the state. The device and its Wi-Fi controller are fetched lazily and cached, and a timestamp
 * kept across connects decides when night vision is applied again.
 */
package us.tallerio.zus.cam.ui.activity.backupcamera

import app.db.factory.TimeUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import config2.GuideLineConfig
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.DeviceManagerProvider
import us.tallerio.zus.app.tool.checker.wifi.WifiChecker
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder
import us.tallerio.zus.cam.camer.CamWifiController
import us.tallerio.zus.cam.camer.filter.EPlayerView
import us.tallerio.zus.cam.cmd.entity.VersionInfo
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.cam.data.CamData
import us.tallerio.zus.cam.ui.data.CameraState
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class BackupCameraPresenter @Inject constructor(
        view: BackupCameraContract.View,
        mCurrentVehicleProvider: CurrentVehicleProvider,
        private val mCurrentDeviceManagerProvider: DeviceManagerProvider

) : BasePresenter<BackupCameraContract.View>(view), BackupCameraContract.Presenter {

    /**
     * The first successful read fetches the device from the device manager, calls start() on it
     * and caches it. Later reads return the cached instance, while a null result from the provider
     * means the next read tries again.
     */
    override var mbCam: GeneralBCamDevice? = null
        get() {
            if (field == null) {
                field = mCurrentDeviceManagerProvider.get()?.generaBCam as GeneralBCamDevice?
                field?.start()
            }
            return field
        }
    private var camer: CamWifiController? = null
    /**
     * Set by the first camera connect in this presenter and never cleared, so only the 5-minute
     * rule can re-apply night vision after that.
     */
    private var nightVisionApplied: Boolean = false

    private val vehicle = mCurrentVehicleProvider.get()
    private var vehicleConfig: VehicleConfigWrapper? = null
    /**
     * Each push ends the previous openAndKeepCamWifi subscription through its takeUntil.
     */
    private val stopSubject = PublishSubject.create<RxVoid>()
    /**
     * Ends the current watchCamerState stream. It is pushed on every new combined state, so each
     * state change builds a fresh camera-state subscription.
     */
    private val destroySubject = PublishSubject.create<RxVoid>()
    private var cameraState = CameraState.CAM_DISCONNECTED

    /**
     * The new-thread scheduler is created on first use only and runs the 1 s and 4 s connect
     * delays.
     */
    private val threadScheduler: Lazy<Scheduler> = lazy { Schedulers.newThread() }
    private val scheduler: Scheduler
        get() {
            return threadScheduler.value
        }

    /**
     * GMT time of the last connect or reset, which updateNightVision compares against its 5-minute
     * window. It stays 0 when there is no vehicle.
     */
    private var lastTimestamp = 0L
    private var bleState = BCamState.DISCONNECTED

    /**
     * Only runs when a vehicle exists: it keeps vehicleConfig current until destroy and seeds
     * lastTimestamp.
     */
    init {
        vehicle?.let {
            it.vehicleConfigManager.vehicleConfig
                    .compose(RxFactory.async())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<VehicleConfigWrapper>() {
                        override fun onNext(vehicleConfig: VehicleConfigWrapper) {
                            this@BackupCameraPresenter.vehicleConfig = vehicleConfig
                        }
                    })
            lastTimestamp = TimeUtils.getGMTTimestamp()
        }
    }

    private var connectDisposable: Disposable? = null

    override val isBleConnected: Boolean
        get() = bleState == BCamState.CONNECTED

    /**
     * A blocked or streaming video also counts as connected, which matters to the charging branch
     * in onStart.
     */
    override val isCameraConnected: Boolean
        get() = cameraState == CameraState.CAM_CONNECTED || cameraState == CameraState.VIDEO_BLOCKING || cameraState == CameraState.VIDEO_STREAMING

    private val isCameraDisconnected: Boolean
        get() = cameraState == CameraState.CAM_DISCONNECTED

    /**
     * The power and firmware streams start even when the device or controller is missing. The main
     * chain needs both and returns early otherwise.
     */
    override fun onStart() {

        subscribePowerInfo()
        subscribeWifiFirmware()

        val cam = getCamer() ?: return
        val bCam = mbCam ?: return

        // Emits on any change once all three sources have emitted. The combiner first ends the
        // previous camera watch and cancels any pending delayed connect step, so a stale attempt
        // cannot finish after a newer state arrives.
        Observable
                .combineLatest(bCam.behaviorBCamStateChanged(), WifiCheckerHolder.get().watchWifiSwitch(), bCam.camWifiConnectedSubject.serialize(), Function3 { bcamState, wifiOpened, wifiConnected ->
                    destroySubject.onNext(RxVoid)

                    connectDisposable?.dispose()
                    connectDisposable = null

                    Triple(bcamState, wifiOpened, wifiConnected)
                })
                .compose(RxFactory.async())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .doOnNext {
                    // The Bluetooth state is stored before branching. A Bluetooth connect shows
                    // attention and asks the camera to open its Wi-Fi.
                    bleState = it.first

                    if (bleState == BCamState.CONNECTED) {
                        mView?.showAttention()
                        mView?.showBleConnected()
                        openCamWifi()

                    } else if (bleState == BCamState.DISCONNECTED) {
                        mView?.showBleDisconnected()

                        // On Bluetooth loss, the teardown and Wi-Fi release happen only if the
                        // camera state is already disconnected.
                        if (isCameraDisconnected) {
                            resetConnection()
                            getCamer()?.freeWifi()
                        }

                    } else if (bleState == BCamState.CHARGING) {
                        // While charging, a live camera connection is torn down and its Wi-Fi
                        // released before the charging view shows.
                        if (isCameraConnected) {
                            resetConnection()
                            getCamer()?.freeWifi()
                        }

                        mView?.showBleCharging()
                    }
                }
                .flatMapSingle { needConnectToCamWifi ->
                    if (needConnectToCamWifi.first == BCamState.CHARGING ||
                            needConnectToCamWifi.first == BCamState.DISCONNECTED ||
                            (needConnectToCamWifi.second && needConnectToCamWifi.third)) {
                        // The triple passes unchanged when the device is charging or disconnected,
                        // or when Wi-Fi is on and connected. For example, (CONNECTED, true, false)
                        // waits 1 s, shows pre-connecting, waits 4 s, shows connecting and calls
                        // connectTo, and a false result shows Wi-Fi disabled. The same triple is
                        // then emitted and fails the filter below, so progress comes only when one
                        // of the combined sources emits again.
                        Single.just(needConnectToCamWifi)
                    } else {
                        return@flatMapSingle Single.timer(1, TimeUnit.SECONDS, scheduler)
                                .compose(bindUntilEvent(ActivityEvent.STOP))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe {
                                    // Holds the step that is currently running, so the combiner,
                                    // onStop or destroy can cancel it.
                                    connectDisposable = it
                                }
                                .flatMap {
                                    mView?.showWifiPreConnecting()

                                    return@flatMap Single.timer(4, TimeUnit.SECONDS, scheduler)
                                            .compose(bindUntilEvent(ActivityEvent.STOP))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe { connectDisposable = it }
                                            .flatMap {
                                                mView?.showWifiConnecting()

                                                return@flatMap WifiChecker.connectTo(wifiName, wifiPassword)
                                                        .doOnSubscribe { connectDisposable = it }
                                            }
                                            .compose(bindUntilEvent(ActivityEvent.STOP))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map {
                                                if (!it) {
                                                    mView?.showWifiDisable()
                                                }
                                                needConnectToCamWifi
                                            }
                                }
                    }
                }
                .filter { it.first == BCamState.CONNECTED && it.second && it.third }
                .flatMap {
                    // Only triples with Bluetooth connected and Wi-Fi on and connected get here.
                    // The stored bleState is checked again, and if it is no longer connected a
                    // single disconnected state is emitted.
                    return@flatMap if (isBleConnected) {
                        // The watch lasts until the next destroySubject push, which means until
                        // the next combined state or until stop or destroy.
                        cam.watchCamerState().takeUntil(destroySubject)
                    } else {
                        Observable.just(CameraState.CAM_DISCONNECTED)
                    }
                }
                .compose(RxFactory.async())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<CameraState>() {
                    override fun onNext(state: CameraState) {
                        // Every state is stored before the view is updated, and any state not
                        // listed is stored as disconnected.
                        cameraState = state
                        when (state) {
                            CameraState.WIFI_CONNECTING -> mView?.showWifiConnecting()
                            CameraState.WIFI_CONNECT_ERROR -> mView?.showWifiDisable()
                            CameraState.WIFI_CONNECTED -> mView?.showWifiConnected()
                            CameraState.CAM_CONNECTING -> mView?.showCameraConnecting()
                            CameraState.CAM_CONNECTED -> {
                                // The mirror flip for this vehicle is set before the connected
                                // view appears, and night vision is checked on every connect.
                                mView?.showMirrorFlip(BcamStatusStore.instance.getMirrorFlip(vehicle?.id))

                                mView?.showCameraConnected()
                                updateNightVision()
                            }
                            CameraState.CAM_CONNECT_ERROR -> mView?.showDecodeTimeoutError()
                            // Retry states leave the view unchanged but are still stored in
                            // cameraState.
                            CameraState.CAM_CONNECT_RETRY,
                            CameraState.WIFI_CONNECT_RETRY -> {
                            }
                            CameraState.VIDEO_BLOCKING -> mView?.showBlocking()
                            CameraState.VIDEO_STREAMING -> mView?.hideBlocking()
                            else -> {
                                cameraState = CameraState.CAM_DISCONNECTED
                            }
                        }
                    }
                })
    }

    /**
     * The subjects are pushed first so the camera watch and the Wi-Fi keep-alive end, then the
     * pending connect step is cancelled and the controller stopped.
     */
    override fun onStop() {

        destroySubject.onNext(RxVoid)
        stopSubject.onNext(RxVoid)

        connectDisposable?.dispose()

        resetConnection()
    }

    private fun openCamWifi() {
        // The push happens before the new subscription, so it ends the earlier keep-alive while
        // the new one stays live until the next push.
        stopSubject.onNext(RxVoid)
        getCamer()?.openAndKeepCamWifi()
                ?.takeUntil(stopSubject)
                ?.compose(RxFactory.async())
                ?.subscribe(LogErrorObserver())
    }

    private fun updateNightVision() {
        // Re-apply night vision on the first connection or when more than 5 minutes have passed
        val upgradePeriod = TimeUtils.currentTimeIntervalAbove5Minute(lastTimestamp)
        if (!nightVisionApplied || upgradePeriod) {
            nightVisionApplied = true
            // Uses the night setting stored for this vehicle.
            toggleNightVision(BcamWifiSettings.isBcmInNight(vehicleId))
        }
        // Refreshed on every connect, even when nothing is applied, so the 5-minute window counts
        // from the most recent connect.
        lastTimestamp = TimeUtils.getGMTTimestamp()
    }

    /**
     * Gives up after 10 s. Completion shows the requested mode, and an error shows the opposite
     * mode so the view goes back to its earlier setting.
     */
    override fun toggleNightVision(on: Boolean) {
        getCamer()?.toggleNightVision(on)
                ?.timeout(10, TimeUnit.SECONDS)
                ?.compose(RxFactory.async<Any>())
                ?.compose(bindToDestroy<Any>())
                ?.subscribe(object : CancellableObserver<Any>() {

                    override fun onComplete() {
                        mView?.showNightVision(on)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.showNightVision(!on)
                    }
                })
    }

    /**
     * Marks both Bluetooth and camera as disconnected, stops the controller and restarts the
     * night-vision time window.
     */
    private fun resetConnection() {
        lastTimestamp = TimeUtils.getGMTTimestamp()
        bleState = BCamState.DISCONNECTED
        cameraState = CameraState.CAM_DISCONNECTED
        getCamer()?.stop()
    }

    private fun subscribePowerInfo() {
        mbCam?.bcamDataUpdate()
                ?.compose(RxFactory.async())
                ?.compose(bindToLifecycle())
                ?.filter {
                    // Only samples with a usable voltage reach the view.
                    it.isVoltageAvailable
                }
                ?.subscribe(object : CancellableObserver<CamData>() {
                    override fun onNext(camData: CamData) {
                        mView?.setPowerInfo(camData.power, camData.isCharging)
                    }
                })
    }

    private fun subscribeWifiFirmware() {
        // A firmware read runs once per change of the SSID match, 1 s after the change. It runs
        // only when the match became true.
        getCamer()?.let {
            it.watchWifiMatchSSID()
                    .distinctUntilChanged()
                    .filter { matched -> matched }
                    .delay(1, TimeUnit.SECONDS)
                    .flatMapSingle { matched ->
                        return@flatMapSingle it.readFirmwareFromWifi()
                    }
                    .compose(RxFactory.async())
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribe(object : CancellableObserver<VersionInfo>() {
                        override fun onNext(versionInfo: VersionInfo) {
                            // Stores the firmware and hardware versions read over Wi-Fi on the
                            // device's version manager.
                            mbCam?.versionManager?.saveWifiVersion(versionInfo.firmware, versionInfo.hardware)
                        }
                    })
        }
    }

    override fun free(closeNightVision: Boolean) {
        getCamer()?.free(closeNightVision)
    }

    override fun free2Calibrate() {
        getCamer()?.freeButKeepWifi()
    }

    /**
     * Unlike onStop, this also stops the device and releases the controller.
     */
    override fun destroy() {
        destroySubject.onNext(RxVoid)
        stopSubject.onNext(RxVoid)

        connectDisposable?.dispose()

        mbCam?.stop()
        getCamer()?.release()
    }

    /**
     * The stored password for the current vehicle, whose id may be null.
     */
    override val wifiPassword: String
        get() = BcamWifiSettings.getWifiPwd(vehicleId)

    /**
     * Null when no device is available.
     */
    override val wifiName: String?
        get() = mbCam?.getWifiName()

    override val vehicleId: String?
        get() = vehicle?.id

    /**
     * False when there is no vehicle.
     */
    override val isOwner: Boolean
        get() = vehicle?.isMine == true

    override fun initDisplayView(playerView: EPlayerView?) {
        getCamer()?.bindDisplayView(playerView)
    }

    override fun needShowGuideLine(): Boolean {
        return BcamStatusStore.instance.getGuidelineEnable(vehicle?.id)
    }

    override val guideLineConfig: GuideLineConfig
        get() {
            return BcamWifiSettings.getGuideLineConfig(vehicle?.id)
        }

    /**
     * Caches the controller from the device the first time it is available. It returns null until
     * the device exists.
     */
    private fun getCamer(): CamWifiController? {
        if (camer == null) {
            camer = mbCam?.camer
        }
        return camer
    }


}
