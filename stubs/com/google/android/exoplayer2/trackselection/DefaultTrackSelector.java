// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: picks the tracks to play.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
