// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a view showing a map on the placeholder surface; getMapAsync's callbacks get the map once onCreate has been called.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final MapSurface surface;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        surface = new MapSurface(context);
        addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        handOut();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        created = false;
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        handOut();
    }

    private void handOut() {
        if (!created || waiting.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
            waiting.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(surface.map);
            }
        });
    }
}
