// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// the entry points to the fused location client, which answers from the framework LocationManager, and to geofencing.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }
}
