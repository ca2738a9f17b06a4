package us.tallerio.sdk.map.google

import app.map.Circle2
import com.google.android.gms.maps.model.Circle
import us.tallerio.sdk.map.core.model.LatLng

/**
 * A Google map circle behind the SDK's Circle2; the centre is converted on the way in and out.
 */
class GoogleCircle(private val circle: Circle) : Circle2 {

    override fun getCenter(): LatLng = GoogleConverter.latLngReverse(circle.center)

    override fun setCenter(center: LatLng?) {
        center ?: return
        circle.center = GoogleConverter.latLng(center)
    }

    override fun getRadius(): Double = circle.radius

    override fun setRadius(radius: Double) {
        circle.radius = radius
    }

    override fun setVisible(visible: Boolean) {
        circle.isVisible = visible
    }

    override fun remove() {
        circle.remove()
    }
}
