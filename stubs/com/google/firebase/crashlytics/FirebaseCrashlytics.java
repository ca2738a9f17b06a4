// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which cannot report here:
// recorded exceptions go to the local log, with the user id set.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception (user " + userId + ")", throwable);
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }
}
