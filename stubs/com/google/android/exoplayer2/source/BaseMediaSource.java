// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer2), whose decoders and renderers cannot run here: a media source with event listeners, called on their handlers.
package com.google.android.exoplayer2.source;

import android.os.Handler;
import android.util.Pair;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements MediaSource {

    private final CopyOnWriteArrayList<Pair<Handler, MediaSourceEventListener>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener listener) {
        listeners.add(Pair.create(handler, listener));
    }

    protected void dispatchReadingStarted() {
        for (Pair<Handler, MediaSourceEventListener> listener : listeners) {
            listener.first.post(() -> listener.second.onReadingStarted(0, null));
        }
    }

    protected void dispatchLoadError(MediaSourceEventListener.LoadEventInfo info, IOException error, boolean wasCanceled) {
        MediaSourceEventListener.MediaLoadData data = new MediaSourceEventListener.MediaLoadData(0);
        for (Pair<Handler, MediaSourceEventListener> listener : listeners) {
            listener.first.post(() -> listener.second.onLoadError(0, null, info, data, error, wasCanceled));
        }
    }
}
