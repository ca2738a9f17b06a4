/*
 * Callback with no arguments, run when a camera move starts.
 */
package app.listener;

public interface CameraMoveStartedListener {

    void onCameraMoveStarted();


}
