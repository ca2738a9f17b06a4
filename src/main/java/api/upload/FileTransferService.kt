package api.upload

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Single
import java.io.File
import us.tallerio.db.model.upload.UploadFileDO

/**
 * Sends files to the file server and fetches them back.
 */
interface FileTransferService {
    fun upload(context: Context, file: File): Single<UploadFileDO>

    fun uploadPrivate(context: Context, file: File): Single<UploadFileDO>

    fun downloadBitmap(fileName: String): Single<Bitmap>
}
