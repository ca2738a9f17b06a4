// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: one track an extractor found: its format, its bytes, and where
// each sample of them ends. Here nothing decodes the samples.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface TrackOutput {

    /** What decrypting a sample needs. Nothing here is encrypted, so it has no members. */
    final class CryptoData {

        private CryptoData() {
        }
    }

    void format(Format format);

    /** The next length bytes of the track's samples. */
    void sampleData(ParsableByteArray data, int length);

    /**
     * A sample of size bytes, which end offset bytes before the last byte handed so far, plays at
     * timeUs.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
