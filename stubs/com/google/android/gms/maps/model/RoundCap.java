// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a polyline end drawn round.
package com.google.android.gms.maps.model;

import android.graphics.Paint;

public final class RoundCap extends Cap {

    public RoundCap() {
        super(Paint.Cap.ROUND);
    }
}
