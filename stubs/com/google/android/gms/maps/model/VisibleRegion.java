// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// the part of the world the map's view shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
