/*
 * Adapts a Google Maps GoogleMap to the MapController contract: each default method forwards to a
 * function of the same name in GoogleMapDefaults, which takes the wrapper as its first argument.
 * The implementing class keeps only two pieces of state, mGoogleMap and mOnMapLoadedListener.
 * mGoogleMap stays null until onMapReady stores the map, so most calls made before then do nothing
 * or return null. onMapReady then applies options from the wrapper's arguments bundle and fires
 * the loaded listener. All conversions between SDK types and Google types go through
 * GoogleConverter.
 */
package us.tallerio.sdk.map.google

import android.graphics.Color
import android.os.Bundle
import androidx.annotation.ColorInt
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
import app.map.MapOptions
import app.map.Marker2
import app.map.MarkerOptions2
import app.map2.MapController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.SquareCap
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.sdk.map.core.model.MapType
import us.tallerio.sdk.map.core.util.GPSPolylineUtil

internal interface GoogleMapWrapper : MapController, OnMapReadyCallback {
  /**
   * Null until onMapReady assigns it. isInitialized reports this, and most operations below reach
   * the map through a safe call.
   */
  var mGoogleMap: GoogleMap?

  var mOnMapLoadedListener: MapLoadedListener?

  override fun isInitialized(): Boolean {
    return GoogleMapDefaults.isInitialized(this)
  }

  /**
   * A null bundle changes nothing, and a bundle given before the map exists has no effect.
   */
  fun loadOptions(args: Bundle?) {
    GoogleMapDefaults.loadOptions(this, args)
  }

  override fun snapshot(callback: SnapshotReadyListener) {
    GoogleMapDefaults.snapshot(this, callback)
  }

  override fun switchMapType() {
    GoogleMapDefaults.switchMapType(this)
  }

  override fun animateCameraCenterZoom(center: LatLng, zoom: Float) {
    GoogleMapDefaults.animateCameraCenterZoom(this, center, zoom)
  }

  override fun animateCameraBounds(bounds: LatLngBounds2, padding: Int) {
    GoogleMapDefaults.animateCameraBounds(this, bounds, padding)
  }

  override fun animateCameraBounds(bounds: Array<LatLng?>, padding: Int) {
    GoogleMapDefaults.animateCameraBounds(this, bounds, padding)
  }

  override fun animateCameraBoundsWithSize(bounds: Array<LatLng?>, width: Int, height: Int, padding: Int) {
    GoogleMapDefaults.animateCameraBoundsWithSize(this, bounds, width, height, padding)
  }

  override fun moveCameraCenterZoom(center: LatLng, zoom: Float) {
    GoogleMapDefaults.moveCameraCenterZoom(this, center, zoom)
  }

  override fun animateCameraCenterZoom(center: LatLng, zoom: Float, durationMs: Int) {
    GoogleMapDefaults.animateCameraCenterZoom(this, center, zoom, durationMs)
  }

  override fun animateCameraBounds(bounds: LatLngBounds2, padding: Int, durationMs: Int) {
    GoogleMapDefaults.animateCameraBounds(this, bounds, padding, durationMs)
  }

  override fun moveCameraBounds(bounds: LatLngBounds2, padding: Int) {
    GoogleMapDefaults.moveCameraBounds(this, bounds, padding)
  }

  override fun onMapReady(googleMap: GoogleMap) {
    GoogleMapDefaults.onMapReady(this, googleMap)
  }

  override fun getCameraPosition(): CameraPosition2 {
    return GoogleMapDefaults.getCameraPosition(this)
  }

  override fun setMapType(type: MapType) {
    GoogleMapDefaults.setMapType(this, type)
  }

  override fun setOnCameraChangedListener(listener: CameraChangeListener?) {
    GoogleMapDefaults.setOnCameraChangedListener(this, listener)
  }

  override fun setOnMapLoadedListener(listener: MapLoadedListener?) {
    GoogleMapDefaults.setOnMapLoadedListener(this, listener)
  }

  override fun setOnMapClickListener(listener: MapClickListener?) {
    GoogleMapDefaults.setOnMapClickListener(this, listener)
  }

  override fun setOnMarkerClickListener(listener: MarkerClickListener?) {
    GoogleMapDefaults.setOnMarkerClickListener(this, listener)
  }

