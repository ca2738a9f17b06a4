/*
 * Converts a LatLng between WGS and GCJ: each constant returns the input unchanged for its own
 * system and calls CoordinateConverter for the other.
 */
package us.tallerio.sdk.map.core.util

import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.sdk.util.coordinatetransformer.CoordinateConverter

enum class CoordinateSystem {
    WGS {
        override fun toWGS(latLng: LatLng): LatLng = latLng

        override fun toGCJ(latLng: LatLng): LatLng {
            // The converter takes longitude first and returns longitude at p[0] and latitude at
            // p[1]; the new LatLng starts with spd 0, so speed is not carried over.
            val p = CoordinateConverter.wgs84ToGcj02(latLng.longitude, latLng.latitude)
            return LatLng(p[1], p[0], GCJ)
        }
    },
    GCJ {
        override fun toWGS(latLng: LatLng): LatLng {
            val p = CoordinateConverter.gcj02ToWgs84(latLng.longitude, latLng.latitude)
            return LatLng(p[1], p[0], WGS)
        }

        override fun toGCJ(latLng: LatLng): LatLng = latLng
    };

    open fun toWGS(latLng: LatLng): LatLng = throw AbstractMethodError()
    open fun toGCJ(latLng: LatLng): LatLng = throw AbstractMethodError()
}
