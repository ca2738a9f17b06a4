/*
 * Geographic helpers: DMS text, hemisphere letters and distance in meters, where missing, NaN or
 * (0,0) coordinates give NaN.
 */
package us.tallerio.util

import android.location.Location

object GeoUtils {

    private fun isInvalidLocation(latitude: Double?, longitude: Double?): Boolean {
        // The exact point (0,0) is treated as unset rather than a real position.
        return latitude == null || longitude == null || latitude.isNaN() || longitude.isNaN() ||
                (latitude == .0 && longitude == .0)
    }

    /**
     * The sign is dropped, so the caller adds the hemisphere. 12.5125 gives 12°, then
     * 0.5125*60=30.75 gives 30', then 0.75*60 gives "45.0\"", using the default locale's decimal
     * separator.
     */
    fun dblToLocation(data: Double): String {
        val location = StringBuilder(16)
        var temp = Math.abs(data)
        location.append(temp.toInt()).append("°")
        temp -= temp.toInt()
        temp *= 60
        location.append(temp.toInt()).append("'")
        temp -= temp.toInt()
        temp *= 60
        location.append(String.format("%.1f", temp)).append("\"")

        return location.toString()
    }

    fun getDistance(lat: Double, lng: Double, otherLat: Double, otherLng: Double): Double {

        if (isInvalidLocation(lat, lng) || isInvalidLocation(otherLat, otherLng)) {
            return java.lang.Double.NaN
        }
        val result = floatArrayOf(0.0f)

        Location.distanceBetween(lat, lng, otherLat, otherLng, result)

        return result[0].toDouble()
    }

    fun getNorthOrSouth(latitude: Double): String {
        // Zero counts as "S" and, below, as "W".
        return if (latitude > 0) "N" else "S"
    }

    fun getWestOrEast(longitude: Double): String {
        return if (longitude > 0) "E" else "W"
    }

}
