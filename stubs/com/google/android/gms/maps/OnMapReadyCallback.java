// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// what getMapAsync calls once the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
