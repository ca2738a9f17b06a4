/*
 * An OBD-category device that forwards Bluetooth connect and disconnect events to a list of
 * ObdConnectionListener objects and passes OBD commands straight through to the device's bluetooth
 * link. The constructor registers a VehicleObdMonitor, built from vehicleId, as the first
 * listener. onCreateDevice hooks the inner ConnectionCallback into bluetooth, and onDestroyDevice
 * unhooks it and then tells every listener it is disconnected. Listeners are held without
 * duplicates and are notified in the order they were added.
 */
package us.tallerio.zus.app.domain.device

import app.obd2.VehicleObdMonitor
import com.github.pires.obd.commands.ObdCommand
import java.io.IOException
import us.tallerio.ble.communication.base.EmptyBleCallback
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.obd.data.ble.ObdConnectionListener
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class ObdDevice2(deviceType: DeviceType, deviceDO: DeviceDO) : BaseObdDevice(deviceType, deviceDO) {

    /**
     * A single instance is kept so that onDestroyDevice removes the same object that
     * onCreateDevice added.
     */
    private val connectionCallback:ConnectionCallback=ConnectionCallback()
    val obdDataHandler: VehicleObdMonitor = VehicleObdMonitor(vehicleId)
    private val dataListeners: ArrayList<ObdConnectionListener> = ArrayList()

    /**
     * Kotlin runs initializers and init blocks in source order, so this block must stay below
     * dataListeners; placed above it, setDataListener would see an uninitialized list.
     */
    init {
        setDataListener(obdDataHandler)
    }

    override val deviceCategory: DeviceCategory
        get() = DeviceCategory.OBD

    override fun onCreateDevice() {
        super.onCreateDevice()
        bluetooth.addBluetoothCallback(connectionCallback)
    }

    override fun onDestroyDevice() {
        super.onDestroyDevice()
        bluetooth.removeBluetoothCallback(connectionCallback)
        // The callback was removed just above, so later bluetooth events no longer reach
        // listeners; this loop gives them the disconnect notice directly.
        for (listener in dataListeners) {
            listener.onDisConnected()
        }
    }


    @Throws(IOException::class, InterruptedException::class)
    fun runCommand(obdCommand: ObdCommand) {
        bluetooth.runCommand(obdCommand)
    }

    /**
     * Duplicates are found with contains, which uses equals. The list only grows, because this
     * class has no way to remove a listener.
     */
    fun setDataListener(dataListener: ObdConnectionListener) {
        if (!dataListeners.contains(dataListener)) {
            dataListeners.add(dataListener)
        }
    }

    inner class ConnectionCallback : EmptyBleCallback() {
        override fun onConnected(address: String?) {
            super.onConnected(address)
            for (listener in dataListeners) {
                // Passes the outer device rather than the callback, so listeners get an object
                // they can run commands on.
                listener.onConnected(this@ObdDevice2)
            }
        }

        override fun onDisconnected(address: String?) {
            super.onDisconnected(address)
            for (listener in dataListeners) {
                listener.onDisConnected()
            }
        }
    }

    /**
     * Takes a raw pid string and returns the bluetooth layer's response as a nullable String.
     */
    @Throws(IOException::class)
    fun runCommand(pid: String): String? {
        return bluetooth.runCommand(pid)
    }
}
