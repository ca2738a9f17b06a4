/*
 * Connects a BLE OBD device to the ObdDataManager pipeline for QBD66 dashboard items. onConnected
 * keeps the device as an ObdV2Device and starts monitoring with its vehicle and device ids.
 * Disconnecting, or setMonitorState(false), clears the volatile monitored flag and calls stop.
 * Non-empty notification strings go to parseResult, and outgoing commands go to the device before
 * the parent's sendCommand. The typed value streams come from monitorDataProvider, while
 * QBD-specific observables, the parser and SerialLineParser.qbd() supply initialisation and data
 * processing.
 */
package us.tallerio.zus.obd.data.ble

import android.text.TextUtils

import androidx.annotation.WorkerThread

import com.github.pires.obd.commands.ObdCommand

import io.reactivex.Observable

import java.io.IOException

import app.obd.SerialLineParser
import app.obd.command.ObdCommandData
import app.obd.command.ObdInitResult

import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.obd.data.ObdDataSource
import us.tallerio.zus.obd.data.ble.elm327.ObdTurboCache
import us.tallerio.zus.obd.data.ble.elm327.PidUtils
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParser
import us.tallerio.zus.obd.data.ble.qbd.QbdDataObservable
import us.tallerio.zus.obd.data.ble.qbd.QbdInitObservable
import us.tallerio.zus.obd.data.ble.qbd.QbdResponseParser
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.SpeedMph

class BleObdMonitor
constructor(mVehicleId: String?)
    : ObdDataManager(mVehicleId), ObdDataSource {

    private val vehicleId2: String? = mVehicleId
    // Stays null until onConnected, so sendCommand reaches only the parent and subscribeBleData
    // returns null before a connection.
    private var device: ObdV2Device? = null

    // Built on the first read of parseResultObserver, so parseListener is only read at that point.
    private val elmResponseParser: Lazy<QbdResponseParser> = lazy {
        QbdResponseParser(parseListener)
    }

    override val parseResultObserver: QbdResponseParser
        get() {
            return elmResponseParser.value
        }

    // true:正常监控状态，  false:停止监控
    @Volatile
    private var monitored = true
    // Reads the volatile flag, which is true from construction even before any device has
    // connected.
    override val isMonitored: Boolean
        get() = monitored

    override fun getVinCode(): String = ""

    override fun requestECU() {

    }

    override fun getDtcCommand(): String {
        return OBDCMD.DTC.cmd
    }

    override fun getClearDtcCommand(): String {
        return OBDCMD.CLEAR_DTC_CODE.cmd
    }

    private fun stopMonitoring() {
        ZusLogger.obd("OBD1.0 onDisConnected ")
        monitored = false
        stop()
    }

    // Output keeps the input order. For example, a TURBO_QBD item followed by a QBD66 item with
    // pid X gives all turbo keys and then X.
    override fun getValidPid(list: List<CustomDashboardItemBean>): List<String> {
        val result = ArrayList<String>()
        for (item in list) {
            if (item.device == DashboardDevice.QBD66) {
                // A QBD66 item with the TURBO_QBD pid expands into every key of
                // ObdTurboCache.pidsQbd. Items for other devices are dropped, and duplicates are
                // kept.
                if (PidUtils.pidEquals(item.pid, "TURBO_QBD")) {
                    for (key in ObdTurboCache.pidsQbd.keys) {
                        result.add(key)
                    }
                } else {
                    result.add(item.pid)
                }
            }
        }

        return result
    }

    override fun getVinCommand(): String {
        return OBDCMD.VIN.cmd
    }

    private fun startMonitoring() {
        monitored = true
        // With no device, null vehicle and device ids are passed to start.
        val id = device?.vehicleId
        start(id, device?.id)
    }

    override fun onConnected(obdDevice: Device) {
        ZusLogger.obd("OBD1.0 onConnected VehicleId=" + obdDevice.vehicleId)
        // The cast throws for any Device that is not an ObdV2Device. The device is stored before
        // startMonitoring so that its ids can be read.
        device = obdDevice as ObdV2Device
        startMonitoring()
    }

    override fun onDisConnected() {
        stopMonitoring()
    }

    override fun initSupportPids() {}

    @WorkerThread
    override fun onDataReceive(data: String) {
        // Empty strings are dropped here and never reach the parser.
        if (!TextUtils.isEmpty(data)) {
            parseResult(data)
        }
    }

    override fun onDataReceive(obdCommand: ObdCommand) {
        // 不处理 ObdCommand 数据
    }

    @Throws(IOException::class)
    override fun sendCommand(pid:String) {
        // The device write runs first. If it throws IOException, the parent's sendCommand is
        // skipped.
        device?.sendCommand(pid)
        super.sendCommand(pid)
    }

    override fun subscribeBleData(): Observable<String>? {
        // Returns null while no device is connected.
        return device?.notification()
    }

    override fun rpm(): Observable<Rpm> {
        return monitorDataProvider.provideRPM()
    }

    override fun initDefaultRpmItem(): CustomDashboardItemBean {
        // Default items are tagged QBD66 so that getValidPid keeps their pids.
        return CustomDashboardItemBean("ATM10C", "command_0C_A", DashboardUnit.REV, CommandType.A, DashboardDevice.QBD66)
    }

    override fun initDefaultSpeedItem(): CustomDashboardItemBean {
        return CustomDashboardItemBean("ATM10D", "command_0D_A", DashboardUnit.SPEED, CommandType.A, DashboardDevice.QBD66)
    }

    override fun mph(): Observable<SpeedMph> {
        return monitorDataProvider.provideMPH()
    }

    override fun speed(): Observable<Speed> {
        return monitorDataProvider.provideSpeed()
    }

    override fun load(): Observable<Load> {
        return monitorDataProvider.provideREV()
    }

    override fun boost(): Observable<PressureValue> {
        return monitorDataProvider.provideBoost()
    }

    override fun coolant(): Observable<CoolantTemp> {
        return monitorDataProvider.provideCoolant()
    }

    override fun setMonitorState(monitor: Boolean) {
        // Returns early when the state is unchanged, so calling setMonitorState(true) while
        // already monitoring does not call start again. startMonitoring and stopMonitoring then
        // set the flag themselves.
        if (monitored == monitor) {
            return
        }
        monitored = monitor
        if (monitored) {
            startMonitoring()
        } else {
            stopMonitoring()
        }
    }

    override fun getTurboResult(item: CustomDashboardItemBean, commandParser: CommandParser): CustomDashboardItemBean? {
        // Turbo item resolution is delegated entirely to the shared QBD turbo cache.
        return ObdTurboCache.getQbdTurbo(item, commandParser)
    }

    // Passes this monitor along with the parser to the QBD data observable.
    override fun getOBDDataProcessorObservable(dataProvider: SerialLineParser): Observable<ObdCommandData> {
        return QbdDataObservable(this, dataProvider)
    }

    override fun getOBDInitObservable(dataProvider: SerialLineParser): Observable<ObdInitResult> {
        return QbdInitObservable(this, dataProvider)
    }

    // Each call returns the QBD serial line parser from SerialLineParser.qbd().
    override fun initObdDataProvider(): SerialLineParser {
        return SerialLineParser.qbd()
    }

}
