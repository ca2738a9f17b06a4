/*
 * Uploads the builder's body File as a multipart form part named "file". Each form data entry is
 * added as an extra text field in the same request.
 */
package us.tallerio.zus.api.common.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PostFileRequest private constructor(builder: RequestBuilder2) : BaseRequest(builder) {

    override fun transform(): Request? {

        // With no body this returns null before the url is built; a non-File body makes the cast
        // throw ClassCastException.
        val inputData = body as File? ?: return null

        super.buildUrl()

        // CONTENT_TYPE is parsed again on every access, because it is a getter and not a stored
        // value.
        val fileBody = inputData.asRequestBody(CONTENT_TYPE)

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(FILE_NAME, inputData.name, fileBody)

        mFormDataMap?.forEach {
            builder.addFormDataPart(it.key, it.value)
        }

        return requestBuilder.post(builder.build()).build()
    }


    companion object {
        val CONTENT_TYPE: MediaType?
            get() = "multipart/form-data; charset=utf-8".toMediaTypeOrNull()
        private const val FILE_NAME = "file"
    }

    class PostFileRequestBuilder : RequestBuilder2() {
        override fun build(): PostFileRequest {
            return PostFileRequest(this)
        }
    }

}
