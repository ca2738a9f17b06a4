/*
 * Callback that receives the new CameraPosition2 when the map camera changes.
 */
package app.listener;

import app.map.CameraPosition2;

public interface CameraChangeListener {
    void onCameraChanged(CameraPosition2 cameraPosition);
}
