/*
 * Holds a latitude/longitude pair tagged with its coordinate system, plus a scaled speed;
 * conversions go through CoordinateSystem and distance through Android's Location.
 */
package us.tallerio.sdk.map.core.model

import android.location.Location
import java.io.Serializable
import us.tallerio.sdk.map.core.util.CoordinateSystem

class LatLng(val latitude: Double, val longitude: Double, val system: CoordinateSystem = CoordinateSystem.WGS) : Serializable {
    /**
     * The setter stores the assigned value times 3.6, so setting 10f reads back as 36f;
     * GPSPolylineUtil groups points by this stored value.
     */
    var spd: Float = 0f
        set(value) {
            if (value * 3.6f != field) {
                field = value * 3.6f
            }
        }

    /**
     * Exactly (0, 0) counts as missing, just like a NaN part.
     */
    val isNaN: Boolean
        get() = latitude.isNaN() || longitude.isNaN() || latitude == 0.0 && longitude == 0.0

    /**
     * Returns metres from Location.distanceBetween on the stored values, with no system
     * conversion, or NaN when either point counts as missing.
     */
    fun getDistance(other: LatLng): Double = if (this.isNaN || other.isNaN) Double.NaN
    else {
        floatArrayOf(0f).let {
            Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, it)
            it[0].toDouble()
        }
    }


    override fun toString(): String = "LatLng(lat=$latitude, lng=$longitude, spd=$spd)"

    fun toWGS(): LatLng = system.toWGS(this)
    fun toGCJ(): LatLng = system.toGCJ(this)
}
