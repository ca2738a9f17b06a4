/*
 * Joins the connect hooks with scan listening and reports one BleDevice when scanning ends;
 * onLeScan is an empty optional override.
 */
package ble.callback;

import us.tallerio.fastblelibrary.data.BleDevice;

public abstract class BleScanConnectCallback extends BleConnectCallback implements BleScanListener {

    public abstract void onScanFinished(BleDevice bleDevice);

    public void onLeScan(BleDevice bleDevice) {

    }
}
