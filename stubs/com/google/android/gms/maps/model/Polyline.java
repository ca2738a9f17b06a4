// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a line on the map through its points. Changing it redraws the map.
package com.google.android.gms.maps.model;

import android.graphics.Paint;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {

    private final Collection<Object> shapes;
    private final Runnable changed;
    private final PolylineOptions options;
    private List<LatLng> points;
    private int color;
    private int jointType = JointType.DEFAULT;

    /** A polyline the map holds among its shapes (not part of the library: the map makes it). */
    public Polyline(PolylineOptions options, Collection<Object> shapes, Runnable changed) {
        this.options = options;
        this.shapes = shapes;
        this.changed = changed;
        points = new ArrayList<>(options.points);
        color = options.color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed.run();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        changed.run();
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
        changed.run();
    }

    public float getWidth() {
        return options.width;
    }

    public boolean isClickable() {
        return options.clickable;
    }

    /** The paint cap of its ends (not part of the library: the map's surface draws with it). */
    public Paint.Cap getPaintCap() {
        return options.startCap.paintCap;
    }

    public void remove() {
        shapes.remove(this);
        changed.run();
    }
}
