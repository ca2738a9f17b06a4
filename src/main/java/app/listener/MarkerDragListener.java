/*
 * Three callbacks that follow a Marker2 through a drag: start, move, end.
 */
package app.listener;

import app.map.Marker2;

public interface MarkerDragListener {

    void onMarkerDragStart(Marker2 marker);

    void onMarkerDrag(Marker2 marker);

    void onMarkerDragEnd(Marker2 marker);
}
