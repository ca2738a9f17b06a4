package us.tallerio.zus.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's page in an app store, for a rating or an update.
 */
object AppStoreHelper {

    /** The store app when one is installed, else the store's web page. */
    @JvmStatic
    fun openZusInPlayStore(context: Context) {
        val id = context.packageName
        open(context, "market://details?id=$id", "https://play.google.com/store/apps/details?id=$id")
    }

    /** The given store page, or the Amazon app store's page of the app without one. */
    @JvmStatic
    fun openZusInAmazon(activity: Activity, url: String?) {
        val id = activity.packageName
        open(activity, url ?: "amzn://apps/android?p=$id", "https://www.amazon.com/gp/mas/dl/android?p=$id")
    }

    /** The store page, where the user can leave a review. */
    @JvmStatic
    fun reviewInApp(activity: Activity) = openZusInPlayStore(activity)

    private fun open(context: Context, url: String, webUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (ignored: ActivityNotFoundException) {
                // No browser either, so nothing is opened.
            }
        }
    }
}
