// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// the activity transitions one delivery holds, as a transition update intent carries them.
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import java.util.ArrayList;
import java.util.List;

public class ActivityTransitionResult extends AbstractSafeParcelable {

    /** The intent extra that holds the result (SafeParcelableSerializer). */
    public static final String EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";

    public static final Creator<ActivityTransitionResult> CREATOR = new Creator<ActivityTransitionResult>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel in) {
            List<ActivityTransitionEvent> events = new ArrayList<>();
            in.readTypedList(events, ActivityTransitionEvent.CREATOR);
            return new ActivityTransitionResult(events);
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
            return new ActivityTransitionResult[size];
        }
    };

    private final List<ActivityTransitionEvent> events;

    public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        events = new ArrayList<>(transitionEvents);
    }

    /** Null when the intent holds no result. */
    public static ActivityTransitionResult extractResult(Intent intent) {
        return intent.hasExtra(EXTRA) ? SafeParcelableSerializer.deserializeFromIntentExtra(intent, EXTRA, CREATOR) : null;
    }

    public List<ActivityTransitionEvent> getTransitionEvents() {
        return events;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(events);
    }
}
