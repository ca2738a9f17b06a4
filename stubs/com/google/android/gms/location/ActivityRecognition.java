// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// the entry point to activity recognition.
package com.google.android.gms.location;

import android.content.Context;

public final class ActivityRecognition {

    private ActivityRecognition() {
    }

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClient(context);
    }
}
