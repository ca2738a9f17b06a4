/*
 * Opens the system dialer with a number filled in through an ACTION_DIAL intent, without placing
 * the call; a null context or number does nothing.
 */
package us.tallerio.zus.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object PhoneDialer {
    @JvmStatic
    fun call(context: Context?, number: String?) {
        if (context == null) return
        if (number == null) return
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    @JvmStatic
    fun call(context: Context?, uri: Uri) {
        if (context == null) return
        context.startActivity(Intent(Intent.ACTION_DIAL, uri))
    }
}
