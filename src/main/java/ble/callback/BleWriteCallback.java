/*
 * Write hooks: progress as current of total with the bytes just written, or a BleException on
 * failure.
 */
package ble.callback;

import us.tallerio.fastblelibrary.exception.BleException;

public abstract class BleWriteCallback extends BleBaseCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
