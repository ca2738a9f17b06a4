// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a map style in its JSON form; the placeholder surface draws no map features to style.
package com.google.android.gms.maps.model;

public final class MapStyleOptions {

    final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }
}
