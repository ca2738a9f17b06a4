/*
 * Abstract hooks for a notify operation: success, failure with a BleException, and each changed
 * characteristic value as bytes.
 */
package ble.callback;

import us.tallerio.fastblelibrary.exception.BleException;

public abstract class BleNotifyCallback extends BleBaseCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
