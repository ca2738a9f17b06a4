/*
 * Contract for deciding moves between the Direction and Nearby states and for formatting a
 * distance as display text.
 */
package us.tallerio.zus.galnedex.domain;

import androidx.annotation.NonNull;

public interface GalneDexStateSwitcher {
    boolean shouldToDirectionFromNearby();

    boolean shouldToNearbyFromDirection();

    boolean enterNearby();

    @NonNull
    String getDisplayDistanceInt(int distance);
}
