// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// how the map's view and the world match: the region the view shows.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final MapSurface surface;

    Projection(MapSurface surface) {
        this.surface = surface;
    }

    public VisibleRegion getVisibleRegion() {
        int width = surface.width();
        int height = surface.height();
        return new VisibleRegion(new LatLngBounds(surface.fromScreen(0, height), surface.fromScreen(width, 0)));
    }
}
