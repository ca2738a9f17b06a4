/*
 * Uploads a local file, publicly or privately, and downloads bitmaps, each as an RxJava Single:
 * the file is first parsed into an UploadFile, which is then handed to FileApi. One shared
 * instance, made lazily by the holder object, is reached through get().
 */
package us.tallerio.zus.upload

import android.content.Context
import android.graphics.Bitmap
import api.upload.FileApi
import api.upload.FileTransferService
import io.reactivex.Single
import upload.UploadFile
import us.tallerio.db.model.upload.UploadFileDO
import java.io.File

class FileUploader private constructor() : FileTransferService {
    override fun upload(context: Context, file: File): Single<UploadFileDO> {
        return UploadFile.parse(context, file).flatMap(FileApi::upload)
    }

    override fun uploadPrivate(context: Context, file: File): Single<UploadFileDO> {
        return UploadFile.parse(context, file).flatMap { uploadFile: UploadFile ->
            uploadAsPrivate(uploadFile)
        }
    }

    override fun downloadBitmap(fileName: String): Single<Bitmap> {
        return FileApi.downloadBitmap(fileName)
    }

    companion object {
        @JvmStatic
        fun get(): FileUploader {
            return InstanceHolder.INSTANCE
        }

        private fun uploadAsPrivate(uploadFile: UploadFile): Single<UploadFileDO> {
            // The flag is set before the upload so FileApi sees it; the public path leaves the
            // parsed flag as it was.
            uploadFile.isPrivate = true
            return FileApi.upload(uploadFile)
        }
    }

    private object InstanceHolder {
        val INSTANCE: FileUploader = FileUploader()
    }
}
