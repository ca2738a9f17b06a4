// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: told of the player's video.
package com.google.android.exoplayer2.video;

public interface VideoListener {

    /** The first frame of the media reached the screen; called on the player's thread. */
    default void onRenderedFirstFrame() {
    }
}
