// Stand-in for libVLC 3.x (org.videolan.libvlc), whose native library cannot load here: the player. Its video output attaches to the
// view; nothing is decoded or drawn, but a play opens the media (its length is the clip's duration as
// MediaMetadataRetriever reads it, none for a live stream), reports Playing and a full buffer, then
// the time as it passes on the main looper's clock until the length is reached (EndReached); pause
// reports Paused, play again Playing, setTime moves the time, stop reports Stopped. Events come on
// the main thread.
package org.videolan.libvlc;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import org.videolan.libvlc.interfaces.IVLCVout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaPlayer {

    public static class Event {

        public static final int MediaChanged = 0x100;
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int SeekableChanged = 0x10d;
        public static final int PausableChanged = 0x10e;
        public static final int Vout = 0x112;
        public static final int ESAdded = 0x114;
        public static final int ESDeleted = 0x115;
        public static final int ESSelected = 0x116;

        public final int type;
        private final long time;
        private final float buffering;

        Event(int type, long time, float buffering) {
            this.type = type;
            this.time = time;
            this.buffering = buffering;
        }

        public float getBuffering() {
            return buffering;
        }

        public long getTimeChanged() {
            return time;
        }

        public float getPositionChanged() {
            return 0f;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Vout vout = new Vout();
    private EventListener eventListener;
    private Media media;
    private boolean opened;
    private boolean playing;
    private long length;
    /** The time played, in milliseconds, as of the clock's {@code since}. */
    private long time;
    private long since;
    /** While playing: the time so far, then the end or the next tick. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            time += now - since;
            since = now;
            playing = length <= 0 || time < length;
            deliver(new Event(Event.TimeChanged, playing ? time : length, 0f));
            if (playing) {
                main.postDelayed(this, 250);
            } else {
                deliver(new Event(Event.EndReached, 0L, 0f));
            }
        }
    };

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    private void send(int type, float buffering) {
        main.post(() -> deliver(new Event(type, 0L, buffering)));
    }

    private void deliver(Event event) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
        send(Event.MediaChanged, 0f);
    }

    public void play() {
        if (media == null || playing) {
            return;
        }
        boolean opening = !opened;
        if (opening) {
            opened = true;
            length = lengthOf(media);
            send(Event.Opening, 0f);
        }
        playing = true;
        since = SystemClock.uptimeMillis();
        send(Event.Playing, 0f);
        if (opening) {
            send(Event.Buffering, 100f);
        }
        main.post(tick);
    }

    public void pause() {
        if (playing) {
            playing = false;
            main.removeCallbacks(tick);
            time += SystemClock.uptimeMillis() - since;
            send(Event.Paused, 0f);
        }
    }

    public void stop() {
        if (opened) {
            opened = false;
            playing = false;
            main.removeCallbacks(tick);
            time = 0L;
            send(Event.Stopped, 0f);
        }
    }

    /** Frees the player; here there is nothing native to free, so it only stops. */
    public void release() {
        stop();
    }

    /** Seeks, in milliseconds. */
    public void setTime(long time) {
        this.time = time;
        since = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getLength() {
        return length;
    }

    /** The media's duration in milliseconds, as its metadata tells it; 0 for none (a live stream). */
    private static long lengthOf(Media media) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(media.getUri().toString(), new HashMap<>());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (IOException | RuntimeException e) {
            return 0L;
        }
    }

    private final class Vout implements IVLCVout {

        private final List<Callback> callbacks = new ArrayList<>();
        private TextureView view;
        private boolean attached;

        @Override
        public void setVideoView(TextureView videoView) {
            view = videoView;
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
            if (view == null || attached) {
                return;
            }
            attached = true;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            if (!attached) {
                return;
            }
            attached = false;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onSurfacesDestroyed(this);
            }
        }

        @Override
        public void setWindowSize(int width, int height) {
        }
    }
}
