/*
 * Holds a download URL and the local path it is saved to, which is derived from the URL's MD5
 * hash, so the same URL always maps to the same file.
 */
package us.tallerio.zus.download;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;

import okio.ByteString;

import us.tallerio.zus.download.util.FileUtil;

/**
 * Download Request
 */

public class DownloadRequest {
    private String destinationPath;
    private final String url;

    /**
     * Leaves the destination unset, so getDestinationFile returns null and writing fails; use
     * create to get a resolved request.
     */
    public DownloadRequest(String url) {
        this.url = url;
    }

    private String computeUrlHash() {
        return ByteString.of(url.getBytes()).md5().hex();
    }

    private void resolveDestination() {
        // Asks FileUtil for the file location named after the hex hash.
        destinationPath = FileUtil.getFileDir(computeUrlHash()).getPath();
    }

    public static DownloadRequest create(String url) {
        DownloadRequest request = new DownloadRequest(url);
        request.resolveDestination();

        return request;
    }

    @Nullable
    public File getDestinationFile() {
        if (TextUtils.isEmpty(destinationPath)) {
            return null;
        }

        return new File(destinationPath);
    }

    @Nullable
    public String getDestinationFileUrl() {
        return destinationPath;
    }


    public String getUrl() {
        return url;
    }
}
