package us.tallerio.ble.communication.bt

import android.bluetooth.BluetoothDevice

/**
 * device may be null; result false means pairing did not complete.
 */
interface PinListener {
    fun onPinResult(device: BluetoothDevice?, result: Boolean)
    fun onPinError(e: Exception)
}
