/*
 * Turns a file or path into a shareable Uri: a plain file Uri before Android N, otherwise a
 * FileProvider Uri under the authority "<packageName>.file_provider", which must cover the file's
 * directory or getUriForFile throws IllegalArgumentException.
 */
package us.tallerio.util

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.tallerio.baseapplication.BaseApplication
import java.io.File

object FileUriUtils {

    fun getFileUri(file: File): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file)
        } else {
            val context = BaseApplication.context
            uri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", file)
        }
        return uri
    }

    fun getFileUri(filePath: String): Uri {
        return getFileUri(File(filePath))
    }

}
