// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// makes camera moves: to a point at a zoom, or to the zoom that fits a region in the view.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(MapSurface surface) {
                return new CameraPosition(latLng, MapSurface.clampZoom(zoom));
            }
        };
    }

    /** Fits the region in the map's view, less the padding (pixels) on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(MapSurface surface) {
                return surface.fit(bounds, surface.width(), surface.height(), padding);
            }
        };
    }

    /** Fits the region in a view of the given size (pixels), less the padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(MapSurface surface) {
                return surface.fit(bounds, width, height, padding);
            }
        };
    }
}
