/*
 * Callback contract that a download task uses to report size, progress and errors.
 */
package us.tallerio.zus.download;

/**
 * Download Listener
 */

public interface DownloadListener {

    void onError(Exception exception);
    void onPreExecute(long totalSize);
    void update(long downloadedSize, long totalSize, boolean done);

}
