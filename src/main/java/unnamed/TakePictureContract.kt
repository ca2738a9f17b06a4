/*
 * An activity-result contract that asks the camera to save a photo into a file it names. It
 * returns that file's Uri when the capture succeeds.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import app.config2.PicturePicker
import app.config2.toUri

class TakePictureContract : ActivityResultContract<String?, Uri?>() {

    private var uri: Uri? = null
    private val picFormat = ".jpg"

    override fun createIntent(context: Context, picName: String?): Intent {
        // A name of "avatar" gives "avatar.jpg", and null gives "pic_" plus the current
        // milliseconds. The Uri is kept for parseResult.
        uri = PicturePicker.CropFiles.getDefaultFile(context, "${picName?.let { "$picName$picFormat" } ?: "pic_${System.currentTimeMillis()}$picFormat"}").toUri(context)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK) {
            // The intent is ignored because the camera writes to the EXTRA_OUTPUT Uri.
            uri
        } else {
            null
        }
    }
}
