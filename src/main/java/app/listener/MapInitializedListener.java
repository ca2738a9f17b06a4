/*
 * Callback that is handed the MapController once the map is initialized.
 */
package app.listener;

import app.map2.MapController;

public interface MapInitializedListener {
    void OnMapInitialized(MapController map);
}
