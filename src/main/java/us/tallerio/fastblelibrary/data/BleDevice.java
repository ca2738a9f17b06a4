package us.tallerio.fastblelibrary.data;

import android.bluetooth.BluetoothDevice;

/**
 * A remote BLE device as the manager knows it: the framework device and the id the app gave it.
 */
public class BleDevice {

    private final BluetoothDevice device;
    private final String deviceId;

    public BleDevice(BluetoothDevice device, String deviceId) {
        this.device = device;
        this.deviceId = deviceId;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Null when the name is unknown or the connect permission is missing.
     */
    public String getName() {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getMac() {
        return device.getAddress();
    }

    /**
     * One key per device: its address.
     */
    public String getKey() {
        return getMac();
    }
}
