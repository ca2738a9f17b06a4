/*
 * Implements every BleCallback method with an empty body, so a subclass overrides only the events
 * it needs and ignores the rest.
 */
package us.tallerio.ble.communication.base;

import java.util.UUID;

public class EmptyBleCallback implements BleCallback {
	@Override
	public void onConnected(String address) {

	}

	@Override
	public void onDisconnected(String address) {

	}

	@Override
	public void onDestroy(String address) {

	}

	@Override
	public void onNotify(String address) {

	}

	/**
	 * A separate overload from the one-argument onNotify; overriding one does not cover the other.
	 */
	@Override
	public void onNotify(String address, UUID uuid, byte[] value) {

	}

	@Override
	public void onWrite(String address, UUID uuid, byte[] value) {

	}

	@Override
	public void onRead(String address, UUID uuid, byte[] value) {

	}

	@Override
	public void onRssi(String address, int rssi) {

	}

	@Override
	public void onReliableWriteCompleted(String mac, int status) {

	}

	@Override
	public void onReadDescriptor(String mac, UUID characteristic, UUID uuid, byte[] value) {

	}

	@Override
	public void onWriteDescriptor(String mac, UUID characteristic, UUID uuid, byte[] value) {

	}

	@Override
	public void onMtuChanged(String mac, int mtu, int status) {

	}
}
