/*
 * Grades a Location by its reported accuracy radius. A null location, a negative value or a value
 * of at least 9999 is FAILURE; above 65 is BAD, above 20 is ORDINARY, and anything else is GOOD.
 * So exactly 65 is ORDINARY and exactly 20 is GOOD.
 */
package us.tallerio.zus.galnedex.domain;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum LocationAccuracy {

    FAILURE,
    BAD,
    ORDINARY,
    GOOD;

    public static final float ACCURACY_FAILURE = 9999;
    public static final float ACCURACY_MAX_ACCEPT = 65;
    public static final float ACCURACY_GOOD = 20;
    public static final float ACCURACY_HOLYGOOD = 10;

    @NonNull
    public static LocationAccuracy from(@Nullable Location location) {
        if (location == null || location.getAccuracy() < 0 || location.getAccuracy() >= ACCURACY_FAILURE) {
            return FAILURE;
        }

        if (location.getAccuracy() > ACCURACY_MAX_ACCEPT) {
            return BAD;
        } else if (location.getAccuracy() > ACCURACY_GOOD) {
            return ORDINARY;
        } else {
            return GOOD;
        }
    }

    public static boolean isFailed(@Nullable Location location) {
        return LocationAccuracy.from(location) == FAILURE;
    }

    /**
     * Applies the same failure test as from, including the null check, then accepts only
     * accuracies of 10 or less: 10 passes and 10.5 fails.
     */
    public static boolean isCarStopHolyGood(Location location) {
        if (location == null || location.getAccuracy() < 0 || location.getAccuracy() >= ACCURACY_FAILURE) {
            return false;
        }
        
        return location.getAccuracy() <= ACCURACY_HOLYGOOD;
    }
}
