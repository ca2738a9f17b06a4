/*
 * Drives a dashboard screen from the current vehicle's live data: speed, rev, load, coolant,
 * voltage, tire frames, camera data, chart samples and device connection states. Each start()
 * builds its Rx subscriptions, binds them to mDisposableController, and clears them again on
 * stop() or on the next start(). Connection changes from DeviceConnectionManager, the DCam device
 * and tire frames are written into BehaviorSubject fields. Those subjects feed both the view
 * callbacks and a combined car state. Availability subjects are filled at the end of onStart(), so
 * the tire info stream and the Single-returning availability checks wait for that step.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard

import config3.VehicleConfigImpl
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.tire.TireInfoItem
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleInfo
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.cam.data.CamData
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartModel
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager
import us.tallerio.zus.manager.DeviceConnectionManager
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.Triple2
import app.voltage.VoltageMonitor
import javax.inject.Inject

/**
 * Every subscription goes through mDisposableController.bind(), so one dispose() call tears down
 * all streams of the current vehicle.
 */
class ProDashboardPresenterImpl @Inject constructor(view: ProDashboardContract.View) :
        BasePresenter<ProDashboardContract.View>(view), ProDashboardContract.Presenter {

    private var disposable: Disposable? = null

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mDisposableController: DisposeTrigger

    /**
     * Holds the vehicle seen on the previous onStart(). A different vehicle triggers a full view
     * reset and re-initialises tireInfoHelper.
     */
    private var lastVehicle: Vehicle? = null
    /**
     * Read in onStart() before setupVehicle(), so observeSpeed() and observeCoolant() see the
     * current units when they subscribe.
     */
    private var userConfig: VehicleConfigImpl? = null
    private val tireInfoHelper = TireInfoManager()
    //外部连接状态
    private val voltageConnectedSubject = BehaviorSubject.createDefault(false)
    /**
     * Each connection subject starts at false, so the six-way combineLatest in
     * observeConnectionStates() emits as soon as it subscribes.
     */
    private val tpmsConnectedSubject = BehaviorSubject.createDefault(false)
    private val obdConnectedSubject = BehaviorSubject.createDefault(false)
    private val bcamConnectedSubject = BehaviorSubject.createDefault(false)
    private val dcamConnectedSubject = BehaviorSubject.createDefault(false)
    //是否可用
    private val tireInfoAvailableSubject = BehaviorSubject.create<Boolean>()
    /**
     * Availability subjects have no initial value. firstOrError() on them waits until onStart()
     * pushes the vehicle's flags.
     */
    private val bcamAvailableSubject = BehaviorSubject.create<Boolean>()
    private val dcamAvailableSubject = BehaviorSubject.create<Boolean>()
    private val tpmsAvailableSubject = BehaviorSubject.create<Boolean>()

    /**
     * Seeded with false in init, so the combined car state does not wait for a tire frame. It
     * becomes true only when a frame reports that not all tires changed.
     */
    private val tireOkSubject = BehaviorSubject.create<Boolean>()

    init {
        tireOkSubject.onNext(false)
    }


    override fun onStart() {
        // Does nothing when no vehicle is selected, so the streams from an earlier start are left
        // as they were.
        mVehicleManager.currentVehicle()?.run {
            mUserManager.userConfigManager.userConfig.let {
                userConfig = it
                // Cancels every stream bound by the previous start() before new ones are set up,
                // so each source has a single subscriber.
                mDisposableController.dispose()
                mView?.resetViewUnit(it.pressureUnit, it.speedUnit, it.temperatureUnit)
            }
            // Uses reference or equals comparison with the last vehicle. The views and tire helper
            // are reset only on a vehicle switch, not on every restart.
            if (this != lastVehicle) {
                mView?.resetAllViews()
                tireInfoHelper.init(vehicleConfigManager.tpmsConfigManager)
            }
            setupVehicle(this)
            startVehicleWarnings(this)

            // Pushed after setupVehicle(), so the tire info combineLatest, which needs
            // tpmsAvailableSubject, makes its first emission only from here.
            tireInfoAvailableSubject.onNext(hasGeneralTpms())
            tpmsAvailableSubject.onNext(hasGeneralTpms())
            bcamAvailableSubject.onNext(hasGeneraBCam())
            dcamAvailableSubject.onNext(hasGeneraDCam())
            lastVehicle = this
            // Head unit state is subscribed last and is bound to the same controller as the other
            // streams.
            observeHeadUnit(this)
        }
    }

    override fun onStop() {
        disposable?.dispose()
        // Cancels all vehicle streams. The subjects keep their last values and replay them to the
        // subscriptions made on the next start.
        mDisposableController.dispose()
    }

    override fun onDestroy() {

    }

    override var needShowPro: Boolean? = null
        set(value) {
            // The view is notified only on a real change. For example, setting true twice calls
            // onNeedShowProChanged once, and null to null calls it not at all.
            if (field != value) {
                field = value
                mView?.onNeedShowProChanged(field)
            }
        }

    override fun voltageAvailable(): Boolean {
        // Voltage support is decided only by whether the current vehicle has a voltageCreator. It
        // is false when no vehicle is selected.
        return mVehicleManager.currentVehicle()?.voltageCreator != null
    }

    override fun tireInfoAvailable(): Single<Boolean> {
        // Returns the replayed value, or waits for the first push in onStart(). An error in the
        // subject is turned into false.
        return tireInfoAvailableSubject.firstOrError()
                .onErrorReturnItem(false)
    }

    override fun bcamAvailable(): Single<Boolean> {
        return bcamAvailableSubject.firstOrError()
                .onErrorReturnItem(false)
    }

    override fun dcamAvailable(): Single<Boolean> {
        return dcamAvailableSubject.firstOrError()
                .onErrorReturnItem(false)
    }

    /**
     * Each voltage reading goes to the view on the thread chosen by RxFactory.async(), and is also
     * passed to VoltageMonitor.
     */
    private fun observeVoltage(vehicle: Vehicle) {
        //观察电压值
        vehicle.vehicleVoltageUpdatesAndLast()
                .compose(RxFactory.async())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Float>() {
                    override fun onNext(voltage: Float) {
                        mView?.updateVoltage(voltage)
                        VoltageMonitor.getVoltageWarningWithoutGood(voltage)
                    }
                })
    }

    private fun observeConnectionStates(vehicle: Vehicle) {
        voltageConnectedSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isVoltageConnected: Boolean) {
                        mView?.updateVoltageConnectionState(isVoltageConnected)
                    }
                })

        tpmsConnectedSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isTpmsConnected: Boolean) {
                        mView?.updateTpmsConnectionState(isTpmsConnected)
                    }
                })

        bcamConnectedSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isBCamConnected: Boolean) {
                        mView?.updateBCamConnectionState(isBCamConnected)
                    }
                })

        // With an OBD monitor, observeChartData() already takes the replayed first value and shows
        // it. Skipping one item here stops that value from being shown and logged twice.
        obdConnectedSubject
                .skip(if (vehicle.hasGeneralObdMonitor()) 1L else 0L)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Boolean>() {
                    // time of the last OBD connect, used for the disconnect duration
                    private var connectTime: Long = 0
                    override fun onNext(isObdConnected: Boolean) {
                        if (isObdConnected) {
                            // Only a connect seen by this subscription sets connectTime. A
                            // disconnect before any connect is shown but not logged, because
                            // connectTime is still 0.
                            connectTime = System.currentTimeMillis()
                            ModuleEvent("obd_connect").log()
                        } else if (connectTime > 0) {
                            // Logs the seconds since the last connect. distinctUntilChanged above
                            // ensures one disconnect event per connect.
                            ModuleEvent("obd_disconnect").put("duration", TimeUtils.secondsFromTimeToNow(connectTime)).log()
                        }
                        mView?.updateOBDConnectionState(isObdConnected)
                    }
                })
        dcamConnectedSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isDcamConnected: Boolean) {
                        mView?.updateDCamConnectionState(isDcamConnected)
                    }
                })

        // All six inputs have values from the start, so this emits at once. Any later change in
        // one subject recomputes the pair, and distinctUntilChanged drops pairs equal to the last
        // one.
        Observable.combineLatest<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Pair<Boolean, Boolean>>(
                voltageConnectedSubject,
                tpmsConnectedSubject,
                bcamConnectedSubject,
                obdConnectedSubject,
                tireOkSubject,
                dcamConnectedSubject,
                Function6 { t1, t2, t3, t4, t5, t6 ->
                    combineCarState(t1, t2, t3, t4, t5, t6)
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Pair<Boolean, Boolean>>() {
                    override fun onNext(result: Pair<Boolean, Boolean>) {
                        mView?.updateCarConnectionState(result.first, result.second)
                    }
                })

        // Routes global device events into the per-device subjects. DCam is not handled here but
        // in observeDCam(), and unlisted types are ignored.
        DeviceConnectionManager.behaviorAllDevice()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Pair<ConnectDeviceType, Boolean>>() {
                    override fun onNext(result: Pair<ConnectDeviceType, Boolean>) {
                        val deviceType = result.first
                        val connected = result.second
                        when (deviceType) {
                            ConnectDeviceType.OBD -> {
                                obdConnectedSubject.onNext(connected)
                                // An OBD change can change voltage reachability, so voltage
                                // connection is checked again after the OBD subject is updated.
                                updateVoltageState(vehicle)
                            }
                            // A ZUS event only triggers a voltage check. Its connected flag is not
                            // stored anywhere.
                            ConnectDeviceType.ZUS -> updateVoltageState(vehicle)
                            ConnectDeviceType.TPMS -> tpmsConnectedSubject.onNext(connected)
                            ConnectDeviceType.BCAM -> bcamConnectedSubject.onNext(connected)
                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * Returns (any connection, tire OK). For example, only bcam connected with a tire frame that
     * is not all changed gives (true, true). All false gives (false, false).
     */
    private fun combineCarState(
            voltageConnected: Boolean,
            tpmsConnected: Boolean,
            bcamConnected: Boolean,
            obdConnected: Boolean,
            tireOk: Boolean,
            dcamConnected: Boolean): Pair<Boolean, Boolean> {
        // tireOk is the tire OK flag, so it is deliberately left out of the connection OR.
        val isCarConnected = voltageConnected || tpmsConnected || bcamConnected || obdConnected || dcamConnected
        return Pair<Boolean, Boolean>(isCarConnected, tireOk)
    }

    private fun startVehicleWarnings(vehicle: Vehicle) {
        // Starts the vehicle's warning checks and the voltage history cache check on every
        // onStart(), not only when the vehicle changes.
        vehicle.vehicleWarningManager.startWarning()
        vehicle.voltageHistoryManager.checkVoltageCache()
    }

    private fun updateVoltageState(vehicle: Vehicle) {
        // The connected flag comes from the vehicle itself, not from the device event that caused
        // the update.
        voltageConnectedSubject.onNext(vehicle.checkVoltageConnected())
    }

    private fun observeChartData(vehicle: Vehicle) {
        val ezzySaverManager = vehicle.ezzySaverManager
        // Takes the current OBD state once: the default false, or the value replayed from the last
        // device event.
        obdConnectedSubject
                .firstElement()
                .compose(RxFactory.async())
                .doOnSuccess { obdConnected ->
                    mView?.updateOBDConnectionState(obdConnected)
                }
                .flatMapSingle { obdConnected: Boolean ->
                    if (obdConnected) {
                        // Cached chart models are used only while OBD is connected. Otherwise an
                        // empty list clears the chart.
                        return@flatMapSingle Single.just<List<ChartModel>>(ezzySaverManager.cachedModels.toList())
                    } else {
                        return@flatMapSingle Single.just(emptyList<ChartModel>())
                    }
                }
                .doOnSuccess { models ->
                    val rs = FloatArray(models.count())
                    val ls = FloatArray(models.count())
                    val cs = FloatArray(models.count())
                    // Splits the models into three parallel arrays by index. For example, 3 cached
                    // models give rev, load and coolant arrays of length 3 each, and 0 models give
                    // empty arrays.
                    for ((index, model) in models.withIndex()) {
                        rs[index] = model.rev
                        ls[index] = model.load
                        cs[index] = model.coolant
                    }
                    mView?.updateChart(rs, ls, cs)
                }
                .ignoreElement()
                .onErrorComplete()
                .observeOn(Schedulers.io())
                .andThen(ezzySaverManager.sampledData())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<ChartModel>() {
                    override fun onNext(model: ChartModel) {
                        mView?.updateChart(model)
                    }
                })

    }


    /**
     * Subscribes each stream only when the vehicle has the matching hardware. observeTireInfo()
     * and observeConnectionStates() run for every vehicle.
     */
    private fun setupVehicle(vehicle: Vehicle) {
        //设置需要展示的pro是tadpole还是原本的pro
        needShowPro = mVehicleManager.currentVehicle()?.needShowPro()
        //观察电量
        if (vehicle.hasGeneralCharger() || vehicle.hasCustomizableDashboard()) {
            observeVoltage(vehicle)
        }
        //更新
        observeTireInfo(vehicle)

        //观察BCam
        if (vehicle.hasGeneraBCam()) {
            observeBCam(vehicle)
        }
        //观察OBD
        if (vehicle.hasGeneralObdMonitor()) {
            observeSpeed(vehicle)
            observeRpm(vehicle)
            observeLoad(vehicle)
            observeCoolant(vehicle)
            observeChartData(vehicle)
        }
        if (vehicle.hasGeneraDCam()) {
            observeDCam(vehicle)
        } else {
            // Without a DCam, false is pushed so a true left from a previous vehicle does not keep
            // the combined car state connected.
            dcamConnectedSubject.onNext(false)
        }
        // Subscribed after the data streams. The subjects replay their current values, so nothing
        // pushed earlier is lost.
        observeConnectionStates(vehicle)
    }

    private fun observeHeadUnit(vehicle: Vehicle) {
        val device = vehicle.deviceManager.generalHeadUnit
        // A vehicle without a head unit is reported as (null, false) once, and no stream is
        // opened.
        if (device == null) {
            mView?.updateHeadUnitConnectionState(null, false)
            return
        }
        device.behaviorConnectChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(b: Boolean) {
                        mView?.updateHeadUnitConnectionState(device.deviceType, b)
                    }
                })
    }

    private fun observeBCam(vehicle: Vehicle) {
        // Each vehicle info change is mapped to its cam data, and the view gets the bcam voltage,
        // charge voltage and wifi state.
        vehicle.vehicleInfoChanges()
                .map(VehicleInfo::getCamDataDO)
                .compose(RxFactory.async())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<CamData>() {
                    override fun onNext(bcamData: CamData) {
                        mView?.updateBCamVoltage(bcamData.voltage,
                                bcamData.chargeVoltage, bcamData.isWifiConnected)
                    }
                })
    }


    private fun observeCoolant(vehicle: Vehicle) {
        // The unit is read once at subscription. A unit change takes effect on the next onStart(),
        // which resubscribes. F is used when no config is loaded.
        val tempUnit = userConfig?.temperatureUnit ?: TempUnit.F
        vehicle.ezzySaverManager
                .monitorCoolant()
                .compose(RxFactory.async())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<CoolantTemp>() {
                    override fun onNext(coolantTemp: CoolantTemp) {
                        mView?.updateCoolant(coolantTemp, tempUnit)
                    }
                })
    }

    private fun observeDCam(vehicle: Vehicle) {
        // A missing DCam device returns without a subscription, so dcamConnectedSubject keeps
        // whatever value it had.
        val device = vehicle.deviceManager.generaDCam as DcamDevice? ?: return
        device.behaviorConnectChanged()
                .compose(RxFactory.async())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isConnected: Boolean) {
                        // The state is only stored in the subject. observeConnectionStates()
                        // passes it to the view and into the combined car state.
                        dcamConnectedSubject.onNext(isConnected)
                    }
                })
    }

    private fun observeLoad(vehicle: Vehicle) {
        vehicle.ezzySaverManager
                .monitorLoad()
                .compose(RxFactory.async())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Load>() {
                    override fun onNext(load: Load) {
                        // Each reading updates both the current load and the max-load display. The
                        // same pattern is used for rev and speed below.
                        mView?.updateLoad(load)
                        mView?.updateMaxLoad(load)
                    }
                })
    }

    private fun observeRpm(vehicle: Vehicle) {
        vehicle.ezzySaverManager
                .monitorRpm()
                .compose(RxFactory.async())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Rpm>() {
                    override fun onNext(rev: Rpm) {
                        mView?.updateRev(rev)
                        mView?.updateMaxRev(rev)
                    }
                })
    }

    private fun observeSpeed(vehicle: Vehicle) {
        // As with coolant, the speed unit is fixed at subscription, with MPH when no config is
        // loaded.
        val speedUnit = userConfig?.speedUnit ?: SpeedUnit.MPH
        vehicle.ezzySaverManager
                .monitorSpeed()
                .compose(RxFactory.async())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<Speed>() {
                    override fun onNext(speed: Speed) {
                        mView?.updateSpeed(speed, speedUnit)
                        mView?.updateMaxSpeed(speed, speedUnit)
                    }
                })
    }

    private fun observeTireInfo(vehicle: Vehicle) {
        // Emits only after all three sources have a value. The tire list starts with the default
        // list, the connected flag has its false default, and availability waits for onStart().
        Observable.combineLatest(
                Observable.concat(vehicle.vehicleInfoLast(), vehicle.vehicleInfoChanges())
                        .filter(VehicleInfo::isTireFrameAvailableReally)
                        .map(VehicleInfo::getTireFrameDO)
                        .map { frame -> updateTireFrame(frame) }
                        .startWith(tireInfoHelper.getDefaultTireInfoList()),
                tpmsConnectedSubject.hide(),
                tpmsAvailableSubject.hide(),
                Function3<List<TireInfoItem>, Boolean, Boolean, Triple2<List<TireInfoItem>, Boolean, Boolean>> { t1, t2, t3 -> createTireInfoResult(t1, t2, t3) })
                .compose<Triple2<List<TireInfoItem>, Boolean, Boolean>>(RxFactory.async<Triple2<List<TireInfoItem>, Boolean, Boolean>>())
                .compose<Triple2<List<TireInfoItem>, Boolean, Boolean>>(this.mDisposableController.bind<Triple2<List<TireInfoItem>, Boolean, Boolean>>())
                .subscribe(object : CancellableObserver<Triple2<List<TireInfoItem>, Boolean, Boolean>>() {
                    override fun onNext(item: Triple2<List<TireInfoItem>, Boolean, Boolean>) {
                        mView?.updateTireInfo(item.first, item.second, item.third)
                    }
                })
    }

    /**
     * Bundles the list with the TPMS connected and available flags so the view gets all three in
     * one updateTireInfo() call.
     */
    private fun createTireInfoResult(tireInfoItems: List<TireInfoItem>, tpmsConnected: Boolean, tpmsAvailable: Boolean): Triple2<List<TireInfoItem>, Boolean, Boolean> {
        return Triple2.create<List<TireInfoItem>, Boolean, Boolean>(tireInfoItems, tpmsConnected, tpmsAvailable)
    }

    private fun updateTireFrame(tireFrameDO: TireFrameDO): List<TireInfoItem> {
        // Tire OK is the negation of "all tires changed". For example, a frame where all tires
        // changed sets false.
        tireOkSubject.onNext(!tireFrameDO.isAllTireChanged())
        // The helper is updated before the list is read, so the returned list already includes
        // this frame.
        tireInfoHelper.updateTireFrame(tireFrameDO)
        return tireInfoHelper.listTireInfoItem()
    }

}
