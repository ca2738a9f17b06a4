package us.tallerio.zus.download;

/**
 * To start and cancel download task
 */

public interface DownloadTask {

    /**
     * FileDownloader calls start once, then cancel when the subscriber disposes.
     */
    void start();

    void cancel();

}
