/*
 * Implementers expose a LatLng list through a var, so the whole list can be replaced.
 */
package app.map

import us.tallerio.sdk.map.core.model.LatLng

interface RoutePoints {
    var points: List<LatLng>
}
