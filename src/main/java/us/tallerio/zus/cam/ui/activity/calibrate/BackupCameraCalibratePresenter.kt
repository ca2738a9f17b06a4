/*
 * Drives the backup camera calibration screen by tracking two links, the BLE state of the
 * vehicle's camera device and the camera's Wi-Fi feed, and showing each change on the view. `init`
 * must run first, because the device, its Wi-Fi controller, the guideline config and the Wi-Fi
 * credentials are all reached through the chosen vehicle. `onStart` combines the BLE state, the
 * phone's Wi-Fi switch and the camera Wi-Fi flag into one stream. When Wi-Fi is not ready, that
 * stream runs a delayed reconnect. Once all three are good, it watches the camera's own state.
 * `onStop` and `onDestroy` emit on the shared subjects and dispose the pending connect step, which
 * cuts the inner streams.
 */
package us.tallerio.zus.cam.ui.activity.calibrate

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
import timber.log.Timber
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.app.domain.device.GeneralBCamDevice.BCamState
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.checker.wifi.WifiChecker
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder
import us.tallerio.zus.cam.camer.CamWifiController
import us.tallerio.zus.cam.camer.filter.EPlayerView
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.cam.ui.data.CameraState
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Presenter for the backup camera calibration screen.
 */
class BackupCameraCalibratePresenter @Inject constructor(view: BackupCameraCalibrateContract.View) : BasePresenter<BackupCameraCalibrateContract.View>(view), BackupCameraCalibrateContract.Presenter {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Set only by `init`; while null, `mbCam`, `camer` and every vehicle-keyed setting resolve to
     * null or fall back.
     */
    private var vehicle: Vehicle? = null
    override var mbCam: GeneralBCamDevice? = null
        get() {
            // Resolved from the vehicle and started once, then cached. With no vehicle it stays
            // null and is tried again on the next read.
            if (field == null) {
                field = vehicle?.deviceManager?.generaBCam as GeneralBCamDevice?
                field?.start()
            }
            return field
        }
    /**
     * Cached by `obtainCamer` from the device's `camer`; it stays null until `mbCam` exists.
     */
    private var camer: CamWifiController? = null
    /**
     * Holds whichever step of the Wi-Fi retry chain subscribed last. Each `doOnSubscribe`
     * overwrites it, so disposing it cancels only the step now pending.
     */
    private var connectDisposable: Disposable? = null
    /**
     * Emitted before each new `openAndKeepCamWifi` call and on stop or destroy, ending the earlier
     * call through `takeUntil`.
     */
    private val restartSubject = PublishSubject.create<RxVoid>()
    /**
     * Emitted on every combined state change and on stop or destroy, ending the current
     * camera-state watch.
     */
    private val stateChangeSubject = PublishSubject.create<RxVoid>()
    private var cameraState = CameraState.CAM_DISCONNECTED
    private var bleState = BCamState.DISCONNECTED
    /**
     * Lazy, so the thread scheduler is only created once a retry timer first needs it.
     */
    private val newThreadScheduler: Lazy<Scheduler> = lazy { Schedulers.newThread() }

    override val guideLineConfig: GuideLineConfig get() {
        return BcamWifiSettings.getGuideLineConfig(vehicle?.id)
    }

    override val vehicleId: String? get() {
        return vehicle?.id
    }

    override val wifiName: String? get() {
        return this.mbCam?.getWifiName()
    }

    override val wifiPassword: String get() {
        return BcamWifiSettings.getWifiPwd(vehicleId)
    }

    override fun init(vehicleId: String) {
        // If the vehicle is not found, the method returns before assigning, so any earlier vehicle
        // is kept.
        vehicle = mVehicleManager.getVehicle(vehicleId) ?: return
    }

    override fun initDisplayView(displayView: EPlayerView?) {
        obtainCamer()?.bindDisplayView(displayView)

        displayView?.let {
            // The flip setting is looked up by vehicle id and applied only when a view was passed.
            displayView.setMirrorFlip(BcamStatusStore.instance.getMirrorFlip((vehicle?.id)))
        }
    }

    override val isBleConnected: Boolean get() {
        return bleState == BCamState.CONNECTED
    }

