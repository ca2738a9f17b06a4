package app.map;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import us.tallerio.sdk.map.core.model.LatLng;

/**
 * What a new marker looks like and where it stands. The setters return this, so calls chain.
 */
public class MarkerOptions2 {
    private LatLng position;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private String title;
    @DrawableRes
    private int iconRes;
    private Bitmap iconBitmap;
    private boolean draggable;
    private boolean flat;
    private boolean visible = true;
    private float rotation;
    private float alpha = 1f;
    private float zIndex;

    public MarkerOptions2 position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions2 anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions2 icon(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public MarkerOptions2 draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions2 flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions2 zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getRotation() {
        return rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getZIndex() {
        return zIndex;
    }
}
