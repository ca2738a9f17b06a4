// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a polyline end drawn square, reaching half the line's width past its last point.
package com.google.android.gms.maps.model;

import android.graphics.Paint;

public final class SquareCap extends Cap {

    public SquareCap() {
        super(Paint.Cap.SQUARE);
    }
}
