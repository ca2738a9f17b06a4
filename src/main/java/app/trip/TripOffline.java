/*
 * Builds a trip record from three optional strings (createdOn, duration and distance), each parsed
 * with NumberUtils.toInt.
 */
package app.trip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.tallerio.util.NumberUtils;

public class TripOffline {
    public long startedAt;

    public long endAt;

    public float distance;

    @NonNull
    public static TripOffline create(@Nullable String createdOn, @Nullable String duration, @Nullable String distance) {
        TripOffline t = new TripOffline();
        t.startedAt = NumberUtils.toInt(createdOn);
        // End is start plus duration: createdOn "100" and duration "30" give endAt 130.
        t.endAt = NumberUtils.toInt(duration) + t.startedAt;
        // The integer result is widened to float, so distance never holds a fraction.
        t.distance = NumberUtils.toInt(distance);
        return t;
    }

    @Override
    public String toString() {
        return "TripOfflineDO{" +
                "startedAt=" + startedAt +
                ", endAt=" + endAt +
                ", distance=" + distance +
                '}';
    }
}
