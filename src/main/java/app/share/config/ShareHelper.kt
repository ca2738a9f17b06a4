/*
 * Collects the app's share entry points in one stateless object. Some calls only build and return
 * a share dialog builder or a per-platform ShareTarget for the caller to use. The email, image and
 * text calls build Android intents and start an activity themselves. Image sharing first writes
 * the bitmap to one fixed cache file, so each call overwrites the previous image.
 */
package app.share.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import app.files.FileUriHelper
import app.sharing.ShareDialogBuilder
import app.sharing.ShareTarget
import com.facebook.CallbackManager
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import us.tallerio.share.impl.FacebookSharer
import us.tallerio.share.impl.FacebookShareBuilder
import us.tallerio.share.impl.MessengerShare
import us.tallerio.share.impl.TwitterShareHandler
import us.tallerio.share.impl.WhatsappShare

object ShareHelper {
    /**
     * Sets URL, title, description and image URL on a FacebookShareBuilder in one chain and
     * returns what it builds; nothing is checked here.
     */
    fun build(content_url: String, content_title: String, content_description: String, image_url: String): ShareDialogBuilder {
        return FacebookShareBuilder()
            .setUrl(content_url)
            .setTitle(content_title)
            .setDesc(content_description)
            .setImageUrl(image_url)
            .build()
    }

    fun facebook(activity: Activity, callback: CallbackManager?): ShareTarget {
        return FacebookSharer(activity, callback)
    }

    /**
     * Passes onUninstalled unchanged to the MessengerShare handler, as the twitter and whatsapp
     * calls below do for theirs.
     */
    fun messenger(activity: Activity, onUninstalled: () -> Unit): ShareTarget {
        return MessengerShare(activity, onUninstalled)
    }

    fun shareEmail(activity: Activity, subjectStr: String = "", emailBody: String) {
        // ACTION_SENDTO with a mailto: URI limits targets to apps handling that scheme; a failure
        // to start is only printed, so the caller gets no signal.
        val shareIntent = Intent(Intent.ACTION_SENDTO)
        shareIntent.type = "text/plain"
        shareIntent.data = Uri.parse("mailto:")
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subjectStr)
        shareIntent.putExtra(Intent.EXTRA_EMAIL, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
        try {
            activity.startActivity(Intent.createChooser(shareIntent, ""))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false on a null input, a missing file, an intent nothing resolves, or a failed
     * start; it returns true only once the chooser has started.
     */
    fun shareImage(activity: Activity?, bitmap: Bitmap?, title: String, content: String=""): Boolean {
        if (activity == null) return false
        if (bitmap == null) return false

        //1保存到cache 目录下
        val file = File(activity.cacheDir, "share.jpg")

        var bos: BufferedOutputStream? = null
        try {
            bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            bos?.close()
        }

        if (!file.exists()) return false

        //2利用 ACTION_SEND 分享
        val intent = Intent(Intent.ACTION_SEND)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(Intent.EXTRA_STREAM, FileUriHelper.getFileUri(activity, file))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        }
        // The path ends in share.jpg, so the extension is jpg, which MimeTypeMap maps to
        // image/jpeg.
        intent.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.path))
        if (content.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, content)
        }

        val chooser = Intent.createChooser(intent, title)
        // If no app resolves the send intent, this returns false without showing the chooser.
        if (!(intent.resolveActivity(activity.packageManager) != null)) return false
        try {
            activity.startActivity(chooser)
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Returns silently on a null context or text, and unlike shareEmail and shareImage it does not
     * catch a failure to start.
     */
    fun shareText(context: Context?, text: String?) {
        if (context == null) return
        if (text == null) return
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.setType("text/plain")
        context.startActivity(shareIntent)
    }

    fun twitter(activity: Activity, onUninstalled: () -> Unit): ShareTarget {
        return TwitterShareHandler(activity, onUninstalled)
    }

    fun whatsapp(activity: Activity, onUninstalled: () -> Unit): ShareTarget {
        return WhatsappShare(activity, onUninstalled)
    }
}
