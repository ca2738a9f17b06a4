/*
 * Callback with a single no-argument method, used to announce orientation setting changes.
 */
package app.orientation;

public interface OrientationSettingListener {

    void onOrientationSettingChange();
}
