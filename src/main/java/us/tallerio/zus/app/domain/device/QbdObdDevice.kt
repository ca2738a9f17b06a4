/*
 * Drives a classic-Bluetooth OBD device by passing connection events and notified strings to
 * ObdConnectionListeners, with its own monitor registered at construction. The callback is
 * attached in onCreateDevice and detached in onDestroyDevice. On connect, listeners are told
 * first, then notifications are enabled.
 */
package us.tallerio.zus.app.domain.device

import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.obd.data.ble.ObdConnectionListener
import us.tallerio.zus.obdpub.qbd.QbdObdMonitor
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory
import us.tallerio.ble.communication.base.EmptyBleCallback

class QbdObdDevice(deviceType: DeviceType, deviceDO: DeviceDO) : BaseObdDevice(deviceType, deviceDO) {

    override val deviceCategory: DeviceCategory get() = DeviceCategory.OBD

    /**
     * Created with the object, but attached to the link only in onCreateDevice.
     */
    private val bleCallback = QbdBleCallback()

    val obdDataHandler: QbdObdMonitor = QbdObdMonitor(vehicleId)
    private val dataListeners = arrayListOf<ObdConnectionListener>()

    init {
        // dataListeners is declared above this block, so it is already initialised when the
        // monitor is added.
        setDataListener(obdDataHandler)
    }

    override fun onCreateDevice() {
        super.onCreateDevice()
        bluetooth.addBluetoothCallback(bleCallback)
    }

    override fun onDestroyDevice() {
        super.onDestroyDevice()
        bluetooth.removeBluetoothCallback(bleCallback)
        dataListeners
                .forEach { it.onDisConnected() }
    }

    fun notification() {
        if (bluetooth.isConnected()) {
            bluetooth.notification()
        }
    }

    /**
     * Commands sent while disconnected are dropped with no signal.
     */
    fun sendCommand(cmd: String) {
        if (bluetooth.isConnected()) {
            bluetooth.write(cmd.toByteArray())
        }
    }

    fun setDataListener(dataListener: ObdConnectionListener) {
        // Duplicates are ignored, so each listener receives each event once.
        if (!dataListeners.contains(dataListener)) {
            dataListeners.add(dataListener)
        }
    }


    inner class QbdBleCallback : EmptyBleCallback() {

        override fun onConnected(address: String?) {
            super.onConnected(address)
            dataListeners.forEach { it.onConnected(this@QbdObdDevice) }
            // Notifications are enabled only after the listeners have seen the connection.
            notification()
        }

        override fun onDisconnected(address: String?) {
            super.onDisconnected(address)
            dataListeners.forEach { it.onDisConnected() }
        }

        override fun onNotify(value: String) {
            super.onNotify(value)
            dataListeners.forEach { it.onDataReceive(value) }
        }
    }

}
