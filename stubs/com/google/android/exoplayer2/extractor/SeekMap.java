// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: where an extractor's media can be sought. Here nothing seeks.
package com.google.android.exoplayer2.extractor;

public interface SeekMap {

    /** Media that cannot be sought, such as a live stream. */
    final class Unseekable implements SeekMap {

        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }
    }
}
