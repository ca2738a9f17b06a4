/*
 * Abstract hooks for an RSSI read: failure with a BleException, or the RSSI value.
 */
package ble.callback;

import us.tallerio.fastblelibrary.exception.BleException;

public abstract class BleRssiCallback extends BleBaseCallback {

    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
