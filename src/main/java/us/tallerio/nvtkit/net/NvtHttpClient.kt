/*
 * Sends blocking HTTP requests to the device and reports each outcome through an RxJava
 * SingleEmitter or an upload listener. All calls share one lazily built OkHttp client with
 * 20-second timeouts and no retry on connection failure. That client is cached in mHttpClient and
 * rebuilt after socketFactory changes. get emits the response text and getBitmap the decoded
 * image. postFile uploads a file as multipart form data to the device root and checks the reply
 * with CmdStatusParser. Each call runs on the caller's thread, so none may run on the Android main
 * thread.
 */
package us.tallerio.nvtkit.net

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import app.xml.CmdStatusParser
import io.reactivex.SingleEmitter
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import us.tallerio.nvtkit.net.upload.FileUploadBody
import us.tallerio.nvtkit.net.upload.FileUploadBody.FileUploadListener
import us.tallerio.nvtkit.util.DeviceConfig

object NvtHttpClient {

    private const val TIMEOUT_SECONDS: Int = 20
    private const val HTTP_OK: Int = 200
    private const val HTTP_BAD_REQUEST: Int = 400

    /**
     * Cached client. Setting it to null makes the next access to client build a fresh one.
     */
    var mHttpClient: OkHttpClient? = null

    private val client: OkHttpClient
        get() {
            // The cache is read into a local, so the method returns the client it built even if
            // mHttpClient is cleared meanwhile.
            var httpClient = mHttpClient
            if (httpClient == null) {
                val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)

                // The custom factory is applied only when one is set, otherwise OkHttp's default
                // is kept.
                socketFactory?.let {
                    builder.socketFactory(it)
                }
                httpClient = builder.build()
                mHttpClient = httpClient
            }
            return httpClient
        }

    /**
     * Keeps the caller's name only if it ends in "bin", so "fw.bin" passes through, while "fw.img"
     * or an empty name becomes "FWND658.bin".
     */
    private fun getUploadName(uploadFileName: String): String {
        return if (TextUtils.isEmpty(uploadFileName) || !uploadFileName.endsWith("bin")) {
            "FWND658.bin"
        } else {
            uploadFileName
        }
    }


    /**
     * Only status 200 counts as success, and any other code is emitted as an error carrying that
     * code. Every emit is skipped once the subscriber has disposed.
     */
    @JvmStatic
    operator fun get(url: String, emitter: SingleEmitter<String>) {
        val builder: Request.Builder = Request.Builder().url(url)

        try {
            val response: Response = client.newCall(builder.build()).execute()
            if (response.code == HTTP_OK) {
                // string() reads the whole body and closes it.
                val result: String? = response.body?.string()
                if (null != result) {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(result)
                    }
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception("NVTKit SDK response.body() is null "))
                    }
                }
            } else {
                // The body is not read on this path, so the response is closed here to release the
                // connection.
                response.close()
                if (!emitter.isDisposed) {
                    emitter.onError(Exception("NVTKit SDK RESULT_API_ERROR: ${response.code}"))
                }
            }
        } catch (e: Exception) {
            // Network failures and timeouts from execute() land here and go to the emitter as they
            // are.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }

    @JvmStatic
    fun getBitmap(url: String, emitter: SingleEmitter<Bitmap>) {
        val builder: Request.Builder = Request.Builder().url(url)

        try {
            //调用GET获取图片
            val response: Response = client.newCall(builder.build()).execute()
            if (response.code == HTTP_OK) {
                val responseBody: ResponseBody? = response.body
                if (null != responseBody) {
                    // decodeStream returns null for undecodable data, which ends as an error.
                    val bitmap: Bitmap? = responseBody.use { BitmapFactory.decodeStream(it.byteStream()) }
                    if (!emitter.isDisposed) {
                        // A null bitmap throws while the argument is evaluated, before onSuccess
                        // runs. The catch below then delivers that exception through onError.
                        emitter.onSuccess(bitmap ?: throw NullPointerException("NVTKit SDK bitmap not decodable"))
                    }
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception("NVTKit SDK response.body() is null "))
                    }
                }

            } else {
                response.close()
                if (!emitter.isDisposed) {
                    emitter.onError(Exception("NVTKit SDK RESULT_API_ERROR: ${response.code}"))
                }
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }

    @JvmStatic
    fun postFile(file: File, uploadFileName: String, fileUploadListener: FileUploadListener) {
        // The file is sent as raw octet-stream bytes. FileUploadBody wraps the body so the
        // listener can follow the upload.
        val fileUpload = "application/octet-stream".toMediaTypeOrNull()

        val body: RequestBody = file.asRequestBody(fileUpload)
        val fileUploadBody = FileUploadBody(body, fileUploadListener)

        val formBody: RequestBody = MultipartBody.Builder()
                .addFormDataPart("fileupload1", getUploadName(uploadFileName), fileUploadBody)
                .build()

        // The upload goes to the device's root path over plain HTTP.
        val request = Request.Builder().url("http://${DeviceConfig.DEVICE_IP}/").post(formBody).build()
        try {
            val response: Response = client.newCall(request).execute()
            // The body is read before the status is checked, so its text can go into either the
            // success check or the error.
            val result = response.body?.string()
            val code = response.code

            if (code == HTTP_OK) {
                // A 200 status is not enough on its own: the reply text must also parse as a
                // successful command status. Otherwise the raw text, which may be null, becomes
                // the error message.
                if (CmdStatusParser.getResult(result).isSuccess) {
                    fileUploadListener.onComplete()
                } else {
                    fileUploadListener.onError(Throwable(result))
                }
            } else {
                fileUploadListener.onError(Throwable(result))
            }
        } catch (e: Exception) {
            // Unlike get, no disposal check applies here, so the listener hears every failure.
            fileUploadListener.onError(e)
        }
    }

    // Changing the socket factory drops the cached client so it is rebuilt with the new one
    var socketFactory: SocketFactory? = null
        set(value) {
            // Assigning the same factory again keeps the cached client. A different one clears it,
            // so the next request rebuilds the client with the new factory.
            if (field != value) {
                field = value
                mHttpClient = null
            }
        }


}
