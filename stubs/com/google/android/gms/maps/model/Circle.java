// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a circle on the map, its radius in metres. Changing it redraws the map.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {

    private final Collection<Object> shapes;
    private final Runnable changed;
    private final CircleOptions options;
    private LatLng center;
    private double radius;
    private boolean visible;

    /** A circle the map holds among its shapes (not part of the library: the map makes it). */
    public Circle(CircleOptions options, Collection<Object> shapes, Runnable changed) {
        if (options.center == null) {
            throw new IllegalArgumentException("no center");
        }
        this.options = options;
        this.shapes = shapes;
        this.changed = changed;
        center = options.center;
        radius = options.radius;
        visible = options.visible;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        changed.run();
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        changed.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed.run();
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public void remove() {
        shapes.remove(this);
        changed.run();
    }
}
