/*
 * Opens the system share chooser for a local video file. The file is passed as a stream URI with
 * read and write grants, and the chooser is launched from the application context.
 */
package us.tallerio.zus.dcam.ui.util

import android.content.Intent
import us.tallerio.util.FileUriUtils
import us.tallerio.zus.app.ZusApplication

object VideoShareHelper {
    fun shareVideo(filePath: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, FileUriUtils.getFileUri(filePath))
        intent.type = "video/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "")
        // This flag is required because the chooser is started from the application context rather
        // than an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ZusApplication.getContext().startActivity(chooser)
    }
}
