// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: how much media the player buffers.
package com.google.android.exoplayer2;

public interface LoadControl {
}
