// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// the activities detected at one time, most probable first, as an activity update intent carries them.
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import java.util.ArrayList;
import java.util.List;

public class ActivityRecognitionResult extends AbstractSafeParcelable {

    /** The intent extra that holds the result (SafeParcelableSerializer). */
    public static final String EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";

    public static final Creator<ActivityRecognitionResult> CREATOR = new Creator<ActivityRecognitionResult>() {
        @Override
        public ActivityRecognitionResult createFromParcel(Parcel in) {
            List<DetectedActivity> activities = new ArrayList<>();
            in.readTypedList(activities, DetectedActivity.CREATOR);
            return new ActivityRecognitionResult(activities, in.readLong(), in.readLong());
        }

        @Override
        public ActivityRecognitionResult[] newArray(int size) {
            return new ActivityRecognitionResult[size];
        }
    };

    private final List<DetectedActivity> activities;
    private final long time;
    private final long elapsedRealtimeMillis;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time, long elapsedRealtimeMillis) {
        if (probableActivities == null || probableActivities.isEmpty()) {
            throw new IllegalArgumentException("At least one detected activity");
        }
        activities = new ArrayList<>(probableActivities);
        activities.sort((a, b) -> Integer.compare(b.getConfidence(), a.getConfidence()));
        this.time = time;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    /** Null when the intent holds no result. */
    public static ActivityRecognitionResult extractResult(Intent intent) {
        return intent.hasExtra(EXTRA) ? SafeParcelableSerializer.deserializeFromIntentExtra(intent, EXTRA, CREATOR) : null;
    }

    public DetectedActivity getMostProbableActivity() {
        return activities.get(0);
    }

    public List<DetectedActivity> getProbableActivities() {
        return activities;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(activities);
        out.writeLong(time);
        out.writeLong(elapsedRealtimeMillis);
    }
}
