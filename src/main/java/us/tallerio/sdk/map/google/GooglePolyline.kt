/*
 * Exposes a Google Maps Polyline as RoutePoints, converting the point list between Google and SDK
 * LatLng types on every read and write.
 */
package us.tallerio.sdk.map.google

import com.google.android.gms.maps.model.Polyline
import app.map.RoutePoints
import us.tallerio.sdk.map.core.model.LatLng

class GooglePolyline(private val polyline: Polyline) : RoutePoints {

  override var points: List<LatLng>
    get() = GoogleConverter.latLngReverse(polyline.points)
    set(value) {
      polyline.points = GoogleConverter.latLng(value)
    }

}