  override fun setOnMarkerDragListener(listener: MarkerDragListener?) {
    GoogleMapDefaults.setOnMarkerDragListener(this, listener)
  }

  override fun clear() {
    GoogleMapDefaults.clear(this)
  }

  override fun addMarker(options: MarkerOptions2): Marker2? {
    return GoogleMapDefaults.addMarker(this, options)
  }

  override fun addCircle(options: CircleOptions2): Circle2? {
    return GoogleMapDefaults.addCircle(this, options)
  }

  override fun addPolyline(list: List<List<LatLng>>, width: Float) {
    GoogleMapDefaults.addPolyline(this, list, width)
  }

  override fun addPolygon(list: List<LatLng>, width: Float, color: Int): GooglePolyline? {
    return GoogleMapDefaults.addPolygon(this, list, width, color)
  }

  /**
   * Holds the shared implementations so every implementer of the interface behaves the same; each
   * function reads and writes state only through the wrapper passed in.
   */
  object GoogleMapDefaults {
    fun getCameraPosition(mapWrapper: GoogleMapWrapper): CameraPosition2 {
      // There is no null check here: before onMapReady, GoogleCameraState receives a null map.
      return GoogleCameraState(mapWrapper.mGoogleMap)
    }

    fun addCircle(mapWrapper: GoogleMapWrapper, options: CircleOptions2): Circle2? {
      // Returns null while the map is not ready.
      return mapWrapper.mGoogleMap?.let { GoogleCircle(it.addCircle(GoogleConverter.circleOptions(options))) }
    }

    fun addMarker(mapWrapper: GoogleMapWrapper, options: MarkerOptions2): Marker2? {
      // Returns null if the map is not ready or if Google's addMarker yields null.
      return mapWrapper.mGoogleMap?.addMarker(GoogleConverter.markerOptions(options))?.run { GoogleMarker(this) }
    }

    /**
     * Draws one open geodesic polyline with round caps in a single color, not a filled shape. The
     * returned wrapper lets callers read or replace its points later.
     */
    fun addPolygon(mapWrapper: GoogleMapWrapper, list: List<LatLng>, width: Float, color: Int): GooglePolyline? {
      return mapWrapper.mGoogleMap?.let {
        val options = PolylineOptions()
        options.addAll(GoogleConverter.latLng(list))
        options.width(width)
        options.color(color)
        options.geodesic(true)
        options.endCap(RoundCap())
        options.startCap(RoundCap())
        val line = it.addPolyline(options)
        GooglePolyline(line)
      }
    }

    /**
     * Each inner list becomes its own polyline sharing one width, and no handle is returned for
     * them. An empty inner list falls back to speed 0f and adds a polyline with no points.
     */
    fun addPolyline(mapWrapper: GoogleMapWrapper, list: List<List<LatLng>>, width: Float) {
      mapWrapper.mGoogleMap?.let {
        for (l in list) {
          val options = PolylineOptions()
          options.addAll(GoogleConverter.latLng(l))
          options.width(width)
          // each segment is colored by the speed of its first point
          options.color(parseColor(mapWrapper, GPSPolylineUtil.SpeedColor.get(l.firstOrNull()?.spd ?: 0f).colorStr))
          options.geodesic(true)
          options.endCap(SquareCap())
          options.startCap(SquareCap())
          // The joint type is set on the Polyline after it is added, so corners are rounded while
          // the end caps stay square.
          it.addPolyline(options).jointType = JointType.ROUND
        }
      }
    }

    @ColorInt
    private fun parseColor(mapWrapper: GoogleMapWrapper, string: String): Int {
      return try {
        Color.parseColor(string)
      } catch (e: Exception) {
        Color.BLACK
      }
    }

    /**
     * Builds a new GoogleMarker on every callback, so listeners get a fresh wrapper, not the
     * Marker2 returned by addMarker.
     */
    private fun wrapMarker(mapWrapper: GoogleMapWrapper, marker: Marker): Marker2 {
      return GoogleMarker(marker)
    }

    fun isInitialized(mapWrapper: GoogleMapWrapper): Boolean {
      return mapWrapper.mGoogleMap != null
    }

