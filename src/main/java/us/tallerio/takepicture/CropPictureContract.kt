/*
 * Turns a picture URI and a file-name prefix into a crop request for any app that handles the crop
 * action, and returns the file the cropped image was written to. createIntent chooses the output
 * file from the source MIME type and grants read and write access on both URIs to this app and to
 * each crop activity that resolves. It stores the file in a field. parseResult returns that field
 * on success, so it relies on createIntent having run first on the same instance.
 */
package us.tallerio.takepicture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import app.config2.PicturePicker
import app.config2.toUri
import java.io.File

class CropPictureContract : ActivityResultContract<Pair<Uri, String>, File?>() {

    /**
     * Set in createIntent and read in parseResult. Reading it before createIntent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var outputFile: File

    override fun createIntent(context: Context, input: Pair<Uri, String>): Intent {
        val (data, prefix) = input
        val type = context.contentResolver.getType(data)
        // For "image/jpeg" with prefix "avatar" the file is "avatar.jpg". An unknown type gives a
        // null extension, which the template writes as "avatar.null".
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)

        outputFile = PicturePicker.getDefaultFile(context, "$prefix.$extension")
        val outputUri = outputFile.toUri(context)
        context.grantUriPermission(context.packageName, data, WRITE_INTENT_FLAGS)
        context.grantUriPermission(context.packageName, outputUri, WRITE_INTENT_FLAGS)

        val cropIntent = Intent("com.android.camera.action.CROP")

        cropIntent.setDataAndType(data, "image/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        val resolvedIntentActivities = context.packageManager
                .queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // Each package that handles the crop action gets access to both the source and the output
        // URI, because the crop app reads the first and writes the second.
        resolvedIntentActivities.forEach { resolvedIntentInfo ->
            val packageName = resolvedIntentInfo.activityInfo.packageName

            context.grantUriPermission(packageName, data, WRITE_INTENT_FLAGS)
            context.grantUriPermission(packageName, outputUri, WRITE_INTENT_FLAGS)
        }

        cropIntent.putExtra("crop", "true")
        cropIntent.putExtra("scale", true)
        // Setting return-data to false and supplying EXTRA_OUTPUT asks the crop app to write its
        // result to outputUri rather than return a bitmap in the result intent.
        cropIntent.putExtra("return-data", false)
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        cropIntent.putExtra("noFaceDetection", true)  // no face detection
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)

        return cropIntent
    }

    /**
     * The result intent is ignored, and any code other than RESULT_OK gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): File? =
            if (resultCode == Activity.RESULT_OK) {
                outputFile
            } else {
                null
            }

    companion object {
        private const val WRITE_INTENT_FLAGS = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
}
