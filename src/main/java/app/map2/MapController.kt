package app.map2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.listener.CameraChangeListener
import app.listener.MapClickListener
import app.listener.MapLoadedListener
import app.listener.MarkerClickListener
import app.listener.MarkerDragListener
import app.listener.SnapshotReadyListener
import app.map.CameraPosition2
import app.map.Circle2
import app.map.CircleOptions2
import app.map.LatLngBounds2
import app.map.Marker2
import app.map.MarkerOptions2
import app.map.RoutePoints
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.sdk.map.core.model.MapType

/**
 * Map surface operations. getFragment and getView expose the hosting UI so callers can embed it.
 */
interface MapController {
    val isInitialized: Boolean

    var arguments: Bundle?

    var mOnMapLoadedListener: MapLoadedListener?

    fun getFragment(): Fragment?

    fun getView(): View?

    fun getCameraPosition(): CameraPosition2?

    // Map Load
    fun setOnMapLoadedListener(listener: MapLoadedListener?)

    // Marker click listener
    fun setOnMarkerClickListener(listener: MarkerClickListener?)

    // Marker Draggable listener
    fun setOnMarkerDragListener(listener: MarkerDragListener?)

    // Camera change listener
    fun setOnCameraChangedListener(listener: CameraChangeListener?)

    // Map click listener
    fun setOnMapClickListener(listener: MapClickListener?)


    fun addMarker(options: MarkerOptions2): Marker2?
    fun addCircle(options: CircleOptions2): Circle2?

    fun addPolyline(list: List<List<LatLng>>, width: Float)

    fun addPolygon(list: List<LatLng>, width: Float, color: Int): RoutePoints?

    fun setMapType(type: MapType)

    fun switchMapType()

    fun invalidate()

    fun moveCameraCenterZoom(center: LatLng, zoom: Float)

    fun animateCameraCenterZoom(center: LatLng, zoom: Float)

    /**
     * Overload of the two-argument form with an explicit animation duration in milliseconds.
     */
    fun animateCameraCenterZoom(center: LatLng, zoom: Float, durationMs: Int)

    fun snapshot(callback: SnapshotReadyListener)

    fun clear()

    fun moveCameraBounds(bounds: LatLngBounds2, padding : Int)

    fun animateCameraBounds(bounds: LatLngBounds2, padding : Int)

    fun animateCameraBounds(bounds: LatLngBounds2, padding : Int, durationMs : Int)

    /**
     * Points are nullable, so implementations have to accept null entries in the array.
     */
    fun animateCameraBounds(bounds: Array<LatLng?>, padding: Int)
    /**
     * Same as the array form, with the width and height given explicitly alongside the padding.
     */
    fun animateCameraBoundsWithSize(bounds: Array<LatLng?>, width : Int, height : Int, padding: Int)

    fun onDestroy()

}
