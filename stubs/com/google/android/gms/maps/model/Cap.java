// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// how a polyline's end is drawn.
package com.google.android.gms.maps.model;

import android.graphics.Paint;

public class Cap {

    final Paint.Cap paintCap;

    Cap(Paint.Cap paintCap) {
        this.paintCap = paintCap;
    }
}
