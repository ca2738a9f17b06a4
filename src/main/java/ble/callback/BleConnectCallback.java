/*
 * Extends the platform BluetoothGattCallback with four abstract hooks for a connection's life: it
 * started, it failed with a BleException, it succeeded with the open BluetoothGatt and a status,
 * or it disconnected.
 */
package ble.callback;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.os.Build;

import us.tallerio.fastblelibrary.data.BleDevice;
import us.tallerio.fastblelibrary.exception.BleException;

/**
 * TargetApi only silences lint for API 18 calls and does not guard them at runtime.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class BleConnectCallback extends BluetoothGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /**
     * The boolean tells subclasses whether the disconnection was requested actively, alongside the
     * device, the gatt and the status.
     */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device,
                                        BluetoothGatt gatt, int status);
}
