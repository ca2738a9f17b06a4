/*
 * Drives the pro dashboard view from the frames that LiveDemoManager.getSecondData emits, rather
 * than from the vehicle itself. Each frame is a list of DataRecording entries that updates the
 * device connection indicators, the gauges and the tire panel, in that order. The engine readings
 * are also pushed into serialized subjects, which are combined into a ChartModel for the chart.
 * onStart resets the view units and rebuilds both subscriptions. Both subscriptions are bound to
 * mDisposableController, which is disposed on every restart and again on stop and destroy.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard

import app.dashboard.livedemo.LiveDemoManager
import app.obd.model.VehicleFloatRangeDO
import app.obd.model.VehicleIntLimitDO
import app.obd.model.VehicleIntRecordDO
import app.obd.model.VehicleSpeedDO
import app.tire.TireInfoItem
import config3.VehicleConfigImpl
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import recording.data.DataRecording
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.entity.tpms.SingleTireDO
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartModel
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.NonNullPredicate
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ProDashboardPresenter @Inject constructor(view: ProDashboardContract.View)
    : BasePresenter<ProDashboardContract.View>(view), ProDashboardContract.Presenter {
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mDisposableController: DisposeTrigger

    /**
     * The vehicle from the previous onStart, compared by equality so that the views and the tire
     * helper are reset only when the current vehicle changes.
     */
    private var lastVehicle: Vehicle? = null
    /**
     * Cached in onStart so that updateGauges can read the speed and temperature units; it stays
     * null until the first onStart that finds a vehicle.
     */
    private var userConfig: VehicleConfigImpl? = null
    /**
     * The setter notifies the view only on a real change, so repeated assignments of true, as in
     * onStart and subscribeDashboard, reach the view at most once per change.
     */
    override var needShowPro: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                mView?.onNeedShowProChanged(needShowPro)
            }
        }

    /**
     * Running maxima of the values seen in the frames since the last subscribeDashboard. They feed
     * the max gauges and are reset to 0 on each resubscribe.
     */
    private var maxSpeed = 0f
    private var maxRev = 0f
    private var maxLoad = 0f
    /**
     * These are hot subjects, so values sent while nothing is subscribed are lost. toSerialized
     * keeps onNext safe if calls come from more than one thread.
     */
    private val speedSubject = PublishSubject.create<Speed>().toSerialized()
    private val rpmSubject = PublishSubject.create<Rpm>().toSerialized()
    private val loadSubject = PublishSubject.create<Load>().toSerialized()
    private val coolantSubject = PublishSubject.create<CoolantTemp>().toSerialized()
    /**
     * Holds the tire layout from the vehicle's TPMS config, set in onStart when the vehicle
     * changes, and turns raw tire frames into display items.
     */
    private val tireInfoHelper = TireInfoManager()

    init {
        needShowPro = true
    }

    override fun onStart() {
        // Without a current vehicle, onStart returns before touching the view or disposing any
        // running subscriptions.
        val vehicle = mVehicleManager.currentVehicle() ?: return

        val userConfig: VehicleConfigImpl = mUserManager.userConfigManager.userConfig
        this.userConfig = userConfig
        needShowPro = true

        // Drops the subscriptions from a previous start before new ones are created, so frames
        // never reach the view twice.
        mDisposableController.dispose()

        mView?.resetViewUnit(userConfig.pressureUnit, userConfig.speedUnit, userConfig.temperatureUnit)

        // The first start compares against a null lastVehicle, so the views are reset and the tire
        // helper is initialized at least once.
        if (vehicle != lastVehicle) {
            mView?.resetAllViews()
            tireInfoHelper.init(vehicle.vehicleConfigManager.tpmsConfigManager)
        }

        // Both camera indicators are set to connected without checking any device.
        mView?.updateDCamConnectionState(true)
        mView?.updateBCamConnectionState(true)
        subscribeDashboard(vehicle)

        lastVehicle = vehicle
    }

    /**
     * Clears the maxima before subscribing, so a restart begins a fresh max-speed, max-rev and
     * max-load session.
     */
    private fun subscribeDashboard(vehicle: Vehicle) {
        needShowPro = true
        maxSpeed = 0f
        maxRev = 0f
        maxLoad = 0f

        disposeSubscriptions()

        // livedemo
        LiveDemoManager.getSecondData()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy<List<DataRecording>>())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<List<DataRecording>>() {
                    // Connection states are set first, then the gauges and the tire panel are
                    // updated from the same frame.
                    override fun onNext(dataRecordings: List<DataRecording>) {
                        updateConnectionStates(dataRecordings)
                        updateGauges(dataRecordings)
                    }
                })

        // engine
        val vehicleId = vehicle.id
        // combineLatest emits only after each source has produced a value, so each source starts
        // with a zero reading for this vehicle. The chart therefore draws at once, and a single
        // real rpm value gives a ChartModel of that rpm with zero load and zero coolant.
        Observable.combineLatest(rpmSubject.hide().startWith(Rpm.zero(vehicleId)).filter(NonNullPredicate()),
                loadSubject.hide().startWith(Load.zero(vehicleId)).filter(NonNullPredicate()),
                coolantSubject.hide().startWith(CoolantTemp.zero(vehicleId)).filter(NonNullPredicate()),
                Function3<Rpm, Load, CoolantTemp, ChartModel> { rpm, load, coolantTemp -> combineTadpole(rpm, load, coolantTemp) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mDisposableController.bind())
                .subscribe(object : CancellableObserver<ChartModel>() {
                    override fun onNext(chartModel: ChartModel) {
                        mView?.updateChart(chartModel)
                    }
                })
    }

    private fun combineTadpole(rpm: Rpm, load: Load, coolantTemp: CoolantTemp): ChartModel {
        return ChartModel(rpm, load, coolantTemp)
    }

    /**
     * Missing temperature or pressure becomes 0f. A status flag is true for any non-null, non-zero
     * value, so a leak of 1.0 gives true while null or 0.0 gives false.
     */
    private fun createSingleTire(index: Int, temp: Float?, pressure: Float?, leak: Float?,
                                 lowBattry: Float?, lost: Float?): SingleTireDO {
        return SingleTireDO(index, pressure ?: 0f, temp ?: 0f, leak != null && leak != 0f,
                lowBattry != null && lowBattry != 0f, lost != null && lost != 0f)
    }

    /**
     * Collects the latest STSM value for each known pid in the frame. A later record with the same
     * pid overwrites an earlier one, and other pids are ignored.
     */
    private fun buildTireInfo(liveDemoFrame: List<DataRecording>): List<TireInfoItem> {
        var fl_temp: Float? = null
        var fr_temp: Float? = null
        var rl_temp: Float? = null
        var rr_temp: Float? = null

        var fl_pressure: Float? = null
        var fr_pressure: Float? = null
        var rl_pressure: Float? = null
        var rr_pressure: Float? = null

        var fl_leak: Float? = null
        var fr_leak: Float? = null
        var rl_leak: Float? = null
        var rr_leak: Float? = null

        var fl_lowBattery: Float? = null
        var fr_lowBattery: Float? = null
        var rl_lowBattery: Float? = null
        var rr_lowBattery: Float? = null

        var fl_lost: Float? = null
        var fr_lost: Float? = null
        var rl_lost: Float? = null
        var rr_lost: Float? = null

        for (dataRecording in liveDemoFrame) {
            if (dataRecording.dashboardDevice != DashboardDevice.STSM) {
                continue
            }

            val value = dataRecording.value

            when (dataRecording.pid) {
                "stsm_front_left_tire_temperature" -> fl_temp = value
                "stsm_front_right_tire_temperature" -> fr_temp = value
                "stsm_rear_left_tire_temperature" -> rl_temp = value
                "stsm_rear_right_tire_temperature" -> rr_temp = value

                "stsm_front_left_tire_pressure" -> fl_pressure = value
                "stsm_front_right_tire_pressure" -> fr_pressure = value
                "stsm_rear_left_tire_pressure" -> rl_pressure = value
                "stsm_rear_right_tire_pressure" -> rr_pressure = value

                "stsm_front_left_tire_leak" -> fl_leak = value
                "stsm_front_right_tire_leak" -> fr_leak = value
                "stsm_rear_left_tire_leak" -> rl_leak = value
                "stsm_rear_right_tire_leak" -> rr_leak = value

                "stsm_front_left_tire_low_battery" -> fl_lowBattery = value
                "stsm_front_right_tire_low_battery" -> fr_lowBattery = value
                "stsm_rear_left_tire_low_battery" -> rl_lowBattery = value
                "stsm_rear_right_tire_low_battery" -> rr_lowBattery = value

                "stsm_front_left_tire_lost" -> fl_lost = value
                "stsm_front_right_tire_lost" -> fr_lost = value
                "stsm_rear_left_tire_lost" -> rl_lost = value
                "stsm_rear_right_tire_lost" -> rr_lost = value
                else -> {
                }
            }
        }

        // create the singletire data do
        val singleTireDO = ArrayList<SingleTireDO>()
        // Slots are filled as front-left 0, front-right 1, rear-right 2 and rear-left 3. A tire
        // with no records still gets an entry with zero readings and all flags false.
        singleTireDO.add(createSingleTire(0, fl_temp, fl_pressure, fl_leak, fl_lowBattery, fl_lost))
        singleTireDO.add(createSingleTire(1, fr_temp, fr_pressure, fr_leak, fr_lowBattery, fr_lost))
        singleTireDO.add(createSingleTire(2, rr_temp, rr_pressure, rr_leak, rr_lowBattery, rr_lost))
        singleTireDO.add(createSingleTire(3, rl_temp, rl_pressure, rl_leak, rl_lowBattery, rl_lost))

        // The four-tire frame is handed to the helper, and its item list, not the raw frame, is
        // what the view receives.
        tireInfoHelper.updateLiveDemoTireFrame(singleTireDO)
        return tireInfoHelper.listTireInfoItem()
    }

    /**
     * Each availability check reports false no matter what device data arrives.
     */
    override fun voltageAvailable(): Boolean {
        return false
    }

    override fun bcamAvailable(): Single<Boolean> {
        return Single.just(false)
    }

    override fun dcamAvailable(): Single<Boolean> {
        return Single.just(false)
    }

    override fun tireInfoAvailable(): Single<Boolean> {
        return Single.just(false)
    }

    private fun disposeSubscriptions() {
        mDisposableController.dispose()
    }

    /**
     * Stopping disposes both streams, and onStart rebuilds them, so the dashboard updates only
     * while started.
     */
    override fun onStop() {
        super.onStop()
        disposeSubscriptions()
    }

    override fun onDestroy() {
        disposeSubscriptions()
    }

    /**
     * A device counts as connected if at least one record in the frame comes from it. A frame
     * without charger records turns the voltage indicator off.
     */
    private fun updateConnectionStates(dataRecordings: List<DataRecording>) {
        var chargerDataRecording: DataRecording? = null
        var tpmsDataRecording: DataRecording? = null
        var obdDataRecording: DataRecording? = null
        for (dataRecording in dataRecordings) {
            if (dataRecording.dashboardDevice == DashboardDevice.CHARGER) {
                chargerDataRecording = dataRecording
                continue
            }

            if (dataRecording.dashboardDevice == DashboardDevice.STSM) {
                tpmsDataRecording = dataRecording
                continue
            }

            // OBD and QBD66 records both light the same OBD indicator.
            if (dataRecording.dashboardDevice == DashboardDevice.OBD ||
                    dataRecording.dashboardDevice == DashboardDevice.QBD66) {
                obdDataRecording = dataRecording
                continue
            }
        }

        // charger
        mView?.updateVoltageConnectionState(chargerDataRecording != null)
        // stsm
        mView?.updateTpmsConnectionState(tpmsDataRecording != null)
        // obd
        mView?.updateOBDConnectionState(obdDataRecording != null)
    }

    /**
     * Each known pid updates its gauge and, for the engine values, also its subject, so the chart
     * and the gauges stay in step.
     */
    private fun updateGauges(dataRecordings: List<DataRecording>) {
        // Before any successful onStart, gauges fall back to MPH and F.
        val speedUnit = if (userConfig == null) SpeedUnit.MPH else userConfig!!.speedUnit
        val temperatureUnit = if (userConfig == null) TempUnit.F else userConfig!!.temperatureUnit
        for (dataRecording in dataRecordings) {
            // A null value is treated as 0f, so it still refreshes the gauge and can pull a
            // reading down to zero.
            val value = dataRecording.value ?: 0f
            when (dataRecording.pid) {
                "05" -> {
                    val coolantTemp = CoolantTemp(VehicleIntRecordDO("", value.toInt()))
                    mView?.updateCoolant(coolantTemp, temperatureUnit)
                    coolantSubject.onNext(coolantTemp)
                }
                "0C" -> {
                    // The maximum only grows. Rev values 3000, 5000 and 4000 show a max of 5000
                    // after the second frame, and it stays there. The value is truncated to Int
                    // for the record.
                    maxRev = Math.max(maxRev, value)
                    val rpm = Rpm(VehicleIntLimitDO("", value.toInt(), maxRev.toInt()))
                    mView?.updateRev(rpm)
                    mView?.updateMaxRev(rpm)
                    rpmSubject.onNext(rpm)
                }
                "0D" -> {
                    // Speed keeps its Float value and running maximum, unlike rpm and coolant,
                    // which are truncated to Int.
                    maxSpeed = Math.max(maxSpeed, value)
                    val speed = Speed(VehicleSpeedDO("", value, maxSpeed))
                    mView?.updateSpeed(speed, speedUnit)
                    mView?.updateMaxSpeed(speed, speedUnit)
                    speedSubject.onNext(speed)
                }
                "04" -> {
                    maxLoad = Math.max(maxLoad, value)
                    val load = Load(VehicleFloatRangeDO("", value, maxLoad))
                    mView?.updateLoad(load)
                    mView?.updateMaxLoad(load)
                    loadSubject.onNext(load)
                }
                "charger_voltage" ->
                    mView?.updateVoltage(value)
            }
        }

        // The tire panel is rebuilt on every frame, even one without STSM records, in which case
        // all four tires are shown with zero readings.
        mView?.updateTireInfo(buildTireInfo(dataRecordings), true, true)
    }
}
