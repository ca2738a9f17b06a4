package app.map;

import us.tallerio.sdk.map.core.model.LatLng;

/**
 * A circle drawn on the map by MapController.addCircle. The radius is in metres.
 */
public interface Circle2 {
    LatLng getCenter();

    void setCenter(LatLng center);

    double getRadius();

    void setRadius(double radius);

    void setVisible(boolean visible);

    void remove();
}