    fun loadOptions(mapWrapper: GoogleMapWrapper, args: Bundle?) {
      if (args == null) return
      val options = MapOptions.fromBundle(args)

      mapWrapper.mGoogleMap?.apply {
        // When map text is shown, no style is set here, so a style applied earlier stays in place.
        mapType = GoogleConverter.mapType(options.mapType)
        // Without map text the labels are styled off.
        if (!options.isShowMapText) setMapStyle(MapStyleOptions("[{\"elementType\":\"labels\",\"stylers\":[{\"visibility\":\"off\"}]}]"))
      }
      // The gesture and control flags are copied one by one from the parsed options onto the map's
      // UI settings.
      mapWrapper.mGoogleMap?.uiSettings?.apply {
        isZoomControlsEnabled = options.isZoomControlsEnabled
        isCompassEnabled = options.isCompassEnabled
        isZoomGesturesEnabled = options.isZoomGesturesEnabled
        isScrollGesturesEnabled = options.isScrollGesturesEnabled
        isTiltGesturesEnabled = options.isTiltGesturesEnabled
        isRotateGesturesEnabled = options.isRotateGesturesEnabled
      }
    }

    fun snapshot(mapWrapper: GoogleMapWrapper, callback: SnapshotReadyListener) {
      // If the map is not ready, the callback is never invoked and the caller gets no signal.
      mapWrapper.mGoogleMap?.snapshot {
        callback.onSnapshotReady(it)
      }
    }

    fun switchMapType(mapWrapper: GoogleMapWrapper) {
      mapWrapper.mGoogleMap?.apply {
        // Toggles between NORMAL and SATELLITE. Any other type, such as hybrid or terrain, goes to
        // NORMAL first, so it takes two calls to reach satellite from terrain.
        mapType = when (mapWrapper.mGoogleMap?.mapType) {
          GoogleMap.MAP_TYPE_NORMAL -> GoogleMap.MAP_TYPE_SATELLITE
          else -> GoogleMap.MAP_TYPE_NORMAL
        }
      }
    }

    fun animateCameraCenterZoom(mapWrapper: GoogleMapWrapper, center: LatLng, zoom: Float) {
      // Without a duration, the map's default animation length is used.
      mapWrapper.mGoogleMap?.animateCamera(
          CameraUpdateFactory.newLatLngZoom(GoogleConverter.latLng(center), zoom)
      )
    }

    fun animateCameraBounds(mapWrapper: GoogleMapWrapper, bounds: LatLngBounds2, padding: Int) {
      mapWrapper.mGoogleMap?.animateCamera(
          CameraUpdateFactory.newLatLngBounds(GoogleConverter.latLngBounds(bounds), padding)
      )
    }

    fun animateCameraBounds(mapWrapper: GoogleMapWrapper, bounds: Array<LatLng?>, padding: Int) {
      // Null entries are dropped, and an empty or all-null array returns early so no bounds are
      // built from zero points. For example, [a, null, b] fits the camera to a and b.
      val points = bounds.filterNotNull()
      if (points.isEmpty()) return
      mapWrapper.mGoogleMap?.animateCamera(
          CameraUpdateFactory.newLatLngBounds(GoogleConverter.latLngBounds(*points.toTypedArray()), padding)
      )
    }

    /**
     * Passing explicit width and height lets callers fit bounds without relying on the map view's
     * laid-out size.
     */
    fun animateCameraBoundsWithSize(mapWrapper: GoogleMapWrapper, bounds: Array<LatLng?>, width: Int, height: Int, padding: Int) {
      val points = bounds.filterNotNull()
      if (points.isEmpty()) return
      mapWrapper.mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(GoogleConverter.latLngBounds(*points.toTypedArray()), width, height, padding))
    }

    /**
     * Jumps straight to the new camera with no animation.
     */
    fun moveCameraCenterZoom(mapWrapper: GoogleMapWrapper, center: LatLng, zoom: Float) {
      mapWrapper.mGoogleMap?.moveCamera(
          CameraUpdateFactory.newLatLngZoom(GoogleConverter.latLng(center), zoom)
      )
    }

    fun animateCameraCenterZoom(mapWrapper: GoogleMapWrapper, center: LatLng, zoom: Float, durationMs: Int) {
      // The null callback means the caller is not told when the animation finishes or is
      // cancelled.
      mapWrapper.mGoogleMap?.animateCamera(
          CameraUpdateFactory.newLatLngZoom(GoogleConverter.latLng(center), zoom), durationMs, null
      )
    }

