/*
 * Connects an OBD device to the inherited data manager. It exposes the manager's live readings as
 * observables and tracks whether monitoring is running. The connect callback stores the device and
 * starts monitoring with the device's vehicle id and device id. Disconnect, destroy and
 * setMonitorState(false) stop monitoring. The volatile isMonitoring flag is the state that
 * isMonitored reads, and setMonitorState ignores any call that matches the current value. A
 * command sent by pid runs on the stored device, and its result is parsed before the inherited
 * send runs.
 */
package app.obd2

import com.github.pires.obd.commands.ObdCommand
import io.reactivex.Observable
import java.io.IOException
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.obd.data.ObdDataSource
import us.tallerio.zus.obd.data.ble.ObdDataManager
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.SpeedMph

/**
 * Obd monitor bound to a connected obd device.
 */
class VehicleObdMonitor(val mVehicleId: String?) : ObdDataManager(mVehicleId), ObdDataSource {

    private var device: ObdDevice2? = null

    @Volatile
    private var isMonitoring = false

    private var vinCode: String? = null

    override fun getVinCode(): String {
        // Falls back to an empty string when vinCode is null, so callers never receive null.
        return vinCode ?: ""
    }

    override fun rpm(): Observable<Rpm> {
        return monitorDataProvider.provideRPM()
    }

    override fun speed(): Observable<Speed> {
        return monitorDataProvider.provideSpeed()
    }

    override fun mph(): Observable<SpeedMph> {
        return monitorDataProvider.provideMPH()
    }

    override fun coolant(): Observable<CoolantTemp> {
        return monitorDataProvider.provideCoolant()
    }

    override fun load(): Observable<Load> {
        return monitorDataProvider.provideREV()
    }

    override fun boost(): Observable<PressureValue> {
        return monitorDataProvider.provideBoost()
    }

    override val isMonitored: Boolean
        get() = isMonitoring

    override fun setMonitorState(isMonitoring: Boolean) {
        // Returning early means a repeated call with the same state does not restart or stop the
        // manager a second time.
        if (this.isMonitoring == isMonitoring) {
            return
        }

        setMonitoringFlag(isMonitoring)

        if (isMonitoring) {
            startMonitoring()
        } else {
            stopMonitoring()
        }
    }

    override fun onDataReceive(data: String?) {
    }

    override fun onDataReceive(obdCommand: ObdCommand?) {
    }

    override fun onConnected(obdDevice: Device?) {
        ZusLogger.obd("OBD Public Connected  vehicleId=" + obdDevice?.vehicleId)

        if (obdDevice == null)
            return

        // The cast throws ClassCastException if the Device passed in is not an ObdDevice2.
        device = obdDevice as ObdDevice2
        startMonitoring()
    }

    override fun onDisConnected() {
        stopMonitoring()
    }

    @Throws(IOException::class)
    override fun sendCommand(pid: String) {
        // With no device stored, parseResult receives null, and the inherited sendCommand still
        // runs afterwards.
        parseResult(device?.runCommand(pid))
        super.sendCommand(pid)

    }

    override fun subscribeBleData(): Observable<String> {
        // Emits one fixed success string and completes, without subscribing to anything.
        return Observable.just("notify_succeed")
    }

    fun destroy() {
        stopMonitoring()
    }


    private fun stopMonitoring() {
        ZusLogger.obd("OBD Public onDisConnected  vehicleId=" + device?.vehicleId)
        setMonitoringFlag(false)
        stop()
    }

    private fun startMonitoring() {
        setMonitoringFlag(true)
        start(device?.vehicleId, device?.id)
    }

    private fun setMonitoringFlag(isMonitoring: Boolean) {
        this.isMonitoring = isMonitoring
    }
}
