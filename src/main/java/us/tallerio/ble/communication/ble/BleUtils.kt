package us.tallerio.ble.communication.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

object BleUtils {

    /**
     * The adapter's state (BluetoothAdapter.STATE_OFF, STATE_TURNING_ON, STATE_ON or
     * STATE_TURNING_OFF); a phone without Bluetooth reads as off.
     */
    @JvmStatic
    fun getBluetoothState(context: Context): Int {
        val adapter = adapter(context) ?: return BluetoothAdapter.STATE_OFF
        return adapter.state
    }

    /**
     * Switches Bluetooth on without asking the user; false when the phone has no Bluetooth or the
     * system refuses.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun enableBluetoothWithoutNotification(context: Context): Boolean {
        val adapter = adapter(context) ?: return false
        return adapter.isEnabled || adapter.enable()
    }

    private fun adapter(context: Context): BluetoothAdapter? =
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
}
