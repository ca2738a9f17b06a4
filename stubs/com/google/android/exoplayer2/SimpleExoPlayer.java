// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: the player. It prepares its source (which loads the media) and keeps its
// play and speed settings; with no decoder nothing is drawn, and once the media's first whole sample (a frame) reaches its video track while it plays, it tells its video
// listeners the first frame was rendered.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.source.DefaultMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private boolean reading;
    private boolean firstFrameRendered;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private Surface videoSurface;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        stop();
        this.mediaSource = mediaSource;
        mediaSource.addEventListener(handler, new DefaultMediaSourceEventListener() {
            @Override
            public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                if (SimpleExoPlayer.this.mediaSource == mediaSource) {
                    reading = true;
                    renderFirstFrame();
                }
            }
        });
        mediaSource.prepareSource();
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        renderFirstFrame();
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
        reading = false;
        firstFrameRendered = false;
        if (mediaSource != null) {
            mediaSource.releaseSource();
            mediaSource = null;
        }
    }

    public void release() {
        stop();
        playWhenReady = false;
    }

    /** Once per prepared media, when it is being read and the player plays. */
    private void renderFirstFrame() {
        if (reading && playWhenReady && !firstFrameRendered) {
            firstFrameRendered = true;
            for (VideoListener listener : videoListeners) {
                listener.onRenderedFirstFrame();
            }
        }
    }
}
