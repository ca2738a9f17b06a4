/*
 * Gathers a link and shows the Facebook share dialog for it. Only setUrl stores data. The image,
 * title and description setters and build all return the builder unchanged. share builds the link
 * content when it is called, so setUrl must come before share or the dialog gets no URL.
 */
package us.tallerio.share.impl

import android.app.Activity
import android.net.Uri
import app.sharing.ShareDialogBuilder
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

class FacebookShareBuilder : ShareDialogBuilder {

    /**
     * Prints share errors and ignores both success and cancellation.
     */
    class LoggingShareCallback : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {
            // no-op
        }

        override fun onCancel() {
            // no-op.
        }

        override fun onError(error: FacebookException) {
            error.printStackTrace()
        }
    }

    private val builder: ShareLinkContent.Builder = ShareLinkContent.Builder()

    override fun setImageUrl(imageUrl: String): ShareDialogBuilder {
        // no-op
        return this
    }

    override fun setTitle(contentTitle: String): ShareDialogBuilder {
        // no-op
        return this
    }

    override fun setDesc(contentDescription: String): ShareDialogBuilder {
        // no-op
        return this
    }

    override fun setUrl(contentUrl: String): ShareDialogBuilder {
        builder.setContentUrl(Uri.parse(contentUrl))
        return this
    }

    override fun build(): ShareDialogBuilder = apply {
        // no-op
    }

    override fun share(activity: Activity, callback: CallbackManager?) {
        val shareDialog = ShareDialog(activity)
        // With a null CallbackManager, no result callback is registered, so share outcomes go
        // unreported.
        if (callback != null) {
            shareDialog.registerCallback(callback, LoggingShareCallback())
        }
        // The content is built fresh on every call, so calling setUrl again between shares changes
        // the next link.
        ShareDialog.show(activity, builder.build())
    }
}
