// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// whether the fused client can give fixes now.
package com.google.android.gms.location;

public final class LocationAvailability {

    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
