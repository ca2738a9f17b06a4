package us.tallerio.fastblelibrary.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ble.callback.BleConnectCallback;
import ble.callback.BleMtuCallback;
import ble.callback.BleNotifyCallback;
import ble.callback.BleReadCallback;
import ble.callback.BleWriteCallback;
import us.tallerio.fastblelibrary.data.BleDevice;
import us.tallerio.fastblelibrary.exception.BleException;

/**
 * One GATT link to one device. Framework callbacks arrive on a binder thread; every app callback is
 * posted to the main thread.
 */
@SuppressLint("MissingPermission")
public class BleBluetooth {

    /** Client Characteristic Configuration descriptor, which turns notifications on. */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private enum State { IDLE, CONNECTING, CONNECTED, DISCONNECTED }

    private final BleDevice bleDevice;
    private final BleManagerLink manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private final Map<String, BleReadCallback> readCallbacks = new HashMap<>();
    private final Map<String, BleWriteCallback> writeCallbacks = new HashMap<>();
    private BleConnectCallback connectCallback;
    private BleMtuCallback mtuCallback;
    private BluetoothGatt gatt;
    private State state = State.IDLE;
    private boolean activeDisconnect;

    /** What the link tells its manager: that it is gone. */
    public interface BleManagerLink {
        void onGone(BleBluetooth bluetooth);
    }

