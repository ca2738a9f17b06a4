/*
 * Abstract hooks for a read: the bytes read on success, or a BleException on failure.
 */
package ble.callback;

import us.tallerio.fastblelibrary.exception.BleException;

public abstract class BleReadCallback extends BleBaseCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
