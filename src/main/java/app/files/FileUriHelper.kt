/*
 * Builds a Uri for a local file: a plain file Uri before Android N, otherwise a FileProvider
 * content Uri under this app's authority.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object FileUriHelper {
    fun getFileUri(context: Context, file: File): Uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        Uri.fromFile(file)
    } else {
        FileProvider.getUriForFile(context, context.packageName + ".file_provider", file)
    }
}
