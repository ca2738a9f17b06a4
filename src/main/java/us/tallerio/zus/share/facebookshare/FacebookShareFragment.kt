/*
 * Shows the Facebook share dialog for a link and reports the outcome to a callback supplied by the
 * caller, as an ApiResult. shareLinkContent stores the callback and opens the dialog. The result
 * comes back through onActivityResult into the CallbackManager, which fires the callback
 * registered on the lazily built dialog.
 */
package us.tallerio.zus.share.facebookshare

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.result.ApiResult
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import sharing.ShareContentDetail

class FacebookShareFragment : Fragment() {
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    private var shareResultCallback: ((ApiResult) -> Unit)? = null

    private val shareDialog: ShareDialog by lazy {
        ShareDialog(this@FacebookShareFragment).apply {
            registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                override fun onCancel() {
                    // A cancel is reported as Loading, and an error with no message is reported as
                    // a Failure with empty text.
                    shareResultCallback?.invoke(ApiResult.Loading)
                }

                override fun onSuccess(result: Sharer.Result) {
                    shareResultCallback?.invoke(ApiResult.Success)
                }

                override fun onError(error: FacebookException) {
                    shareResultCallback?.invoke(ApiResult.Failure(error.message ?: ""))
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the registered FacebookCallback never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the callback manager and the stored callback across
        // configuration changes while the dialog is open.
        retainInstance = true
    }

    fun shareLinkContent(shareLinkContent: ShareContentDetail) {
        // If the dialog cannot show link content, nothing is shown and the callback is neither
        // stored nor invoked.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            shareResultCallback = shareLinkContent.shareResultCallback
            val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareLinkContent.contentLink)).build()
            shareDialog.show(content)
        }
    }
}
