// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: makes a player's renderers.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
