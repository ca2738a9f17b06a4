package us.tallerio.nvtkit.net

import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import us.tallerio.nvtkit.net.upload.FileUploadBody.FileUploadListener
import us.tallerio.nvtkit.util.DeviceConfig

/**
 * One dash-cam command: "http://DEVICE_IP/?custom=1&cmd=<cmd>", with par and str when set. Each
 * build sends it once, on the io scheduler, through NvtHttpClient.
 */
class HttpBuilder(private val cmd: String? = null) {

    private var par: String? = null
    private var str: String? = null

    fun setPar(par: Int): HttpBuilder = setPar(par.toString())

    fun setPar(par: String?): HttpBuilder {
        this.par = par
        return this
    }

    fun setStr(str: String?): HttpBuilder {
        this.str = str
        return this
    }

    private fun url(): String {
        val url = StringBuilder("http://").append(DeviceConfig.DEVICE_IP).append("/?custom=1&cmd=").append(cmd)
        par?.let { url.append("&par=").append(it) }
        str?.let { url.append("&str=").append(it) }
        return url.toString()
    }

    fun build(): Single<String> {
        // The reply is handed on on the main thread, where callers' loading indicators are hidden.
        return Single.create<String> { NvtHttpClient[url(), it] }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun buildBitmap(url: String): Single<Bitmap> {
        return Single.create<Bitmap> { NvtHttpClient.getBitmap(url, it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Emits the share of the file sent so far (0 to 1), then completes when the device accepts it.
     */
    fun buildFile(file: File?, uploadFileName: String?): Observable<Float> {
        return Observable.create<Float> { emitter ->
            if (file == null || !file.exists()) {
                emitter.onError(FileNotFoundException(file?.path ?: "no file"))
                return@create
            }
            NvtHttpClient.postFile(file, uploadFileName ?: "", object : FileUploadListener {
                override fun onProgress(progress: Float) {
                    if (!emitter.isDisposed) emitter.onNext(progress)
                }

                override fun onComplete() {
                    if (!emitter.isDisposed) emitter.onComplete()
                }

                override fun onError(e: Throwable) {
                    if (!emitter.isDisposed) emitter.onError(e)
                }
            })
        }.subscribeOn(Schedulers.io())
    }
}
