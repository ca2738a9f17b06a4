package app.map2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.listener.CameraChangeListener;
import app.listener.MapClickListener;
import app.listener.MapLoadedListener;
import app.listener.MarkerClickListener;
import app.listener.MarkerDragListener;
import app.listener.SnapshotReadyListener;
import app.map.CameraPosition2;
import app.map.Circle2;
import app.map.CircleOptions2;
import app.map.LatLngBounds2;
import app.map.Marker2;
import app.map.MarkerOptions2;
import app.map.RoutePoints;
import us.tallerio.sdk.map.core.model.LatLng;
import us.tallerio.sdk.map.core.model.MapType;

/**
 * Map surface operations. getFragment and getView expose the hosting UI so callers can embed it.
 */
public interface MapController {
    boolean isInitialized();

    Bundle getArguments();

    void setArguments(Bundle arguments);

    Fragment getFragment();

    View getView();

    CameraPosition2 getCameraPosition();

    // Map Load
    void setOnMapLoadedListener(MapLoadedListener listener);

    // Marker click listener
    void setOnMarkerClickListener(MarkerClickListener listener);

    // Marker Draggable listener
    void setOnMarkerDragListener(MarkerDragListener listener);

    // Camera change listener
    void setOnCameraChangedListener(CameraChangeListener listener);

    // Map click listener
    void setOnMapClickListener(MapClickListener listener);


    Marker2 addMarker(MarkerOptions2 options);
    Circle2 addCircle(CircleOptions2 options);

    void addPolyline(List<? extends List<LatLng>> list, float width);

    RoutePoints addPolygon(List<LatLng> list, float width, int color);

    void setMapType(MapType type);

    void switchMapType();

    void invalidate();

    void moveCameraCenterZoom(LatLng center, float zoom);

    void animateCameraCenterZoom(LatLng center, float zoom);

    /**
     * Overload of the two-argument form with an explicit animation duration in milliseconds.
     */
    void animateCameraCenterZoom(LatLng center, float zoom, int durationMs);

    void snapshot(SnapshotReadyListener callback);

    void clear();

    void moveCameraBounds(LatLngBounds2 bounds, int padding);

    void animateCameraBounds(LatLngBounds2 bounds, int padding);

    void animateCameraBounds(LatLngBounds2 bounds, int padding, int durationMs);

    /**
     * Points are nullable, so implementations have to accept null entries in the array.
     */
    void animateCameraBounds(LatLng[] bounds, int padding);
    /**
     * Same as the array form, with the width and height given explicitly alongside the padding.
     */
    void animateCameraBoundsWithSize(LatLng[] bounds, int width, int height, int padding);

    void onDestroy();

}
