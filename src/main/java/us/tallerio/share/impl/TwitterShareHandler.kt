/*
 * Shares a title and description as plain text by pointing the intent straight at an installed
 * activity whose class name contains "twitter". It calls onUninstalled when no such activity is
 * found or it cannot be started. Link and photo sharing do nothing.
 */
package us.tallerio.share.impl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import app.sharing.ShareTarget

class TwitterShareHandler(
        private val activity: Activity,
        private val onUninstalled: () -> Unit
) : ShareTarget {

    override fun shareText(title: String, desc: String) {
        val intent = Intent()
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, desc)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        // The intent carries only a MIME type and extras, so matching depends on the type filter
        // alone.
        val resInfoList = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        var twitterInstalled = false
        var resInfo: ResolveInfo
        var i = 0
        while (i < resInfoList.size) {
            resInfo = resInfoList[i]
            // The match is case-sensitive and checks the activity class name, not the package. The
            // first match wins, so a class named only with "Twitter" in capitals is skipped.
            if (resInfo.activityInfo.name.contains("twitter")) {
                intent.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name)
                twitterInstalled = true
                break
            }
            i++
        }
        // The catch covers a matched activity that can no longer be started after the query.
        if (twitterInstalled) try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onUninstalled()
        } else {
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
