package us.tallerio.sdk.map.google

import app.map.MapOptions
import app.map2.MapController

/**
 * Makes the Google-backed map: a map fragment that starts with the given options.
 */
class GoogleMapInterfaceCreator {
    fun create(options: MapOptions): MapController = GoogleMapFragment.newInstance(options)
}
