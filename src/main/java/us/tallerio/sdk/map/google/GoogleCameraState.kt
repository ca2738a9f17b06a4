package us.tallerio.sdk.map.google

import app.map.CameraPosition2
import app.map.LatLngBounds2
import com.google.android.gms.maps.GoogleMap
import us.tallerio.sdk.map.core.model.LatLng

/**
 * The camera of a Google map as it stands when this is made. A map that is not ready yet gives a
 * NaN target, zoom 0 and NaN bounds.
 */
class GoogleCameraState(googleMap: GoogleMap?) : CameraPosition2 {

    override val target: LatLng = googleMap?.cameraPosition?.target?.let { GoogleConverter.latLngReverse(it) }
            ?: LatLng(Double.NaN, Double.NaN)

    override val zoom: Float = googleMap?.cameraPosition?.zoom ?: 0f

    override val bounds: LatLngBounds2 = googleMap?.projection?.visibleRegion?.latLngBounds
            ?.let { GoogleConverter.latLngBoundsReverse(it) }
            ?: LatLngBounds2(target, target)
}
