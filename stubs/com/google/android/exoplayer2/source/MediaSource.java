// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: a source of media for the player.
package com.google.android.exoplayer2.source;

import android.os.Handler;

public interface MediaSource {

    /** Which period of the media an event is about. */
    final class MediaPeriodId {

        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    /** The listener hears of this source's loads on the handler's thread. */
    void addEventListener(Handler handler, MediaSourceEventListener listener);

    void prepareSource();

    void releaseSource();
}
