/*
 * Callback with no arguments, run when a camera move is canceled.
 */
package app.listener;

public interface CameraMoveCanceledListener {

    void onCameraMoveCanceled();

}
