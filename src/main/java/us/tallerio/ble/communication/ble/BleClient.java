package us.tallerio.ble.communication.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import permission.BluetoothPermissions;

/**
 * Scans for BLE devices whose advertised name starts with one of the scan names, for one period;
 * the scan stops by itself when the period ends. Callbacks arrive on the main thread.
 */
public class BleClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopTask = this::stop;
    private long period = 10_000L;
    private String[] scanNames = new String[0];
    private ScanCallback callback;
    private BluetoothLeScanner leScanner;
    private boolean scanning;

    private final android.bluetooth.le.ScanCallback leCallback = new android.bluetooth.le.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
            ScanCallback listener = callback;
            if (listener != null && matchesName(name)) {
                listener.onDeviceDiscovered(name, result.getDevice().getAddress(), result.getRssi(),
                        result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            stop();
        }
    };

    public BleClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setPeriod(long periodMillis) {
        this.period = periodMillis;
    }

    public void setScanNames(String... names) {
        this.scanNames = names == null ? new String[0] : names;
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Without an enabled adapter or the scan permission nothing is scanned: the callback hears at
     * once that the scan stopped, and this returns false.
     */
    public boolean start(ScanCallback callback) {
        stop();
        this.callback = callback;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        leScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (leScanner == null || !BluetoothPermissions.INSTANCE.checkScan(context)) {
            callback.onScanStopped();
            return false;
        }
        scanning = true;
        callback.onScanStarted();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        leScanner.startScan(null, settings, leCallback);
        handler.postDelayed(stopTask, period);
        return true;
    }

    public void stop() {
        handler.removeCallbacks(stopTask);
        if (!scanning) {
            return;
        }
        scanning = false;
        if (BluetoothPermissions.INSTANCE.checkScan(context)) {
            leScanner.stopScan(leCallback);
        }
        ScanCallback listener = callback;
        if (listener != null) {
            listener.onScanStopped();
        }
    }

    private boolean matchesName(String name) {
        if (name == null) {
            return false;
        }
        for (String scanName : scanNames) {
            if (name.startsWith(scanName)) {
                return true;
            }
        }
        return false;
    }

    public interface ScanCallback {
        void onDeviceDiscovered(String name, String address, int rssi, byte[] scanRecord);

        void onScanStarted();

        void onScanStopped();
    }
}
