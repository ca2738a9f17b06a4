package us.tallerio.zus.util

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R

/**
 * Hands a map search or a route to the phone's map app.
 */
object MapNavigator {

    /** Searches near the location, or anywhere without one. */
    @JvmStatic
    fun search(context: Context?, location: Location?, query: String) {
        val near = location?.let { "${it.latitude},${it.longitude}" } ?: "0,0"
        open(context, Uri.parse("geo:$near?q=" + Uri.encode(query)))
    }

    /** A route to the address. */
    @JvmStatic
    fun direction(context: Context?, address: String?) {
        open(context, Uri.parse("google.navigation:q=" + Uri.encode(address.orEmpty())))
    }

    private fun open(context: Context?, uri: Uri) {
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtils.show(R.string.failed)
        }
    }
}
