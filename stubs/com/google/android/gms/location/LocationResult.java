// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// the fixes one delivery of a location request holds, oldest first.
package com.google.android.gms.location;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
