/*
 * Two helpers: merging maps while skipping null keys and values, and opening a map app at a
 * coordinate.
 */
package us.tallerio.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes

object NavigationUtils {

    /**
     * Entries already in copyTo with the same key are overwritten. A null map on either side makes
     * this do nothing.
     */
    fun <T, K> copy(copyTo: MutableMap<T, K>?, copyFrom: Map<T, K>?) {
        if (copyTo == null || copyFrom == null) {
            return
        }
        for ((key, value) in copyFrom) {
            if (key == null || value == null) {
                continue
            }
            copyTo[key] = value
        }
    }

    fun direction(context: Context, lat: Double, lng: Double, name: String? = "", @StringRes errorMessageRes: Int) {
        // A name of "Shop" at 40.0,-3.5 builds "geo:0,0?q=40.0,-3.5(Shop)". A null name gives an
        // empty label.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$lat,$lng(${name ?: ""})"))

        try {
            context.startActivity(intent)

        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtils.show(errorMessageRes)
        }

    }
}
