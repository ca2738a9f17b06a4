// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: reads a container format from its input. Here nothing renders what it
// finds; the source keeps calling read until the input ends or the player stops.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface Extractor {

    int RESULT_CONTINUE = 0;
    int RESULT_SEEK = 1;
    int RESULT_END_OF_INPUT = -1;

    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
