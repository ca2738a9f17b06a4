package app.map

import android.os.Bundle
import us.tallerio.sdk.map.core.model.MapType

/**
 * How a new map starts: its type, its controls and which gestures it takes. The setters return
 * this, so calls chain; the options travel to the map as a Bundle.
 */
class MapOptions private constructor() {
    var mapType: MapType = MapType.NORMAL
        private set
    var isZoomControlsEnabled = true
        private set
    var isCompassEnabled = true
        private set
    var isZoomGesturesEnabled = true
        private set
    var isScrollGesturesEnabled = true
        private set
    var isTiltGesturesEnabled = true
        private set
    var isRotateGesturesEnabled = true
        private set
    var isShowMapText = true
        private set

    fun zoomControlsEnabled(enabled: Boolean) = apply { isZoomControlsEnabled = enabled }

    fun compassEnabled(enabled: Boolean) = apply { isCompassEnabled = enabled }

    fun zoomGesturesEnabled(enabled: Boolean) = apply { isZoomGesturesEnabled = enabled }

    fun scrollGesturesEnabled(enabled: Boolean) = apply { isScrollGesturesEnabled = enabled }

    fun tiltGesturesEnabled(enabled: Boolean) = apply { isTiltGesturesEnabled = enabled }

    fun rotateGesturesEnabled(enabled: Boolean) = apply { isRotateGesturesEnabled = enabled }

    fun showMapText(show: Boolean) = apply { isShowMapText = show }

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_MAP_TYPE, mapType.name)
        putBoolean(KEY_ZOOM_CONTROLS, isZoomControlsEnabled)
        putBoolean(KEY_COMPASS, isCompassEnabled)
        putBoolean(KEY_ZOOM_GESTURES, isZoomGesturesEnabled)
        putBoolean(KEY_SCROLL_GESTURES, isScrollGesturesEnabled)
        putBoolean(KEY_TILT_GESTURES, isTiltGesturesEnabled)
        putBoolean(KEY_ROTATE_GESTURES, isRotateGesturesEnabled)
        putBoolean(KEY_SHOW_MAP_TEXT, isShowMapText)
    }

    companion object {
        private const val KEY_MAP_TYPE = "map_type"
        private const val KEY_ZOOM_CONTROLS = "zoom_controls"
        private const val KEY_COMPASS = "compass"
        private const val KEY_ZOOM_GESTURES = "zoom_gestures"
        private const val KEY_SCROLL_GESTURES = "scroll_gestures"
        private const val KEY_TILT_GESTURES = "tilt_gestures"
        private const val KEY_ROTATE_GESTURES = "rotate_gestures"
        private const val KEY_SHOW_MAP_TEXT = "show_map_text"

        @JvmStatic
        fun create() = MapOptions()

        /**
         * Keys the bundle lacks keep their defaults.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MapOptions().apply {
            mapType = bundle.getString(KEY_MAP_TYPE)?.let { MapType.valueOf(it) } ?: MapType.NORMAL
            isZoomControlsEnabled = bundle.getBoolean(KEY_ZOOM_CONTROLS, true)
            isCompassEnabled = bundle.getBoolean(KEY_COMPASS, true)
            isZoomGesturesEnabled = bundle.getBoolean(KEY_ZOOM_GESTURES, true)
            isScrollGesturesEnabled = bundle.getBoolean(KEY_SCROLL_GESTURES, true)
            isTiltGesturesEnabled = bundle.getBoolean(KEY_TILT_GESTURES, true)
            isRotateGesturesEnabled = bundle.getBoolean(KEY_ROTATE_GESTURES, true)
            isShowMapText = bundle.getBoolean(KEY_SHOW_MAP_TEXT, true)
        }
    }
}
