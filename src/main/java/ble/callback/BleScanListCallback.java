/*
 * Scan listener that reports the whole list of found devices when scanning ends; onLeScan does
 * nothing unless overridden.
 */
package ble.callback;

import java.util.List;

import us.tallerio.fastblelibrary.data.BleDevice;

public abstract class BleScanListCallback implements BleScanListener {

    public abstract void onScanFinished(List<BleDevice> deviceList);

    public void onLeScan(BleDevice bleDevice) {

    }
}
