/*
 * Streams a video from a URL on an RxJava io thread, emitting (bytes so far, total bytes) pairs to
 * the subscriber. Below Android 11 the bytes go to a plain file path. From Android 11 a pending
 * MediaStore video row is inserted, filled through a file descriptor, then published or deleted. A
 * shared volatile flag set by cancel() ends the copy loop, and every download resets it when its
 * loop starts.
 */
package us.tallerio.nvtkit.util

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Pair
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.tallerio.baseapplication.BaseApplication
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

object VideoDownloader {
    /**
     * Written from the caller's thread and read by the io thread inside the copy loops, hence
     * volatile.
     */
    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    /**
     * 下载视频并且通知进度
     */
    fun download(savePath: String?, filePath: String?, fileName: String, vehicleId: String?): Observable<Pair<Long, Long>> {
        // Nothing runs until subscription. filePath is passed as the url argument and savePath as
        // the destination, so the two swap places here.
        return Observable.create { emitter: ObservableEmitter<Pair<Long, Long>> ->
            downloadToFile(filePath, savePath, vehicleId, fileName, emitter)
        }.subscribeOn(Schedulers.io())
    }

    private fun downloadToFile(url: String?, savePath: String?, vehicleId: String?, fileName: String, emitter: ObservableEmitter<Pair<Long, Long>>) {
        var totalSize: Long = 0
        var currentSize: Long = 0
        try {
            val uri: URL = URL(url)
            val urlConnection: URLConnection = FirebasePerfUrlConnection.instrument(uri.openConnection()) as URLConnection
            urlConnection.connect()
            // The length is -1 when the server sends none, and that -1 is then reported as the
            // total in every progress pair.
            totalSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) urlConnection.contentLengthLong else urlConnection.getContentLength().toLong()
            // The body is read from a fresh stream opened on the URL; urlConnection is used only
            // for the length.
            val input: InputStream = BufferedInputStream(FirebasePerfUrlConnection.openStream(uri), 8192)

            // Below Android 11 the video is written straight to the given path
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                Thread.currentThread().getName()
                val output: OutputStream = FileOutputStream(savePath)
                try {
                    val data = ByteArray(1024)
                    var count: Int
                    // Because the flag is reset here, only a cancel() that arrives while this loop
                    // runs stops the download.
                    cancelled = false
                    // Ends at end of stream or on cancel; a chunk read just as the flag flips is
                    // dropped unwritten. If every read fills the buffer, a 3000-byte body emits
                    // (1024,3000), (2048,3000) and (3000,3000).
                    while (input.read(data).also { count = it } != -1 && !cancelled) {
                        currentSize += count.toLong()
                        if (!emitter.isDisposed()) {
                            emitter.onNext(Pair(currentSize, totalSize))
                        }
                        output.write(data, 0, count)
                    }
                    output.flush()
                } finally {
                    output.close()
                    input.close()
                }
                if (cancelled) {
                    // Caught below, where the partial file at savePath is deleted and onError is
                    // sent.
                    throw RuntimeException("Canceled by user")
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
                return
            }

            // Construct a ContentValues object for the file
            val context = BaseApplication.getContext()
            val resolver: ContentResolver = context.getContentResolver()
            val contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val contentValues = ContentValues()
            // For example, vehicleId V1 and fileName a.mp4 give V1_a.mp4; a null vehicleId gives
            // null_a.mp4.
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, vehicleId + "_" + fileName)
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // Keeps the new row hidden from other apps until the flag is cleared after the copy.
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)
            contentValues.put(MediaStore.Video.Media.OWNER_PACKAGE_NAME, context.packageName)
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/Zus/dc/")
            // The stream is closed here because this throw skips the later close calls.
            val mediaUri: Uri = resolver.insert(contentUri, contentValues) ?: run {
                input.close()
                throw RuntimeException("MediaStore insert failed")
            }

            // Open the file
            val descriptor: ParcelFileDescriptor? = resolver.openFileDescriptor(mediaUri, "w", null)
            // use closes the descriptor even when the copy or a later step throws.
            descriptor.use {
                // Write the video to the opened output stream
                println("thread: " + Thread.currentThread().getName())
                val output = FileOutputStream(descriptor?.fileDescriptor)
                val data = ByteArray(1024)
                var count: Int
                cancelled = false
                while (input.read(data).also { count = it } != -1 && !cancelled) {
                    currentSize += count.toLong()
                    if (!emitter.isDisposed()) {
                        emitter.onNext(Pair(currentSize, totalSize))
                    }
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
                // Clear IS_PENDING flag
                contentValues.clear()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                }
                if (cancelled) {
                    // Removes the half-written row; the exception then reaches the catch, which
                    // reports it through onError.
                    resolver.delete(mediaUri, null, null)
                    throw RuntimeException("Canceled by user")
                } else {
                    resolver.update(mediaUri, contentValues, null, null)
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
            }
        } catch (e: Exception) {
            // When cancelled, any file at savePath is removed; the finally makes sure onError
            // still fires if that removal throws.
            try {
                if (cancelled) {
                    val file = File(savePath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } finally {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }
}
