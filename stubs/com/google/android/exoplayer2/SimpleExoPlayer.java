// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: the player. It prepares its source (which loads the media) and keeps its
// play and speed settings; with no decoder, nothing is rendered.
package com.google.android.exoplayer2;

import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private Surface videoSurface;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        stop();
        this.mediaSource = mediaSource;
        mediaSource.prepareSource();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
    }

    /** The surface frames would be drawn on; with no decoder none is. */
    public void setVideoSurface(Surface videoSurface) {
        this.videoSurface = videoSurface;
    }

    public void stop() {
        if (mediaSource != null) {
            mediaSource.releaseSource();
            mediaSource = null;
        }
    }

    public void release() {
        stop();
        playWhenReady = false;
    }
}
