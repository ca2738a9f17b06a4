/*
 * Binds to ZusSensorService and passes connect and disconnect events to a callback held through a
 * SoftReference, so this connection does not keep the callback strongly reachable. bindService
 * binds only when the application reports sensors enabled; otherwise no event ever reaches the
 * callback. Once the callback has been cleared, events are dropped without error.
 */
package us.tallerio.zus.galnedex.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.SoftReference;

import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.galnedex.domain.ZusSensorService;

public class SensorServiceConnection implements ServiceConnection {
    /**
     * Soft, not strong: the callback can be collected under memory pressure, after which get
     * returns null.
     */
    private final SoftReference<SensorServiceCallback> callbackReference;

    public interface SensorServiceCallback {
        void onServiceConnect(ZusSensorService sensorService);
        void onServiceDisconnect();
    }

    public SensorServiceConnection(SensorServiceCallback callback) {
        callbackReference = new SoftReference<>(callback);
    }

    public void bindService(Context context) {
        if (ZusApplication.Companion.isSensorEnabled()) {
            Intent bindIntent = new Intent(context, ZusSensorService.class);
            // BIND_AUTO_CREATE lets the system create the service if it is not running; this same
            // connection object must be given to unbindService to release the binding.
            context.bindService(bindIntent, this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Read once into a local so the null check and the call use the same object even if the
        // reference is cleared in between.
        SensorServiceCallback callback = callbackReference.get();
        if (callback != null) {
            // The cast assumes the binder was returned by ZusSensorService; any other IBinder type
            // would throw ClassCastException.
            ZusSensorService.SensorBinder binder = (ZusSensorService.SensorBinder) service;
            callback.onServiceConnect(binder.getService());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Disconnection is forwarded only while the callback is still reachable.
        SensorServiceCallback callback = callbackReference.get();
        if (callback != null) {
            callback.onServiceDisconnect();
        }
    }
}