    fun animateCameraBounds(mapWrapper: GoogleMapWrapper, bounds: LatLngBounds2, padding: Int, durationMs: Int) {
      mapWrapper.mGoogleMap?.animateCamera(
          CameraUpdateFactory.newLatLngBounds(GoogleConverter.latLngBounds(bounds), padding), durationMs, null
      )
    }

    fun moveCameraBounds(mapWrapper: GoogleMapWrapper, bounds: LatLngBounds2, padding: Int) {
      mapWrapper.mGoogleMap?.moveCamera(
          CameraUpdateFactory.newLatLngBounds(GoogleConverter.latLngBounds(bounds), padding)
      )
    }

    fun onMapReady(mapWrapper: GoogleMapWrapper, googleMap: GoogleMap) {
      // The map is stored first so that loadOptions can see it, and the loaded listener fires
      // last, after options are applied.
      mapWrapper.mGoogleMap = googleMap
      mapWrapper.loadOptions(mapWrapper.arguments)
      mapWrapper.mOnMapLoadedListener?.onMapLoaded()
    }

    fun setMapType(mapWrapper: GoogleMapWrapper, type: MapType) {
      val gType = GoogleConverter.mapType(type)
      // Re-setting the current type is skipped. When the map is null, gType cannot equal null, so
      // the code goes on, but the assignment is a safe-call no-op.
      if (gType == mapWrapper.mGoogleMap?.mapType) return
      mapWrapper.mGoogleMap?.mapType = gType
    }

    fun setOnCameraChangedListener(mapWrapper: GoogleMapWrapper, listener: CameraChangeListener?) {
      // A null listener unregisters the idle listener and returns. Otherwise, changes are reported
      // only when the camera comes to rest, not during movement.
      listener ?: let {
        mapWrapper.mGoogleMap?.setOnCameraIdleListener(null)
        return
      }
      mapWrapper.mGoogleMap?.setOnCameraIdleListener {
        // The camera state is built from mGoogleMap as it is when the idle event fires.
        listener.onCameraChanged(GoogleCameraState(mapWrapper.mGoogleMap))
      }
    }

    fun setOnMapLoadedListener(mapWrapper: GoogleMapWrapper, listener: MapLoadedListener?) {
      // Only stores the listener. It fires on the next onMapReady, so it must be set before the
      // map is ready.
      mapWrapper.mOnMapLoadedListener = listener
    }

    fun setOnMapClickListener(mapWrapper: GoogleMapWrapper, listener: MapClickListener?) {
      // A null listener unregisters the click listener.
      listener ?: let {
        mapWrapper.mGoogleMap?.setOnMapClickListener(null)
        return
      }
      mapWrapper.mGoogleMap?.setOnMapClickListener {
        // The Google LatLng is converted back to the SDK LatLng before it reaches the listener.
        listener.onMapClick(GoogleConverter.latLngReverse(it))
      }
    }

    fun setOnMarkerClickListener(mapWrapper: GoogleMapWrapper, listener: MarkerClickListener?) {
      listener ?: let {
        mapWrapper.mGoogleMap?.setOnMarkerClickListener(null)
        return
      }
      // The result of onMarkerClick becomes the lambda's return value. Google Maps treats true as
      // consumed, which suppresses its default camera move and info window.
      mapWrapper.mGoogleMap?.setOnMarkerClickListener {
        listener.onMarkerClick(wrapMarker(mapWrapper, it))
      }
    }

    fun setOnMarkerDragListener(mapWrapper: GoogleMapWrapper, listener: MarkerDragListener?) {
      listener ?: let {
        mapWrapper.mGoogleMap?.setOnMarkerDragListener(null)
        return
      }
      // All three drag phases are forwarded, each with a newly built wrapper.
      mapWrapper.mGoogleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
        override fun onMarkerDragStart(marker: Marker) {
          listener.onMarkerDragStart(wrapMarker(mapWrapper, marker))
        }

        override fun onMarkerDrag(marker: Marker) {
          listener.onMarkerDrag(wrapMarker(mapWrapper, marker))
        }

        override fun onMarkerDragEnd(marker: Marker) {
          listener.onMarkerDragEnd(wrapMarker(mapWrapper, marker))
        }
      })

    }

    fun clear(mapWrapper: GoogleMapWrapper) {
      // Removes everything drawn on the map, including shapes that are still referenced through
      // earlier wrappers.
      mapWrapper.mGoogleMap?.clear()
    }
  }

}
