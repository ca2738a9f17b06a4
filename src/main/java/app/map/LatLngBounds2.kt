/*
 * Pairs a southwest and a northeast corner as an immutable rectangle of map bounds.
 */
package app.map

import us.tallerio.sdk.map.core.model.LatLng

class LatLngBounds2(val southwest: LatLng, val northeast: LatLng)
