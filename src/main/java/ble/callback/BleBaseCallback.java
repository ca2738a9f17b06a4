/*
 * Base for the operation callbacks, holding an Android Handler and a string key that are set from
 * outside; it only stores and returns them.
 */
package ble.callback;

import android.os.Handler;

public abstract class BleBaseCallback {

    private Handler handler;

    private String key;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
