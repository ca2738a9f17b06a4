// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: where an extractor asks to go on reading.
package com.google.android.exoplayer2.extractor;

public final class PositionHolder {

    public long position;
}
