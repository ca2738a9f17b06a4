// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: bytes an extractor hands on, the first limit bytes of data.
package com.google.android.exoplayer2.util;

public final class ParsableByteArray {

    public byte[] data;
    private final int limit;

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }
}
