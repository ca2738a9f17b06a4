/*
 * Runs one timed Bluetooth LE scan at a time and hands the set of discovered device addresses to a
 * callback. startScan sets the scanning flag under the object lock and starts a worker thread.
 * That thread creates a BleClient and starts it with bleScanListener. A main-looper handler later
 * calls stopScan, which stops the client, drops it and reports foundDevices. All state lives on
 * this one object, and access to it is serialised by the synchronized methods and the worker's
 * synchronized block.
 */
package us.tallerio.zus.app.ble;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

import us.tallerio.ble.communication.ble.BleClient;
import us.tallerio.zus.app.ZusApplication;

public class BleScanner {

    /**
     * Filled by bleScanListener and cleared at each new scan. Being a set, an address seen many
     * times is reported once.
     */
    private Set<String> foundDevices = new HashSet<>();

    private boolean scanning = false;
    private BleClient bleClient = null;

    private ScanResultCallback scanResultCallback;

    // Scans for the given number of seconds, then reports the collected addresses.
    public synchronized boolean startScan(final int durationSeconds, ScanResultCallback callback) {
        // A request while a scan is running is refused with false. Otherwise the method returns
        // true, because stopScan cannot run while this synchronized method holds the lock.
        if (scanning) {
            return false;
        }

        foundDevices.clear();
        scanning = true;
        this.scanResultCallback = callback;

        Thread scanThread = new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (BleScanner.this) {
                // If a client is still present, this block is skipped and the worker schedules no
                // stop.
                if (bleClient == null) {
                    bleClient = new BleClient(ZusApplication.getInstance());
                    boolean result = bleClient.start(bleScanListener);
                    if (result) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                stopScan();
                            }
                        }, durationSeconds * 1000);
                    } else {
                        // When start fails, the client is dropped and stopScan is posted at once.
                        // The callback therefore still fires and scanning is reset.
                        bleClient = null;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                stopScan();
                            }
                        });
                    }
                }
                }
            }
        });
        scanThread.start();

        return scanning;
    }

    public synchronized void stopScan() {
        Timber.v("stopScan()");
        if (bleClient != null && bleClient.isScanning()) {
            try {
                bleClient.stop();
            } catch (NullPointerException ignore) {
            }
        }
        // Cleared even when the client was not scanning, so the next startScan builds a new
        // client.
        bleClient = null;

        scanning = false;

        // The callback receives the live foundDevices set, not a copy, and the next startScan
        // clears that same set.
        if (scanResultCallback != null) {
            scanResultCallback.onScanResult(foundDevices);
        }
    }

    private BleClient.ScanCallback bleScanListener = new BleClient.ScanCallback() {
        @Override
        public void onDeviceDiscovered(String name, String address, int rssi, byte[] scanRecord) {
            // Only the address is kept; name, RSSI and scan record are dropped.
            foundDevices.add(address);
        }

        @Override
        public void onScanStarted() {
            Timber.v("ble scann start!");
        }

        @Override
        public void onScanStopped() {
            Timber.v("ble scann stoped");
        }
    };

    public interface ScanResultCallback {
        void onScanResult(Set<String> devices);
    }
}
