// Stand-in for Google Play services location 20 (com.google.android.gms.location), with no Play services here:
// what a location request calls with its fixes.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
