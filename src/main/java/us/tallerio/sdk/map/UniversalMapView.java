package us.tallerio.sdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.listener.MapInitializedListener;
import app.map.Marker2;
import app.map.MarkerOptions2;
import app.map2.MapController;

/**
 * A layout slot for a map: initialize puts the given map's view, or its fragment, inside this view
 * and reports the map once it has loaded. Until then getMapInterface is null.
 */
public class UniversalMapView extends FrameLayout {

    private MapController mapInterface;
    private MapInitializedListener onMapInitializedListener;
    private boolean mapInitialized;

    public UniversalMapView(Context context) {
        super(context);
    }

    public UniversalMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(FragmentManager fragmentManager, MapController controller) {
        mapInterface = controller;
        View mapView = controller.getView();
        Fragment mapFragment = controller.getFragment();
        if (mapView != null) {
            addView(mapView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (mapFragment != null) {
            // The fragment needs a container id to be placed in.
            if (getId() == View.NO_ID) {
                setId(View.generateViewId());
            }
            fragmentManager.beginTransaction().replace(getId(), mapFragment).commitAllowingStateLoss();
        }
        if (controller.isInitialized()) {
            onMapInitialized();
        } else {
            controller.setOnMapLoadedListener(this::onMapInitialized);
        }
    }

    private void onMapInitialized() {
        mapInitialized = true;
        if (onMapInitializedListener != null) {
            onMapInitializedListener.OnMapInitialized(mapInterface);
        }
    }

    /**
     * A listener set after the map has loaded is told at once.
     */
    public void setOnMapInitializedListener(MapInitializedListener listener) {
        onMapInitializedListener = listener;
        if (mapInitialized && listener != null) {
            listener.OnMapInitialized(mapInterface);
        }
    }

    public MapController getMapInterface() {
        return mapInterface;
    }

    /**
     * Null while there is no map, or it is not ready yet.
     */
    public Marker2 addMarker(MarkerOptions2 options) {
        return mapInterface == null ? null : mapInterface.addMarker(options);
    }
}
