package app.map

import us.tallerio.sdk.map.core.model.LatLng

/**
 * Where the map camera points, how far it is zoomed in, and the area it shows.
 */
interface CameraPosition2 {
    val target: LatLng

    val zoom: Float

    val bounds: LatLngBounds2
}
