// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a camera move: the camera it gives on a view of a given size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    abstract CameraPosition apply(MapSurface surface);
}
