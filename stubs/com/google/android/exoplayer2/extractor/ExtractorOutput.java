// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: where an extractor
// hands the tracks it finds. Here nothing renders them, so it has no members.
package com.google.android.exoplayer2.extractor;

public interface ExtractorOutput {
}
