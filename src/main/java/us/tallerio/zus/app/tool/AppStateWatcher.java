/*
 * Tracks whether the app is in the foreground by counting started activities through the activity
 * lifecycle callbacks it registers in init. When the count rises from 0 the app enters the
 * foreground, and when it falls back to 0 it enters the background. Each of these changes notifies
 * every registered StateCallback first and then logs a tracker event.
 */
package us.tallerio.zus.app.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import us.tallerio.tracker.ActionTracker;
import us.tallerio.tracker.Tracker;

public enum AppStateWatcher implements Application.ActivityLifecycleCallbacks {

    INSTANCE;

    private static final String TAG = "AppStateWatcher";

    /**
     * A concurrent set ignores duplicate registrations, and callbacks may be added or removed
     * while a notification loop is running without a ConcurrentModificationException.
     */
    private final Set<StateCallback> callbacks = Collections.newSetFromMap(new ConcurrentHashMap<StateCallback, Boolean>());

    /**
     * Volatile so other threads read the latest flag, while the counter is only changed from the
     * lifecycle callbacks.
     */
    private volatile boolean appForeground;

    private int mActivityCount;

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAppForeground() {
        return appForeground;
    }

    public boolean isAppNewLaunch() {
        // True whenever no activity is started, both before the first activity starts and after
        // every activity has stopped.
        return !isAppForeground() && activityCount() == 0;
    }

    public int activityCount(){
        return mActivityCount;
    }

    public void addAppStateCallback(StateCallback callback) {
        if (callback == null) return;

        callbacks.add(callback);
    }

    public void removeAppStateCallback(StateCallback callback) {
        if (callback == null) return;

        callbacks.remove(callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Moving from activity A to B starts B before stopping A, so the count goes 1 to 2 to 1
        // and no background change is reported.
        mActivityCount++;
        if (mActivityCount > 0 && !appForeground) {
            appForeground = true;
            Log.d(TAG, "appForeground true");
            for (StateCallback callback : callbacks) {
                callback.onEnterForeground();
            }
            Tracker.logEvent(new ActionTracker("app_enter_foreground"));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivityCount--;
        if (mActivityCount == 0 && appForeground) {
            appForeground = false;
            Log.d(TAG, "appForeground false");
            for (StateCallback callback : callbacks) {
                callback.onEnterBackground();
            }
            Tracker.logEvent(new ActionTracker("app_enter_background"));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface StateCallback {
        void onEnterForeground();
        void onEnterBackground();
    }
}
