/*
 * Fluent builder for a share dialog: each setter returns the builder for chaining, build finishes
 * it, and share shows it, optionally with a callback manager.
 */
package app.sharing

import android.app.Activity
import com.facebook.CallbackManager

interface ShareDialogBuilder {
    fun setTitle(contentTitle: String): ShareDialogBuilder

    fun setDesc(contentDescription: String): ShareDialogBuilder

    fun setUrl(contentUrl: String): ShareDialogBuilder

    fun setImageUrl(imageUrl: String): ShareDialogBuilder

    fun build(): ShareDialogBuilder

    fun share(activity: Activity, callback: CallbackManager? = null)
}
