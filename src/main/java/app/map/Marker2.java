package app.map;

import us.tallerio.sdk.map.core.model.LatLng;

/**
 * A marker placed on the map by MapController.addMarker.
 */
public interface Marker2 {
    LatLng getPosition();

    void setPosition(LatLng position);

    void setVisible(boolean visible);

    void setDraggable(boolean draggable);

    void setRotation(float rotation);

    void remove();
}
