// Stand-in for Google Play services maps 18 (com.google.android.gms.maps), with no Play services here:
// a fragment showing a map on the placeholder surface; getMapAsync's callbacks get the map once its view is made.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        MapSurface surface = new MapSurface(inflater.getContext());
        frame.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        map = surface.map;
        handOut();
        return frame;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        handOut();
    }

    /** The waiting callbacks get the map on the main thread, as each call of getMapAsync is answered. */
    private void handOut() {
        if (map == null || waiting.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            GoogleMap ready = map;
            if (ready == null) return;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
            waiting.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(ready);
            }
        });
    }
}
