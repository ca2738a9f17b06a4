/*
 * Platform GATT callback subclass that overrides nothing, so every event is ignored.
 */
package us.tallerio.ble.communication.ble;

import android.bluetooth.BluetoothGattCallback;

class BleGattCallback extends BluetoothGattCallback {
}
