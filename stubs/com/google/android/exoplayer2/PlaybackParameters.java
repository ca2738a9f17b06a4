// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: playback speed and pitch.
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
