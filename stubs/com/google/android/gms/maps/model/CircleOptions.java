// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// what a new circle looks like and where it stands.
package com.google.android.gms.maps.model;

import android.graphics.Color;

public final class CircleOptions {

    LatLng center;
    double radius;
    int fillColor = Color.TRANSPARENT;
    int strokeColor = Color.BLACK;
    float strokeWidth = 10f;
    float zIndex;
    boolean visible = true;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double metres) {
        radius = metres;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
