/*
 * Scan hooks: whether scanning started, and each device seen while scanning.
 */
package ble.callback;

import us.tallerio.fastblelibrary.data.BleDevice;

public interface BleScanListener {

    void onScanStarted(boolean success);

    void onScanning(BleDevice bleDevice);
}
