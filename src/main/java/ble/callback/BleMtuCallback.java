/*
 * Abstract hooks for an MTU request: failure with a BleException, or the new MTU.
 */
package ble.callback;

import us.tallerio.fastblelibrary.exception.BleException;

public abstract class BleMtuCallback extends BleBaseCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
