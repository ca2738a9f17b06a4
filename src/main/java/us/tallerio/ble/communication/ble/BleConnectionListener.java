/*
 * Reports a GATT connection, either a first connect or a reconnect.
 */
package us.tallerio.ble.communication.ble;

import android.bluetooth.BluetoothGatt;

interface BleConnectionListener {

	void onReconnect(BluetoothGatt gatt);

	void onConnect(BluetoothGatt gatt);
}
