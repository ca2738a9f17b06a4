package app.map;

import androidx.annotation.ColorInt;

import us.tallerio.sdk.map.core.model.LatLng;

/**
 * What a new circle looks like and where it stands; the radius is in metres. The setters return
 * this, so calls chain.
 */
public class CircleOptions2 {
    private LatLng center;
    private double radius;
    @ColorInt
    private int fillColor;
    @ColorInt
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private boolean visible = true;

    public CircleOptions2 center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions2 radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions2 fillColor(@ColorInt int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions2 strokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    /**
     * The width in pixels.
     */
    public CircleOptions2 strokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
