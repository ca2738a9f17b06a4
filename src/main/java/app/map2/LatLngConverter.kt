package app.map2

import android.location.Location
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.sdk.map.core.util.CoordinateSystem

/**
 * Turns the app's positions (fixes, [latitude, longitude] pairs) into the map's WGS LatLng.
 */
object LatLngConverter {

    @JvmStatic
    fun latlng(location: Location?): LatLng? = location?.let { LatLng(it.latitude, it.longitude, CoordinateSystem.WGS) }

    /**
     * Null, or fewer than two values, gives null.
     */
    @JvmStatic
    fun latlng(latLng: DoubleArray?): LatLng? {
        if (latLng == null || latLng.size < 2) return null
        return LatLng(latLng[0], latLng[1], CoordinateSystem.WGS)
    }

    @JvmStatic
    fun latlng(latitude: Double, longitude: Double): LatLng = LatLng(latitude, longitude, CoordinateSystem.WGS)
}
