/*
 * Connects a BLE OBD device to the ObdDataManager base class. onConnected stores the device and
 * starts monitoring, and incoming text is passed to parseResult. sendCommand writes the terminated
 * command to the device, then passes the raw pid to the base class. The monitoring flag, changed
 * by setMonitorState and by disconnects, decides whether start or stop runs. The rpm, speed and
 * other metric streams all come from monitorDataProvider.
 */
package us.tallerio.zus.obd.data.ble

import com.github.pires.obd.commands.ObdCommand
import io.reactivex.Observable
import java.io.IOException
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.obd.data.ObdDataSource
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.SpeedMph

/**
 * OBD Lite 蓝牙数据源
 */
class ObdLiteDataSource(val mVehicleId: String?) : ObdDataManager(mVehicleId), ObdDataSource {

    /**
     * Volatile so that a change made on one thread is seen by readers of isMonitored on other
     * threads.
     */
    @Volatile
    private var monitoring = true
    private var vinCode: String? = null
    private var connectedDevice: ObdDevice? = null

    override val isMonitored: Boolean get() = monitoring

    override fun getVinCode(): String = vinCode ?: ""

    override fun subscribeBleData(): Observable<String>? = connectedDevice?.notification()

    override fun onConnected(obdDevice: Device?) {
        ZusLogger.obd("OBD Lite Connected  vehicleId=${obdDevice?.vehicleId}")
        if (obdDevice == null) return
        // A Device that is not an ObdDevice throws ClassCastException here.
        connectedDevice = obdDevice as ObdDevice

        startMonitoring()
    }

    override fun onDataReceive(data: String?) {
        if (data != null) {
            parseResult(data)
        }
    }

    override fun onDisConnected() {
        handleDisconnect()
    }

    override fun onDataReceive(obdCommand: ObdCommand?) {

    }

    @Throws(IOException::class)
    override fun sendCommand(pid: String) {

        // AT READVER 以 \r\n 结尾发送，其它命令加 \r
        if ("AT READVER\r\n" == pid) {
            connectedDevice?.sendCommand("AT READVER\r\n")
        } else {
            // For example, "010C" is sent as "010C\r". With no device connected nothing is
            // written, but the base class still receives the pid.
            connectedDevice?.sendCommand(pid + "\r")
        }

        super.sendCommand(pid)
    }

    override fun setMonitorState(monitor: Boolean) {
        // Setting the current state again does nothing, so start or stop never runs twice in a row
        // from here.
        if (monitoring == monitor) return

        monitoring = monitor
        if (monitoring) {
            startMonitoring()
        } else {
            handleDisconnect()
        }
    }

    private fun startMonitoring() {
        monitoring = true

        start(connectedDevice?.vehicleId ?: null, connectedDevice?.id)
    }

    private fun handleDisconnect() {
        ZusLogger.obd("OBD Lite onDisConnected ")
        monitoring = false

        stop()
    }

    override fun rpm(): Observable<Rpm> = monitorDataProvider.provideRPM()

    override fun speed(): Observable<Speed> = monitorDataProvider.provideSpeed()

    override fun coolant(): Observable<CoolantTemp> = monitorDataProvider.provideCoolant()

    override fun boost(): Observable<PressureValue> = monitorDataProvider.provideBoost()

    override fun load(): Observable<Load> = monitorDataProvider.provideREV()

    override fun mph(): Observable<SpeedMph> = monitorDataProvider.provideMPH()

}
