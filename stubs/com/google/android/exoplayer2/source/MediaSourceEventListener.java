// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: told of a source's loads.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.io.IOException;

public interface MediaSourceEventListener {

    /** A load: what was read and how many bytes. */
    final class LoadEventInfo {

        public final Uri uri;
        public final long bytesLoaded;

        public LoadEventInfo(Uri uri, long bytesLoaded) {
            this.uri = uri;
            this.bytesLoaded = bytesLoaded;
        }
    }

    /** The media a load was for. */
    final class MediaLoadData {

        public final int dataType;

        public MediaLoadData(int dataType) {
            this.dataType = dataType;
        }
    }

    /** The media is first being read: a first whole sample reached its video track. */
    void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                     MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);
}
