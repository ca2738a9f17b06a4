/*
 * Callback with no arguments, run when the map has loaded.
 */
package app.listener;

public interface MapLoadedListener {
    void onMapLoaded();
}