    public BleBluetooth(BleDevice bleDevice, BleManagerLink manager) {
        this.bleDevice = bleDevice;
        this.manager = manager;
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public synchronized boolean isConnected() {
        return state == State.CONNECTED;
    }

    public synchronized BluetoothGatt connect(Context context, BleConnectCallback callback) {
        connectCallback = callback;
        activeDisconnect = false;
        state = State.CONNECTING;
        if (callback != null) {
            mainHandler.post(callback::onStartConnect);
        }
        BluetoothDevice device = bleDevice.getDevice();
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (gatt == null) {
            fail(new BleException(BleException.ERROR_CODE_GATT, "connectGatt returned no link"));
        }
        return gatt;
    }

    public synchronized void removeConnectGattCallback() {
        connectCallback = null;
    }

    public synchronized void removeNotifyCallback(String uuidNotify) {
        notifyCallbacks.remove(key(uuidNotify));
    }

    public synchronized void removeMtuChangedCallback() {
        mtuCallback = null;
    }

    public synchronized void disconnect() {
        activeDisconnect = true;
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Closes the link without waiting for the device and forgets every callback.
     */
    public synchronized void destroy() {
        state = State.IDLE;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        connectCallback = null;
        mtuCallback = null;
        notifyCallbacks.clear();
        readCallbacks.clear();
        writeCallbacks.clear();
        manager.onGone(this);
    }

    public synchronized void notify(String uuidService, String uuidNotify, boolean useCharacteristicDescriptor,
                                    BleNotifyCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(uuidService, uuidNotify);
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    "this characteristic not support notify!")));
            return;
        }
        BluetoothGattDescriptor descriptor = useCharacteristicDescriptor
                ? characteristic.getDescriptor(characteristic.getUuid())
                : characteristic.getDescriptor(CCCD);
        notifyCallbacks.put(key(uuidNotify), callback);
        if (descriptor == null) {
            // Nothing to write: the device notifies as soon as notification is set on this side.
            post(callback::onNotifySuccess);
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!gatt.writeDescriptor(descriptor)) {
            notifyCallbacks.remove(key(uuidNotify));
            post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT,
                    "gatt writeDescriptor fail")));
        }
    }

    public synchronized void read(String uuidService, String uuidRead, BleReadCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(uuidService, uuidRead);
        if (characteristic == null
                || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    "this characteristic not support read!")));
            return;
        }
        readCallbacks.put(key(uuidRead), callback);
        if (!gatt.readCharacteristic(characteristic)) {
            readCallbacks.remove(key(uuidRead));
            post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT,
                    "gatt readCharacteristic fail")));
        }
    }

    public synchronized void write(String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(uuidService, uuidWrite);
        int writable = BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        if (data == null || characteristic == null || (characteristic.getProperties() & writable) == 0) {
            post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    "this characteristic not support write!")));
            return;
        }
        writeCallbacks.put(key(uuidWrite), callback);
        characteristic.setValue(data);
        if (!gatt.writeCharacteristic(characteristic)) {
            writeCallbacks.remove(key(uuidWrite));
            post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT,
                    "gatt writeCharacteristic fail")));
        }
    }

    public synchronized void setMtu(int mtu, BleMtuCallback callback) {
        mtuCallback = callback;
        if (gatt == null || !gatt.requestMtu(mtu)) {
            mtuCallback = null;
            post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT,
                    "gatt requestMtu fail")));
        }
    }

    private BluetoothGattCharacteristic characteristic(String uuidService, String uuidCharacteristic) {
        if (gatt == null || uuidService == null || uuidCharacteristic == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
        return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
    }

    private static String key(String uuid) {
        return uuid.toLowerCase();
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private synchronized void fail(BleException exception) {
        state = State.DISCONNECTED;
        BleConnectCallback callback = connectCallback;
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        manager.onGone(this);
        if (callback != null) {
            post(() -> callback.onConnectFail(bleDevice, exception));
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BleConnectCallback callback;
            synchronized (BleBluetooth.this) {
                callback = connectCallback;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // The link counts as up once its services are known.
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (state == State.CONNECTING) {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "connect fail, status " + status));
                    } else if (state == State.CONNECTED) {
                        state = State.DISCONNECTED;
                        boolean active = activeDisconnect;
                        g.close();
                        gatt = null;
                        manager.onGone(BleBluetooth.this);
                        if (callback != null) {
                            post(() -> callback.onDisConnected(active, bleDevice, g, status));
                        }
                    }
                }
            }
            if (callback != null) {
                post(() -> callback.onConnectionStateChange(g, status, newState));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BleConnectCallback callback;
            synchronized (BleBluetooth.this) {
                if (state != State.CONNECTING) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "discover services fail, status " + status));
                    return;
                }
                state = State.CONNECTED;
                callback = connectCallback;
            }
            if (callback != null) {
                post(() -> {
                    callback.onServicesDiscovered(g, status);
                    callback.onConnectSuccess(bleDevice, g, status);
                });
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            BleNotifyCallback callback;
            byte[] value = characteristic.getValue();
            synchronized (BleBluetooth.this) {
                callback = notifyCallbacks.get(key(characteristic.getUuid().toString()));
            }
            if (callback != null) {
                post(() -> callback.onCharacteristicChanged(value));
            }
            BleConnectCallback connect = connectCallback;
            if (connect != null) {
                post(() -> connect.onCharacteristicChanged(g, characteristic));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback callback;
            synchronized (BleBluetooth.this) {
                callback = notifyCallbacks.get(key(descriptor.getCharacteristic().getUuid().toString()));
            }
            if (callback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    post(callback::onNotifySuccess);
                } else {
                    post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT,
                            "enable notify fail, status " + status)));
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            BleReadCallback callback;
            byte[] value = characteristic.getValue();
            synchronized (BleBluetooth.this) {
                callback = readCallbacks.remove(key(characteristic.getUuid().toString()));
            }
            if (callback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    post(() -> callback.onReadSuccess(value));
                } else {
                    post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT,
                            "read fail, status " + status)));
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            BleWriteCallback callback;
            byte[] value = characteristic.getValue();
            synchronized (BleBluetooth.this) {
                callback = writeCallbacks.remove(key(characteristic.getUuid().toString()));
            }
            if (callback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    post(() -> callback.onWriteSuccess(1, 1, value));
                } else {
                    post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT,
                            "write fail, status " + status)));
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleMtuCallback callback;
            synchronized (BleBluetooth.this) {
                callback = mtuCallback;
            }
            if (callback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    post(() -> callback.onMtuChanged(mtu));
                } else {
                    post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT,
                            "set mtu fail, status " + status)));
                }
            }
            BleConnectCallback connect = connectCallback;
            if (connect != null) {
                post(() -> connect.onMtuChanged(g, mtu, status));
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            BleConnectCallback connect = connectCallback;
            if (connect != null) {
                post(() -> connect.onReadRemoteRssi(g, rssi, status));
            }
        }
    };
}
