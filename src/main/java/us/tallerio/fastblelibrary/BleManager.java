package us.tallerio.fastblelibrary;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tallerio.baseapplication.BaseApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ble.callback.BleConnectCallback;
import ble.callback.BleMtuCallback;
import ble.callback.BleNotifyCallback;
import ble.callback.BleReadCallback;
import ble.callback.BleWriteCallback;
import us.tallerio.fastblelibrary.bluetooth.BleBluetooth;
import us.tallerio.fastblelibrary.data.BleDevice;
import us.tallerio.fastblelibrary.exception.BleException;

/**
 * Entry point for BLE links: connects devices by address and runs notify, read, write and MTU
 * requests on the links that are up. One link per address.
 */
@SuppressLint("MissingPermission")
public class BleManager implements BleBluetooth.BleManagerLink {

    private static volatile BleManager instance;

    private final Context context;
    private final BluetoothAdapter bluetoothAdapter;
    /** Every link, by address, from connect until it is gone. */
    private final Map<String, BleBluetooth> links = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BleManager(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager(BaseApplication.Companion.getContext());
                }
            }
        }
        return instance;
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Starts a link to mac; a link already open to it is closed first. The callback hears the
     * stages of this link only.
     */
    public BluetoothGatt connect(String deviceId, String mac, BleConnectCallback callback) {
        if (!isBlueEnable() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            BleDevice device = bluetoothAdapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)
                    ? null : new BleDevice(bluetoothAdapter.getRemoteDevice(mac), deviceId);
            if (callback != null) {
                mainHandler.post(() -> callback.onConnectFail(device,
                        new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable or bad address!")));
            }
            return null;
        }
        BleBluetooth old;
        BleBluetooth link = new BleBluetooth(new BleDevice(bluetoothAdapter.getRemoteDevice(mac), deviceId), this);
        synchronized (links) {
            old = links.put(mac, link);
        }
        if (old != null) {
            old.removeConnectGattCallback();
            old.destroy();
        }
        return link.connect(context, callback);
    }

    /**
     * The connected device with this address, or null.
     */
    public BleDevice getBleDevice(String deviceId, String mac) {
        BleBluetooth link = link(mac);
        return link != null && link.isConnected() ? link.getDevice() : null;
    }

    public BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        return bleDevice == null ? null : link(bleDevice.getMac());
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        List<BleBluetooth> snapshot;
        synchronized (links) {
            snapshot = new ArrayList<>(links.values());
        }
        for (BleBluetooth link : snapshot) {
            if (link.isConnected()) {
                devices.add(link.getDevice());
            }
        }
        return devices;
    }

    public boolean isConnected(BleDevice bleDevice) {
        BleBluetooth link = getBleBluetooth(bleDevice);
        return link != null && link.isConnected();
    }

    public void disconnect(BleDevice bleDevice) {
        BleBluetooth link = getBleBluetooth(bleDevice);
        if (link != null) {
            link.disconnect();
        }
    }

    public void removeConnectGattCallback(BleDevice bleDevice) {
        BleBluetooth link = getBleBluetooth(bleDevice);
        if (link != null) {
            link.removeConnectGattCallback();
        }
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify,
                       boolean useCharacteristicDescriptor, BleNotifyCallback callback) {
        BleBluetooth link = connectedLink(bleDevice);
        if (link == null) {
            mainHandler.post(() -> callback.onNotifyFailure(notConnected()));
        } else {
            link.notify(uuidService, uuidNotify, useCharacteristicDescriptor, callback);
        }
    }

    public void removeNotifyCallback(BleDevice bleDevice, String uuidNotify) {
        BleBluetooth link = getBleBluetooth(bleDevice);
        if (link != null) {
            link.removeNotifyCallback(uuidNotify);
        }
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        BleBluetooth link = connectedLink(bleDevice);
        if (link == null) {
            mainHandler.post(() -> callback.onReadFailure(notConnected()));
        } else {
            link.read(uuidService, uuidRead, callback);
        }
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data,
                      BleWriteCallback callback) {
        BleBluetooth link = connectedLink(bleDevice);
        if (link == null) {
            mainHandler.post(() -> callback.onWriteFailure(notConnected()));
        } else {
            link.write(uuidService, uuidWrite, data, callback);
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuCallback callback) {
        BleBluetooth link = connectedLink(bleDevice);
        if (link == null) {
            mainHandler.post(() -> callback.onSetMTUFailure(notConnected()));
        } else {
            link.setMtu(mtu, callback);
        }
    }

    public void removeMtuChangedCallback(BleDevice bleDevice) {
        BleBluetooth link = getBleBluetooth(bleDevice);
        if (link != null) {
            link.removeMtuChangedCallback();
        }
    }

    @Override
    public void onGone(BleBluetooth bluetooth) {
        synchronized (links) {
            String mac = bluetooth.getDevice().getMac();
            if (links.get(mac) == bluetooth) {
                links.remove(mac);
            }
        }
    }

    private BleBluetooth link(String mac) {
        synchronized (links) {
            return links.get(mac);
        }
    }

    private BleBluetooth connectedLink(BleDevice bleDevice) {
        BleBluetooth link = getBleBluetooth(bleDevice);
        return link != null && link.isConnected() ? link : null;
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }
}
