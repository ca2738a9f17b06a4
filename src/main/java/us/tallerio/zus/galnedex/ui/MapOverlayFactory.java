/*
 * Builds preset map overlay option objects for this package: circles colored from color resources
 * and flat markers from a drawable resource.
 */
package us.tallerio.zus.galnedex.ui;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.map.CircleOptions2;
import app.map.MarkerOptions2;

import us.tallerio.util.DisplayUtils;
import us.tallerio.util.ResourceUtils;

class MapOverlayFactory {
    @NonNull
    static CircleOptions2 createCircleOptions(@ColorRes int fillColorRes, @ColorRes int strokeColorRes) {
        // Both colors are looked up through ResourceUtils when this is called, not when the class
        // loads; the stroke is 0.5 dp run through DisplayUtils.dp2px, so its pixel width follows
        // screen density.
        return new CircleOptions2().fillColor(ResourceUtils.getColor(fillColorRes)).
                strokeColor(ResourceUtils.getColor(strokeColorRes)).
                strokeWidth(DisplayUtils.dp2px(0.5f));
    }

    @NonNull
    static MarkerOptions2 createMarkerOptions(@DrawableRes int iconRes) {
        // Each call returns a new MarkerOptions2, so callers can change the result without
        // affecting other markers; only the icon resource differs between calls.
        return new MarkerOptions2().
                flat(true).
                anchor(0.5f, 0.5f).
                icon(iconRes);
    }
}
