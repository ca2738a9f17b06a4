package us.tallerio.sdk.map.google

import app.map.Marker2
import com.google.android.gms.maps.model.Marker
import us.tallerio.sdk.map.core.model.LatLng

/**
 * A Google map marker behind the SDK's Marker2; positions are converted on the way in and out.
 */
class GoogleMarker(private val marker: Marker) : Marker2 {

    override fun getPosition(): LatLng = GoogleConverter.latLngReverse(marker.position)

    override fun setPosition(position: LatLng?) {
        // A missing position leaves the marker where it is.
        position ?: return
        marker.position = GoogleConverter.latLng(position)
    }

    override fun setVisible(visible: Boolean) {
        marker.isVisible = visible
    }

    override fun setDraggable(draggable: Boolean) {
        marker.isDraggable = draggable
    }

    override fun setRotation(rotation: Float) {
        marker.rotation = rotation
    }

    override fun remove() {
        marker.remove()
    }
}
