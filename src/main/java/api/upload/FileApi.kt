/*
 * Wraps three HTTP calls to the file service, each built through RequestFactory and returned as a
 * Single that runs when subscribed. One fetches an image by file name; the other two create a file
 * record, either from an UploadFile body or as a multipart upload of a local file.
 */
package api.upload

import android.graphics.Bitmap
import io.reactivex.Single
import java.io.File
import upload.UploadFile
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.zus.api.common.RequestFactory

object FileApi {
    fun downloadBitmap(fileName: String?): Single<Bitmap> {
        return RequestFactory.get()
            .url("https://files.example/api/v2/file/{fileName}")
            .addPathParams("fileName", fileName)
            .call(Bitmap::class.java)
    }

    fun upload(data: UploadFile?): Single<UploadFileDO> {
        return RequestFactory.post()
            .url("https://files.example/api/v2/file")
            .addBodyParam(data)
            .call(UploadFileDO::class.java)
    }

    /**
     * Sends the local file's own name as the fileName form field, next to the privacy flag, and
     * targets the v1 multipart endpoint rather than v2.
     */
    fun upload(file: File, fileIsPrivate: Boolean): Single<UploadFileDO> {
        return RequestFactory.postFile()
            .url("https://files.example/api/v1/file/multipart")
            .addBodyParam(file)
            .addFormDataPart("fileIsPrivate", fileIsPrivate)
            .addFormDataPart("fileName", file.name)
            .call(UploadFileDO::class.java)
    }
}
