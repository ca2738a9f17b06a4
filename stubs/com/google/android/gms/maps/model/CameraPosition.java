// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// where the map's camera looks: its target at the view's centre and its zoom (the world is 256 * 2^zoom pixels wide).
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
