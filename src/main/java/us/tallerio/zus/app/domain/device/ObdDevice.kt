/*
 * Represents a BLE OBD adapter reached through one GATT service: commands are written as UTF-8
 * text to one characteristic and replies arrive as notifications on another. A listener list,
 * seeded at construction with obdDataHandler, receives connect, disconnect and decoded text events
 * from an inner BLE callback that onCreateDevice attaches and onDestroyDevice removes.
 * Construction also starts ObdInitConfigManager syncing when the record carries a vehicle id.
 * notification() and sendCommand() only act once the client reports connected.
 */
package us.tallerio.zus.app.domain.device

import io.reactivex.Observable
import us.tallerio.ble.communication.base.BleClient
import us.tallerio.ble.communication.base.EmptyBleCallback
import us.tallerio.db.model.DeviceDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.obd.data.ble.ObdConnectionListener
import us.tallerio.zus.obd.data.ble.ObdLiteDataSource
import us.tallerio.zus.obd.data.ble.elm327.protocol.ObdInitConfigManager
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * OBD Device
 *
 */
class ObdDevice(deviceType: DeviceType, deviceDO: DeviceDO) : BaseBleDevice(deviceType, deviceDO) {
    companion object {
        /**
         * Standard 16-bit UUIDs fff0, fff1 and fff2 in the Bluetooth base UUID: the service, the
         * notify characteristic and the write characteristic.
         */
        private const val serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb"
        private const val notifyUuid = "0000fff1-0000-1000-8000-00805f9b34fb"
        private const val writeUuid = "0000fff2-0000-1000-8000-00805f9b34fb"
    }

    private var bluetoothCallback2: ObdBluetoothCallback? = null
    /**
     * Iteration runs over a snapshot, so a listener added during a dispatch does not receive that
     * event.
     */
    private val dataListeners = CopyOnWriteArrayList<ObdConnectionListener>()
    private var bluetoothDevice: BleClient? = null
    val obdDataHandler: ObdLiteDataSource = ObdLiteDataSource(vehicleId)

    init {
        // Added in init, so obdDataHandler is the first listener in the list.
        setDataListener(obdDataHandler)
        syncVehicleObdData(deviceDO.vehicleId)
    }

    private fun parseUuid(uuidStr: String): UUID {
        return UUID.fromString(uuidStr)
    }

    private fun syncVehicleObdData(vehicleId: String?) {
        vehicleId?.let {
            ObdInitConfigManager.syncObdData(it)
        }
    }

    override val deviceCategory: DeviceCategory get() {
        return DeviceCategory.OBD
    }

    override fun onVersionReceived(version: String?) {
    }

    override fun onCreateDevice() {
        super.onCreateDevice()
        bluetoothCallback2 = ObdBluetoothCallback()
        // Captures the base class client at creation; notification and sendCommand use this copy
        // and stay inactive while it is still null.
        bluetoothDevice = bluetooth
        bluetoothDevice?.addBluetoothCallback(bluetoothCallback2)
    }

    override fun onDestroyDevice() {
        super.onDestroyDevice()
        bluetoothCallback2?.let {
            bluetooth.removeBluetoothCallback(it)
        }
        // Listeners hear of the disconnect on destroy even when no BLE disconnect callback
        // arrived.
        dataListeners.forEach { it.onDisConnected() }
    }

    fun notification(): Observable<String> {
        bluetoothDevice?.let {
            if (it.isConnected()) {
                return it.notification(serviceUuid, notifyUuid)
            }
        }
        // Not created or not connected: an empty stream that completes at once.
        return Observable.empty()
    }

    fun sendCommand(cmd: String) {
        bluetoothDevice?.let {
            if (it.isConnected()) {
                // UUIDs are parsed on each call; when the client is not connected the command is
                // dropped without any log.
                val serviceId = parseUuid(serviceUuid)
                val writeId = parseUuid(writeUuid)
                val sent = it.write(serviceId, writeId, cmd.toByteArray(Charsets.UTF_8))
                // Logs the command text together with the write result.
                ZusLogger.obd("s:" + cmd + "  sd:" + sent)
            }
        }

    }

    fun setDataListener(dataListener: ObdConnectionListener) {
        if (!dataListeners.contains(dataListener)) {
            dataListeners.add(dataListener)
        }
    }

    inner class ObdBluetoothCallback : EmptyBleCallback() {
        override fun onConnected(address: String?) {
            super.onConnected(address)
            dataListeners.forEach { it.onConnected(this@ObdDevice) }
            ModuleEvent("obdlite_connect").log()
        }

        override fun onDisconnected(address: String?) {
            super.onDisconnected(address)
            dataListeners.forEach { it.onDisConnected() }
        }

        override fun onNotify(address: String, uuid: UUID, value: ByteArray) {
            // Each payload is decoded as UTF-8 and passed to every listener; the uuid is not
            // checked, so notifications from any characteristic reach them.
            dataListeners.forEach { it.onDataReceive(String(value, charset = Charsets.UTF_8)) }
        }

    }
}
