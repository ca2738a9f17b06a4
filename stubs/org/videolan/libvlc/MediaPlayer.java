// Stand-in for libVLC 3.x (org.videolan.libvlc), whose native library cannot load here: the player. Its video output attaches to the
// view, but with no decoder a play opens the media and then reports EncounteredError; stop
// reports Stopped. Events come on the main thread.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import org.videolan.libvlc.interfaces.IVLCVout;

import java.util.ArrayList;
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

        Event(int type) {
            this.type = type;
        }

        public float getBuffering() {
            return 0f;
        }

        public long getTimeChanged() {
            return 0L;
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

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    private void send(int type) {
        main.post(() -> {
            EventListener listener = eventListener;
            if (listener != null) {
                listener.onEvent(new Event(type));
            }
        });
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
        send(Event.MediaChanged);
    }

    public void play() {
        if (media == null) {
            return;
        }
        opened = true;
        send(Event.Opening);
        send(Event.EncounteredError);
    }

    public void pause() {
    }

    public void stop() {
        if (opened) {
            opened = false;
            send(Event.Stopped);
        }
    }

    /** Seeks, in milliseconds; nothing plays here to seek in. */
    public void setTime(long time) {
    }

    public boolean isPlaying() {
        return false;
    }

    public long getLength() {
        return 0L;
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
