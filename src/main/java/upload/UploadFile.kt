package upload

import android.content.Context
import android.util.Base64
import android.webkit.MimeTypeMap
import io.reactivex.Single
import java.io.File

/**
 * A local file as the file server takes it in one JSON body: its name, type and content in Base64.
 */
class UploadFile(val name: String, val mimeType: String, val data: String) {

    var isPrivate: Boolean = false

    companion object {

        /**
         * Reads the file when subscribed; the type comes from the name's extension.
         */
        @JvmStatic
        fun parse(context: Context, file: File): Single<UploadFile> = Single.fromCallable {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
                    ?: "application/octet-stream"
            UploadFile(file.name, type, Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        }
    }
}
