/*
 * Starts the Google Maps SDK and asks for the latest renderer. The callback logs whether the
 * latest or the legacy renderer was granted and ignores any other value; pass the application
 * context.
 */
package us.tallerio.zus.app

import android.content.Context
import android.util.Log
import com.google.android.gms.maps.MapsInitializer

object MapsSetup {
    @JvmStatic
    fun init(applicationContext: Context) {
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST) { renderer ->
            when (renderer) {
                MapsInitializer.Renderer.LATEST -> Log.d("MapsDemo", "The latest version of the renderer is used.")
                MapsInitializer.Renderer.LEGACY -> Log.d("MapsDemo", "The legacy version of the renderer is used.")
                else -> Unit
            }
        }
    }
}
