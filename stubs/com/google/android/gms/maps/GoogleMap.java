// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// the map on a plain placeholder surface (MapSurface). It keeps its camera, markers, circles and polylines and draws
// them on the surface; camera moves take effect at once and are followed by the camera idle listener; taps and drags
// on the surface reach the click, marker and camera listeners; a snapshot is the surface drawn into a bitmap.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** Markers, circles and polylines in the order they were added. */
    final List<Object> shapes = new CopyOnWriteArrayList<>();
    private final MapSurface surface;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable changed;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MapSurface.MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean idlePending;
    OnCameraIdleListener cameraIdleListener;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    OnMarkerDragListener markerDragListener;
    OnPolylineClickListener polylineClickListener;

    GoogleMap(MapSurface surface) {
        this.surface = surface;
        changed = surface::postInvalidate;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(surface);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(options, shapes, changed));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(options, shapes, changed));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(options, shapes, changed));
    }

    private <T> T add(T shape) {
        shapes.add(shape);
        changed.run();
        return shape;
    }

    public void clear() {
        shapes.clear();
        changed.run();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        changed.run();
    }

    /** The placeholder draws no features to style: the style is taken. */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setContentDescription(String description) {
        surface.setContentDescription(description);
    }

    public void moveCamera(CameraUpdate update) {
        move(update.apply(surface));
    }

    public void animateCamera(CameraUpdate update) {
        move(update.apply(surface));
    }

    /** The camera gets there at once; the callback is told it finished. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        move(update.apply(surface));
        if (callback != null) {
            main.post(callback::onFinish);
        }
    }

    /** Puts the camera there; the surface places it so while the user pans. */
    void place(CameraPosition position) {
        camera = position;
        changed.run();
    }

    void move(CameraPosition position) {
        place(position);
        // The camera stops where it was moved to: the idle listener is told once the moves of this turn are done.
        if (!idlePending) {
            idlePending = true;
            main.post(() -> {
                idlePending = false;
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            });
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    /** The surface as it is drawn now; null while it has no size. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = null;
        if (surface.getWidth() > 0 && surface.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888);
            surface.draw(new Canvas(bitmap));
        }
        Bitmap snapshot = bitmap;
        main.post(() -> callback.onSnapshotReady(snapshot));
    }
}
