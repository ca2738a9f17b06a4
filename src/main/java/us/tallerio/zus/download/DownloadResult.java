/*
 * Mutable snapshot of one download's progress; FileDownloader reuses a single instance and emits
 * it again after each setState, so subscribers see the same object change.
 */
package us.tallerio.zus.download;

import us.tallerio.util.CommonUtil;

/**
 * Download Result
 */

public class DownloadResult {

    private String localFile;
    private long totalSize;
    private long downloadedSize;
    private boolean complete;

    public DownloadResult(String localFile) {
        this.localFile = localFile;
    }

    void setState(long totalSize, long downloadedSize, boolean complete) {
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
        this.complete = complete;
    }

    public String getLocalFile() {
        return localFile;
    }

    public int getProgress() {
        // Percentage from 0 to 100 computed in long math before the cast, e.g. 512 of 2048 bytes
        // gives 25; totalSize must be nonzero or the division throws.
        return (int) (downloadedSize * 100 / totalSize);
    }

    public String getSizeStr() {
        return CommonUtil.byteToMB(getTotalSize());
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isComplete() {
        // Needs both the done flag and a byte count matching the total.
        return complete && totalSize == downloadedSize;
    }

    @Override
    public String toString() {
        return "ResultSource{" +
                "totalSize=" + totalSize +
                ", downloadSize=" + downloadedSize +
                ", complete=" + complete +
                '}';
    }
}
