// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// the activity recognition client. No motion sensing runs here: it keeps the transition requests and activity update
// requests it is given with their PendingIntents, and what reaches those is what a run sends them, as the system
// would (an ActivityTransitionResult or ActivityRecognitionResult in the intent).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityRecognitionClient {

    /** The transition requests and the activity update intervals being served, by the PendingIntent they go to. */
    static final Map<PendingIntent, ActivityTransitionRequest> TRANSITION_REQUESTS = new LinkedHashMap<>();
    static final Map<PendingIntent, Long> UPDATE_REQUESTS = new LinkedHashMap<>();

    public ActivityRecognitionClient(Context context) {
    }

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent) {
        synchronized (TRANSITION_REQUESTS) {
            TRANSITION_REQUESTS.put(intent, request);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent intent) {
        synchronized (TRANSITION_REQUESTS) {
            TRANSITION_REQUESTS.remove(intent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent intent) {
        synchronized (UPDATE_REQUESTS) {
            UPDATE_REQUESTS.put(intent, detectionIntervalMillis);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityUpdates(PendingIntent intent) {
        synchronized (UPDATE_REQUESTS) {
            UPDATE_REQUESTS.remove(intent);
        }
        return Tasks.forResult(null);
    }
}
