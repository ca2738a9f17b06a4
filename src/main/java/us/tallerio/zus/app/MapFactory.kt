/*
 * Gives the rest of the app a map controller and a location provider, each made by a fresh
 * Google-backed creator on every call, so callers depend only on MapController and
 * LocationProvider.
 */
package us.tallerio.zus.app

import android.content.Context
import app.location.LocationProvider
import app.map.MapOptions
import app.map2.MapController
import us.tallerio.sdk.location.google.GoogleLocationProviderCreator
import us.tallerio.sdk.map.google.GoogleMapInterfaceCreator

object MapFactory {

    @JvmStatic
    fun createMapInterface(options: MapOptions): MapController {
        return GoogleMapInterfaceCreator().create(options)
    }

    @JvmStatic
    fun createLocationProvider(context: Context): LocationProvider {
        return GoogleLocationProviderCreator().create(context)
    }
}
