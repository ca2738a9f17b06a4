package us.tallerio.share.impl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import app.sharing.ShareTarget

/**
 * Shares text through the Messenger app; onUninstalled runs when it is not installed.
 */
class MessengerShare(
        private val activity: Activity,
        private val onUninstalled: () -> Unit
) : ShareTarget {

    override fun shareText(title: String, desc: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, desc)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.setPackage("com.facebook.orca")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onUninstalled()
        }
    }

    override fun shareLink(url: String) {
        // no-op
    }

    override fun sharePhoto(bitmap: Bitmap) {
        // no-op
    }
}
