// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// what MapsInitializer calls with the renderer in use.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {

    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
