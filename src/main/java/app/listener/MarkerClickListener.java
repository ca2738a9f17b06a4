/*
 * Callback for a clicked Marker2 that returns a boolean to its caller.
 */
package app.listener;

import app.map.Marker2;

public interface MarkerClickListener {
    boolean onMarkerClick(Marker2 marker);
}
