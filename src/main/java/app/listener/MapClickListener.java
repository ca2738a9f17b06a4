/*
 * Callback that receives the LatLng of a click on the map.
 */
package app.listener;

import us.tallerio.sdk.map.core.model.LatLng;

public interface MapClickListener {
    void onMapClick(LatLng latLng);
}
