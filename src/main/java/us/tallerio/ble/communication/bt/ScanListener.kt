package us.tallerio.ble.communication.bt

import android.bluetooth.BluetoothDevice

/**
 * Called from broadcast receivers; bonded devices may be reported again.
 */
interface ScanListener {
    fun onScanStarted()
    fun onDeviceDiscovered(device: BluetoothDevice, rssi: Int)
    fun onScanStopped()
}
