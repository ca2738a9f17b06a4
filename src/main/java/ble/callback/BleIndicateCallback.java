/*
 * Abstract hooks for an indicate operation: success, failure with a BleException, and each changed
 * characteristic value as bytes.
 */
package ble.callback;

import us.tallerio.fastblelibrary.exception.BleException;

public abstract class BleIndicateCallback extends BleBaseCallback {

    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
