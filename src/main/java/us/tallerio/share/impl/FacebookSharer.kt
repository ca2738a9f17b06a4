/*
 * Implements ShareTarget for Facebook. Links and bitmaps are wrapped in link or photo content and
 * shown through the Facebook share dialog, while text sharing does nothing. The constructor
 * registers a result callback with the given CallbackManager, if there is one, before any share
 * call.
 */
package us.tallerio.share.impl

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import app.sharing.ShareTarget
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog

class FacebookSharer(
        private val activity: Activity,
        callback: CallbackManager?
) : ShareTarget {

    class FacebookShareCallback : FacebookCallback<Sharer.Result> {

        override fun onSuccess(result: Sharer.Result) {
            // no-op
        }

        override fun onCancel() {
            // no-op
        }

        override fun onError(error: FacebookException) {
            error.printStackTrace()
        }
    }

    /**
     * Runs once per instance. A null CallbackManager leaves no result callback registered.
     */
    init {
        val shareDialog = ShareDialog(activity)
        if (callback != null) {
            shareDialog.registerCallback(callback, FacebookShareCallback())
        }
    }

    override fun shareLink(url: String) {
        ShareDialog.show(activity, ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build()
        )
    }

    override fun shareText(title: String, desc: String) {
        // no-op
    }

    /**
     * The bitmap goes out as a single photo with no caption or link attached.
     */
    override fun sharePhoto(bitmap: Bitmap) {
        ShareDialog.show(activity, SharePhotoContent.Builder()
                .addPhoto(SharePhoto.Builder().setBitmap(bitmap).build())
                .build()
        )
    }
}
