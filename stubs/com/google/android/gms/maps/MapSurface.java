// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// the plain placeholder surface a map is drawn on: one solid colour for the map type (no tiles), with the map's
// circles, polylines and markers drawn where they stand in the Web Mercator projection of its camera (the world is
// 256 dp * 2^zoom wide). Dragging pans the camera (then the camera idle listener is told), a tap on a marker goes to
// the marker click listener, a tap on a clickable polyline to the polyline click listener, any other tap to the map
// click listener with the point tapped; a draggable marker held for a long press and moved is dragged. Not part of the
// library.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.JointType;
import java.util.ArrayList;
import java.util.List;

final class MapSurface extends View {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final double EARTH_METRES = 40075016.686;

    final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private Marker touched;
    private boolean panning;
    private boolean dragging;

    MapSurface(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** The view's size; before it is laid out, the screen's. */
    int width() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return getWidth() > 0 ? getWidth() : metrics.widthPixels;
    }

    int height() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return getHeight() > 0 ? getHeight() : metrics.heightPixels;
    }

    private static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    private static LatLng fromWorld(double x, double y) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / 256))));
        return new LatLng(latitude, x / 256 * 360 - 180);
    }

    /** Pixels per world unit. */
    private double scale(float zoom) {
        return Math.pow(2, zoom) * density;
    }

    private float[] toScreen(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera.zoom);
        double dx = worldX(point.longitude) - worldX(camera.target.longitude);
        // The shorter way round the world.
        if (dx > 128) dx -= 256;
        if (dx < -128) dx += 256;
        return new float[] {
                (float) (width() / 2.0 + dx * scale),
                (float) (height() / 2.0 + (worldY(point.latitude) - worldY(camera.target.latitude)) * scale)};
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera.zoom);
        return fromWorld(worldX(camera.target.longitude) + (x - width() / 2.0) / scale,
                worldY(camera.target.latitude) + (y - height() / 2.0) / scale);
    }

    /** The camera at the region's centre, at the greatest zoom that shows it in width x height less the padding. */
    CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double west = worldX(bounds.southwest.longitude);
        double east = worldX(bounds.northeast.longitude);
        if (east < west) east += 256;
        double north = worldY(bounds.northeast.latitude);
        double south = worldY(bounds.southwest.latitude);
        double room = Math.min((width - 2.0 * padding) / Math.max(east - west, 1e-9),
                (height - 2.0 * padding) / Math.max(south - north, 1e-9)) / density;
        float zoom = room > 0 ? clampZoom((float) (Math.log(room) / Math.log(2))) : MIN_ZOOM;
        return new CameraPosition(fromWorld(((west + east) / 2) % 256, (north + south) / 2), zoom);
    }

    private double metresToPixels(double metres, double latitude) {
        double metresPerUnit = EARTH_METRES * Math.cos(Math.toRadians(latitude)) / 256;
        return metres / metresPerUnit * scale(map.getCameraPosition().zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int type = map.getMapType();
        canvas.drawColor(type == GoogleMap.MAP_TYPE_SATELLITE ? Color.rgb(0x4E, 0x5D, 0x45)
                : type == GoogleMap.MAP_TYPE_NONE ? Color.WHITE : Color.rgb(0xE8, 0xE4, 0xD8));
        List<Marker> markers = new ArrayList<>();
        for (Object shape : map.shapes) {
            if (shape instanceof Circle) {
                drawCircle(canvas, (Circle) shape);
            } else if (shape instanceof Polyline) {
                drawPolyline(canvas, (Polyline) shape);
            } else if (shape instanceof Marker && ((Marker) shape).isVisible()) {
                markers.add((Marker) shape);
            }
        }
        markers.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Marker marker : markers) {
            Bitmap icon = marker.getIcon().toBitmap(getContext());
            float[] at = toScreen(marker.getPosition());
            paint.reset();
            paint.setAlpha((int) (marker.getAlpha() * 255));
            canvas.save();
            canvas.rotate(marker.getRotation(), at[0], at[1]);
            canvas.drawBitmap(icon, at[0] - marker.getAnchorU() * icon.getWidth(), at[1] - marker.getAnchorV() * icon.getHeight(), paint);
            canvas.restore();
        }
    }

    private void drawCircle(Canvas canvas, Circle circle) {
        if (!circle.isVisible()) return;
        float[] at = toScreen(circle.getCenter());
        float radius = (float) metresToPixels(circle.getRadius(), circle.getCenter().latitude);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circle.getFillColor());
        canvas.drawCircle(at[0], at[1], radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circle.getStrokeWidth());
        paint.setColor(circle.getStrokeColor());
        canvas.drawCircle(at[0], at[1], radius, paint);
    }

    private void drawPolyline(Canvas canvas, Polyline polyline) {
        List<LatLng> points = polyline.getPoints();
        if (points.isEmpty()) return;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float[] at = toScreen(points.get(i));
            if (i == 0) path.moveTo(at[0], at[1]);
            else path.lineTo(at[0], at[1]);
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(polyline.getWidth());
        paint.setColor(polyline.getColor());
        paint.setStrokeCap(polyline.getPaintCap());
        paint.setStrokeJoin(polyline.getJointType() == JointType.ROUND ? Paint.Join.ROUND
                : polyline.getJointType() == JointType.BEVEL ? Paint.Join.BEVEL : Paint.Join.MITER);
        canvas.drawPath(path, paint);
    }

    /** The topmost visible marker whose image holds the point. */
    private Marker markerAt(float x, float y) {
        Marker found = null;
        for (Object shape : map.shapes) {
            if (!(shape instanceof Marker) || !((Marker) shape).isVisible()) continue;
            Marker marker = (Marker) shape;
            Bitmap icon = marker.getIcon().toBitmap(getContext());
            float[] at = toScreen(marker.getPosition());
            float left = at[0] - marker.getAnchorU() * icon.getWidth();
            float top = at[1] - marker.getAnchorV() * icon.getHeight();
            if (new RectF(left, top, left + icon.getWidth(), top + icon.getHeight()).contains(x, y)
                    && (found == null || marker.getZIndex() >= found.getZIndex())) {
                found = marker;
            }
        }
        return found;
    }

    /** The topmost clickable polyline passing within its half width and 12 dp of the point. */
    private Polyline polylineAt(float x, float y) {
        Polyline found = null;
        for (Object shape : map.shapes) {
            if (!(shape instanceof Polyline) || !((Polyline) shape).isClickable()) continue;
            Polyline line = (Polyline) shape;
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                float[] a = toScreen(points.get(i - 1));
                float[] b = toScreen(points.get(i));
                if (distanceToSegment(x, y, a, b) <= line.getWidth() / 2 + 12 * density) {
                    found = line;
                }
            }
        }
        return found;
    }

    private static double distanceToSegment(float x, float y, float[] a, float[] b) {
        double dx = b[0] - a[0];
        double dy = b[1] - a[1];
        double length = dx * dx + dy * dy;
        double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((x - a[0]) * dx + (y - a[1]) * dy) / length));
        return Math.hypot(x - (a[0] + t * dx), y - (a[1] + t * dy));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                touched = markerAt(x, y);
                panning = false;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && !dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = touched != null && touched.isDraggable()
                            && event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout();
                    panning = !dragging && map.getUiSettings().isScrollGesturesEnabled();
                    if (dragging && map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDragStart(touched);
                    }
                }
                if (dragging) {
                    float[] at = toScreen(touched.getPosition());
                    touched.setPosition(fromScreen(at[0] + x - lastX, at[1] + y - lastY));
                    if (map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDrag(touched);
                    }
                } else if (panning) {
                    CameraPosition camera = map.getCameraPosition();
                    float[] centre = {width() / 2f + lastX - x, height() / 2f + lastY - y};
                    map.place(new CameraPosition(fromScreen(centre[0], centre[1]), camera.zoom));
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDragEnd(touched);
                    }
                } else if (panning) {
                    map.move(map.getCameraPosition());
                } else {
                    tap(x, y);
                }
                touched = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        if (touched != null) {
            if (map.markerClickListener != null) {
                map.markerClickListener.onMarkerClick(touched);
            }
            return;
        }
        Polyline line = map.polylineClickListener == null ? null : polylineAt(x, y);
        if (line != null) {
            map.polylineClickListener.onPolylineClick(line);
        } else if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(fromScreen(x, y));
        }
    }
}
