/*
 * Turns parsed OBD command results into typed per-metric streams for a single vehicle id.
 * setResult forwards each parser to the custom dashboard stream, then dispatches on its pid to a
 * publish method. Most publish methods track a running maximum, emit a value object, and pass the
 * current and maximum values to DashboardDataRecordManager. Maxima and the first speed read flag
 * persist across readings until clearTopValue resets them. Consumers subscribe through the provide
 * methods, which expose hidden views of serialized PublishSubjects, so late subscribers miss
 * earlier values.
 */
package app.obd

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.max
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager
import us.tallerio.zus.obd.data.ObdSetupTracker
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParser
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.SpeedMph
import app.obd.model.VehicleFloatDO
import app.obd.model.VehicleFloatRangeDO
import app.obd.model.VehicleIntDO
import app.obd.model.VehicleIntLimitDO
import app.obd.model.VehicleIntRecordDO
import app.obd.model.VehicleSpeedDO

class ObdMetricsHub(private val vehicleId: String?) {

    /**
     * Makes firstReadData fire only on the first speed reading since creation or the last
     * clearTopValue.
     */
    private var speedReadStarted = false

    private var maxSpeed: Float = 0F
    private var maxRpm: Float = 0F
    private var maxLoad: Float = 0F
    private var maxCoolant: Float = 0F

    /**
     * toSerialized keeps onNext calls from different threads from overlapping on each subject.
     */
    private val commandSubject = PublishSubject.create<CommandParser>().toSerialized()
    private val mphSubject = PublishSubject.create<SpeedMph>().toSerialized()
    private val rpmSubject = PublishSubject.create<Rpm>().toSerialized()
    private val speedSubject = PublishSubject.create<Speed>().toSerialized()
    private val loadSubject = PublishSubject.create<Load>().toSerialized()
    private val boostSubject = PublishSubject.create<PressureValue>().toSerialized()
    private val coolantSubject = PublishSubject.create<CoolantTemp>().toSerialized()
    private val voltageSubject = PublishSubject.create<Int>().toSerialized()

    private fun publishMph(mphValue: Float) {
        mphSubject.onNext(SpeedMph(VehicleFloatDO(vehicleId, mphValue)))
    }

    private fun publishSpeed(speedValue: Float?) {
        ObdSetupTracker.getInstance().readSpeedTime()
        if (!speedReadStarted) {
            speedReadStarted = true
            ObdSetupTracker.getInstance().firstReadData()
        }
        // A null reading counts as 0 and still emits, so the maximum never drops but the gauge
        // shows zero.
        val current = speedValue ?: 0F
        maxSpeed = max(current, maxSpeed)
        val vehicleSpeed = VehicleSpeedDO(vehicleId, current, maxSpeed)
        speedSubject.onNext(Speed(vehicleSpeed))
        logReading("Vehicle Speed", current.toString())
        DashboardDataRecordManager.getInstance().setDefaultSpeedData(current, maxSpeed)
    }

    private fun publishRpm(rpmValue: Float?) {
        val current = rpmValue ?: 0F
        maxRpm = max(current, maxRpm)
        // toInt truncates, so 2500.7 rpm is published as 2500.
        val vehicleRpm = VehicleIntLimitDO(vehicleId, current.toInt(), maxRpm.toInt())
        rpmSubject.onNext(Rpm(vehicleRpm))
        logReading("Engine Speed", current.toString())
        DashboardDataRecordManager.getInstance().setDefaultRevData(current, maxRpm)
    }

    private fun publishThrottle(tpValue: Float?) {
        val current = tpValue ?: 0
        logReading("Throttle Position", current.toString())
    }

    private fun publishLoad(loadValue: Float?) {
        val current = loadValue ?: 0F
        maxLoad = max(current, maxLoad)
        val vehicleLoad = VehicleFloatRangeDO(vehicleId, current, maxLoad)
        loadSubject.onNext(Load(vehicleLoad))
        DashboardDataRecordManager.getInstance().setDefaultLoadData(current, maxLoad)
    }

    private fun publishBoost(boostValue: Float?) {
        val vehicleBoost = VehicleIntDO(vehicleId, boostValue?.toInt() ?: 0)
        boostSubject.onNext(PressureValue(vehicleBoost))
    }

    private fun publishCoolant(coolantValue: Float?) {
        val current = coolantValue ?: 0F
        maxCoolant = max(current, maxCoolant)
        // Only the current value goes to the stream; the coolant maximum is used just for the
        // record manager.
        val vehicleCoolant = VehicleIntRecordDO(vehicleId, current.toInt())
        coolantSubject.onNext(CoolantTemp(vehicleCoolant))
        logReading("Coolant", current.toString())
        DashboardDataRecordManager.getInstance().setDefaultCoolantData(current, maxCoolant)
    }

    private fun publishVoltage(voltage: Int) {
        voltageSubject.onNext(voltage)
    }

    /**
     * Subjects are not touched, so subscribers stay attached across a reset.
     */
    fun clearTopValue() {
        speedReadStarted = false
        maxSpeed = 0F
        maxRpm = 0F
        maxLoad = 0F
        maxCoolant = 0F
    }

    /**
     * hide stops consumers from casting back to the subject and pushing values.
     */
    fun provideBoost(): Observable<PressureValue> = boostSubject.hide()

    fun provideCoolant(): Observable<CoolantTemp> = coolantSubject.hide()

    fun provideCustomDashboard(): Observable<CommandParser> = commandSubject.hide()

    fun provideMPH(): Observable<SpeedMph> = mphSubject.hide()

    fun provideREV(): Observable<Load> = loadSubject.hide()

    fun provideRPM(): Observable<Rpm> = rpmSubject.hide()

    fun provideSpeed(): Observable<Speed> = speedSubject.hide()

    fun provideVoltage(): Observable<Int> = voltageSubject.hide()

    /**
     * uploadObdCompatible runs only for speed pids, after the speed has been published.
     */
    fun setResult(commandParser: CommandParser, uploadObdCompatible: () -> Unit) {
        commandSubject.onNext(commandParser)
        when (commandParser.pid) {
            "ATRV", "RV" -> commandParser.getResult()?.let { publishVoltage((it * 10).toInt()) }
            "0C", "ATM10C" -> publishRpm(commandParser.getResult())
            "0D", "ATM10D" -> {
                publishSpeed(commandParser.getResult())
                uploadObdCompatible()
            }
            "05", "ATM105" -> publishCoolant(commandParser.getResult())
            "04", "ATM104" -> publishLoad(commandParser.getResult())
            "11" -> publishThrottle(commandParser.getResult())
            else -> return
        }
    }

    // Readings are not logged.
    private fun logReading(key: String, value: String) {
    }
}
