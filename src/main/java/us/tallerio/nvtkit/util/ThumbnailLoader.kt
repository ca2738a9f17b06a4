package us.tallerio.nvtkit.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.net.URL

/**
 * A clip's picture: a photo is decoded as it is, a video gives its first frame. Work runs on the
 * io scheduler; no picture ends as an error.
 */
object ThumbnailLoader {

    /** path: the clip's URL on the device. */
    fun getThumbnail(path: String?): Single<Bitmap> {
        if (path != null && DeviceConfig.isPhoto(path.toUpperCase())) {
            return Single.fromCallable<Bitmap> { URL(path).openStream().use { BitmapFactory.decodeStream(it) } ?: throw FileNotFoundException(path) }
                    .subscribeOn(Schedulers.io())
        }
        return load(path) { retriever, url -> retriever.setDataSource(url, HashMap()) }
    }

    /** filePath: the clip saved on this phone. */
    fun getThumbnailLocal(filePath: String?): Single<Bitmap> {
        if (filePath != null && DeviceConfig.isPhoto(filePath.toUpperCase())) {
            return Single.fromCallable<Bitmap> { BitmapFactory.decodeFile(filePath) ?: throw FileNotFoundException(filePath) }
                    .subscribeOn(Schedulers.io())
        }
        return load(filePath) { retriever, path -> retriever.setDataSource(path) }
    }

    private fun load(path: String?, open: (MediaMetadataRetriever, String) -> Unit): Single<Bitmap> {
        return Single.fromCallable<Bitmap> {
            if (path.isNullOrEmpty()) throw FileNotFoundException("no path")
            val retriever = MediaMetadataRetriever()
            try {
                open(retriever, path)
                retriever.frameAtTime ?: throw FileNotFoundException("no frame in $path")
            } finally {
                retriever.release()
            }
        }.subscribeOn(Schedulers.io())
    }
}
