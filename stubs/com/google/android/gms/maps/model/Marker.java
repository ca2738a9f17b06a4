// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a marker on the map: an image anchored at a point. Changing it redraws the map.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {

    private final Collection<Object> shapes;
    private final Runnable changed;
    private LatLng position;
    private boolean visible;
    private boolean draggable;
    private float rotation;
    private final MarkerOptions options;

    /** A marker the map holds among its shapes (not part of the library: the map makes it). */
    public Marker(MarkerOptions options, Collection<Object> shapes, Runnable changed) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position");
        }
        this.options = options;
        this.shapes = shapes;
        this.changed = changed;
        position = options.position;
        visible = options.visible;
        draggable = options.draggable;
        rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed.run();
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        changed.run();
    }

    public float getAlpha() {
        return options.alpha;
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public String getTitle() {
        return options.title;
    }

    /** The image, its anchor (fractions of its width and height) (not part of the library: the map's surface reads them). */
    public BitmapDescriptor getIcon() {
        return options.icon != null ? options.icon : BitmapDescriptorFactory.defaultMarker();
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public void remove() {
        shapes.remove(this);
        changed.run();
    }
}
