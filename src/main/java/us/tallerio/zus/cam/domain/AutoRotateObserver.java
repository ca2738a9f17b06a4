/*
 * Watches the system auto-rotate setting and calls the listener each time it changes.
 * startObserver() registers with the resolver and stopObserver() unregisters, so the two calls
 * must be paired. Otherwise the resolver keeps holding this observer.
 */
package us.tallerio.zus.cam.domain;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import app.orientation.OrientationSettingListener;

public class AutoRotateObserver extends ContentObserver {

    private ContentResolver resolver;
    private OrientationSettingListener listener;

    public AutoRotateObserver(ContentResolver resolver, OrientationSettingListener listener) {
        // new Handler() binds to the calling thread's Looper, so the observer must be built on a
        // thread that has one, and onChange runs on that thread.
        super(new Handler());
        this.resolver = resolver;
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        listener.onOrientationSettingChange();
    }

    public void startObserver() {
        resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, AutoRotateObserver.this);
    }

    public void stopObserver() {
        resolver.unregisterContentObserver(AutoRotateObserver.this);
    }
}