    override val isCameraConnected: Boolean get() {
        // The two video states count as connected, so a streaming camera is treated like
        // `CAM_CONNECTED` by the BLE handlers.
        return cameraState == CameraState.CAM_CONNECTED || cameraState == CameraState.VIDEO_BLOCKING || cameraState == CameraState.VIDEO_STREAMING
    }

    override fun onDestroy() {
        // The subjects fire first so that inner watches end before the device is stopped and the
        // controller is freed and released.
        stateChangeSubject.onNext(RxVoid)
        restartSubject.onNext(RxVoid)
        connectDisposable?.dispose()
        this.mbCam?.stop()
        obtainCamer()?.free(false)
        obtainCamer()?.release()
    }

    override fun onStart() {
        // Without a vehicle from `init`, neither the controller nor the device resolves and
        // nothing is subscribed.
        val camer = obtainCamer() ?: return
        val mbCam = this.mbCam ?: return

        // `combineLatest` emits only after each of the three sources has emitted once, then again
        // on any change from any of them.
        Observable.combineLatest(
                mbCam.behaviorBCamStateChanged(),
                WifiCheckerHolder.get().watchWifiSwitch(),
                mbCam.camWifiConnectedSubject.serialize(),
                Function3 { bleState: BCamState, wifiSwitchOn: Boolean, camWifiConnected: Boolean ->
                    stateChangeSubject.onNext(RxVoid)
                    // The combiner runs on every change, so it ends the old camera watch and any
                    // pending reconnect before the new triple passes on.
                    connectDisposable?.dispose()
                    connectDisposable = null

                    Triple(bleState, wifiSwitchOn, camWifiConnected)
                })
                .compose(RxFactory.async())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .doOnNext { (first) -> onBCamStateChanged(first) }

                //retry connect wifi
                .flatMapSingle<Triple<BCamState, Boolean, Boolean>> { triple ->
                    val (bcamState, wifiSwitchOn, camWifiConnected) = triple
                    // No retry is tried while the device is charging or BLE is down, or when the
                    // switch is on and the camera Wi-Fi is already up; the triple goes through as
                    // is.
                    if (bcamState == BCamState.CHARGING ||
                            bcamState == BCamState.DISCONNECTED ||
                            (wifiSwitchOn && camWifiConnected)) {
                        return@flatMapSingle Single.just(triple)
                    }

                    // Example: CONNECTED, switch on, camera Wi-Fi false. After 1 s
                    // "pre-connecting" shows, after 4 s more "connecting" shows, and then
                    // `connectTo` runs. A false result shows Wi-Fi disabled.
                    Single.timer(1, TimeUnit.SECONDS, workScheduler)
                            .compose<Long>(bindUntilEvent<Long>(ActivityEvent.STOP))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { disposable -> this@BackupCameraCalibratePresenter.connectDisposable = disposable }
                            .flatMap {
                                view?.showWifiPreConnecting()
                                Single.timer(4, TimeUnit.SECONDS, workScheduler)
                                        .compose<Long>(bindUntilEvent<Long>(ActivityEvent.STOP))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe { disposable ->
                                            connectDisposable = disposable
                                        }
                                        .flatMap<Boolean> {
                                            view?.showWifiConnecting()
                                            WifiChecker.connectTo(wifiName, wifiPassword)
                                                    .doOnSubscribe { disposable -> connectDisposable = disposable }
                                        }
                                        .compose<Boolean>(bindUntilEvent<Boolean>(ActivityEvent.STOP))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map { isCamMatched ->
                                            if (!isCamMatched) {
                                                view?.showWifiDisable()
                                            }

                                            // The original triple is emitted, so the filter below
                                            // still drops it while `camWifiConnected` is false.
                                            // Progress waits for the source flag to change.
                                            triple
                                        }
                            }


                }

                .filter { (bcamState, wifiSwitchOn, camWifiConnected) -> bcamState == BCamState.CONNECTED && wifiSwitchOn && camWifiConnected }
                .flatMap<CameraState> {
                    // `bleState` is read at this point, so a reset by `onStop` after the filter
                    // gives `CAM_DISCONNECTED` instead of a watch.
                    if (isBleReady) {
                        // `flatMap` keeps earlier inner streams alive, so this `takeUntil` is what
                        // limits the app to one camera watch at a time.
                        return@flatMap camer.watchCamerState().takeUntil(stateChangeSubject)
                    }
                    Observable.just(CameraState.CAM_DISCONNECTED)
                }
                .compose(RxFactory.async<CameraState>())
                .compose(bindUntilEvent<CameraState>(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<CameraState>() {
                    override fun onNext(cameraState: CameraState) {
                        onCameraStateChanged(cameraState)
                    }
                })
    }

    override fun onStop() {
        stateChangeSubject.onNext(RxVoid)
        restartSubject.onNext(RxVoid)
        connectDisposable?.dispose()
        // Resetting stops the controller and sets both states to disconnected, so the next
        // `onStart` begins from scratch.
        resetState()
    }

    override fun saveLocalGuideLineConfig(config: GuideLineConfig) {
        // With no vehicle the config is not saved.
        vehicle?.id?.let {
            BcamWifiSettings.setGuideLineConfig(it, config.toStringConfig())
        }
    }

    private fun openCamWifi() {
        restartSubject.onNext(RxVoid)
        obtainCamer()?.openAndKeepCamWifi()
                ?.takeUntil(restartSubject)
                ?.compose(RxFactory.async())
                ?.subscribe(OpenWifiObserver())
    }

    private fun onBCamStateChanged(bCamState: BCamState) {
        bleState = bCamState
        // Only CONNECTED, DISCONNECTED and CHARGING change the view; other states are stored with
        // no action.
        when (bCamState) {
            BCamState.CONNECTED -> {
                view?.showBleConnected()
                openCamWifi()
            }

            BCamState.DISCONNECTED -> {
                view?.showBleDisconnected()
                // Wi-Fi is freed on BLE loss only when the camera state is already
                // `CAM_DISCONNECTED`.
                if (isCameraDisconnected) {
                    resetState()
                    obtainCamer()?.freeWifi()
                }
            }

            BCamState.CHARGING -> {
                // When charging, Wi-Fi is freed only if the camera counts as connected, which
                // includes both video states.
                if (isCameraConnected) {
                    resetState()
                    obtainCamer()?.freeWifi()
                }

                view?.showBleCharging()
            }

            else -> {
            }
        }
    }

    private fun onCameraStateChanged(cameraState: CameraState) {
        // Unhandled states are stored as CAM_DISCONNECTED. WIFI_CONNECTED and the video states are
        // stored with no view change.
        this.cameraState = cameraState
        when (cameraState) {
            CameraState.WIFI_CONNECTING -> {
                view?.showWifiConnecting()
            }

            CameraState.WIFI_CONNECTED, CameraState.VIDEO_STREAMING, CameraState.VIDEO_BLOCKING -> {
            }
            CameraState.WIFI_CONNECT_ERROR -> {
                view?.showWifiDisable()
            }

            CameraState.CAM_CONNECTING -> {
                view?.showConnecting()
            }

            CameraState.CAM_CONNECTED -> {
                view?.showCameraConnected()
            }

            CameraState.CAM_CONNECT_ERROR -> {
                view?.showDecodeTimeoutError()
            }

            else -> this.cameraState = CameraState.CAM_DISCONNECTED

        }
    }

    private fun resetState() {
        cameraState = CameraState.CAM_DISCONNECTED
        bleState = BCamState.DISCONNECTED

        obtainCamer()?.stop()
    }

    private fun obtainCamer(): CamWifiController? {
        if (camer == null) {
            // Reading `mbCam` may resolve and start the device as a side effect.
            camer = this.mbCam?.camer
        }
        return camer
    }

    private class OpenWifiObserver : CancellableObserver<RxVoid>() {
        override fun onNext(result: RxVoid) {
            // Logs each signal from the open-Wi-Fi command; errors go to the base observer.
            Timber.i("ble sent open wifi command ")
        }
    }

    private val workScheduler: Scheduler
        get() = newThreadScheduler.value

    private val isBleReady: Boolean
        get() = isBleConnected

    private val isCameraDisconnected: Boolean
        get() = cameraState == CameraState.CAM_DISCONNECTED
}
