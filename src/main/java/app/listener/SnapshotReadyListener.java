package app.listener;

import android.graphics.Bitmap;

/**
 * Receives the map snapshot as a bitmap once it has been generated.
 */
public interface SnapshotReadyListener {

    /**
     * @param snapshot the snapshot that was generated
     */
    void onSnapshotReady(Bitmap snapshot);

}
