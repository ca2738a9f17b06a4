// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// how a polyline's segments meet.
package com.google.android.gms.maps.model;

public final class JointType {

    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
