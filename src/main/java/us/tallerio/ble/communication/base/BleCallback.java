/*
 * Listener contract for BLE device events, each keyed by the device address, covering connection
 * state, characteristic and descriptor data, RSSI, MTU and reliable-write results.
 */
package us.tallerio.ble.communication.base;

import java.util.UUID;

public interface BleCallback {
	void onConnected(String address);

	void onDisconnected(String address);

	void onDestroy(String address);

	/**
	 * Address-only notify, with no characteristic or value, kept apart from the three-argument
	 * overload below.
	 */
	void onNotify(String address);

	void onNotify(String address, UUID uuid, byte[] value);

	void onWrite(String address, UUID uuid, byte[] value);

	void onRead(String address, UUID uuid, byte[] value);

	void onRssi(String address, int rssi);

	void onReliableWriteCompleted(String mac, int status);

	void onReadDescriptor(String mac, UUID characteristic, UUID uuid, byte[] value);

	void onWriteDescriptor(String mac, UUID characteristic, UUID uuid, byte[] value);

	void onMtuChanged(String mac, int mtu, int status);
}
