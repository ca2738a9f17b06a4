// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: the bytes an extractor reads, from the data source.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface ExtractorInput {

    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] target, int offset, int length) throws IOException;

    long getPosition();
}
