/*
 * Downloads photo bitmaps for queued videos one at a time, most recently added first. Each bitmap
 * is cached under its photo save path and the finished entity is announced to subscribers. add
 * pushes onto a stack and resumes, and processNext pops one entry. The observer or the
 * already-exists branch then calls onDownloadFinished, which chains to the next entry unless
 * stopped. isDownloading keeps a single download in flight. clear empties the stack, cancels the
 * active request through clearSubject and stops; it runs whenever the matched Wi-Fi is lost.
 */
package us.tallerio.zus.dcam.ui.util

import android.graphics.Bitmap
import app.config5.DeviceApi
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.app.wifi.SsidWifiMatcher
import us.tallerio.zus.app.wifi.WifiConnector
import us.tallerio.zus.dcam.domain.DCFileUtils
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.download.util.BitmapCacheUtil
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import java.util.Stack

class PhotoDownloadQueue private constructor() {

    @Volatile
    private var isDownloading: Boolean = false

    @Volatile
    private var isStopped: Boolean = false

    /**
     * Used as a stack so the most recent add is served first.
     */
    private val pendingVideos = Stack<VideoEntity>()

    private val downloadSubject: Subject<VideoEntity> = PublishSubject.create()
    private val clearSubject: Subject<RxVoid> = PublishSubject.create()

    init {
        // Drop all pending downloads once the matched Wi-Fi is no longer connected
        WifiConnector.get().watchWifiWithMatcher(SsidWifiMatcher())
                .distinctUntilChanged()
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        if (!result) {
                            this@PhotoDownloadQueue.clear()
                        }
                    }
                })
    }

    /**
     * Already-downloaded videos read the bitmap from the local file, and others fetch it from the
     * device. takeUntil ends the request when clear fires, so its result is neither cached nor
     * announced.
     */
    private fun downloadPhoto(videoEntity: VideoEntity) {
        (if (videoEntity.isDownloaded)
            DeviceApi.downloadBitmapLocal(videoEntity.fileSavePath)
        else
            DeviceApi.downloadBitmap(videoEntity.hdVideoPath, videoEntity.smallVideoPath))
                .compose(RxFactory.async())
                .toObservable()
                .takeUntil(clearSubject)
                .subscribe(DownloadObserver(videoEntity, this))
    }

    private fun processNext() {
        if (isDownloading) {
            return
        }
        isDownloading = true

        // An empty stack resets the flag so that a later add can start the chain again.
        val entity: VideoEntity? = if (pendingVideos.isEmpty()) null else pendingVideos.pop()
        if (entity != null) {
            if (!DCFileUtils.isDCPhotoExist(entity.photoSavePath)) {
                downloadPhoto(entity)
            } else {
                // A photo that already exists is skipped, and the chain moves straight to the next
                // entry.
                onDownloadFinished()
            }
        } else {
            isDownloading = false
        }
    }

    fun onDownloadFinished() {
        isDownloading = false

        if (isStopped) {
            return
        }

        processNext()
    }

    @Synchronized
    fun add(entity: VideoEntity) {
        // Removing first moves a re-added entity to the top instead of storing it twice; this
        // relies on VideoEntity equality.
        pendingVideos.remove(entity)
        pendingVideos.push(entity)
        resume()
    }

    @Synchronized
    fun clear() {
        pendingVideos.clear()
        clearSubject.onNext(RxVoid)
        stop()
    }

    fun resume() {
        isStopped = false
        processNext()
    }

    fun stop() {
        isStopped = true
        // Resetting the flag lets the next resume start a download even if a cancelled request was
        // still running.
        isDownloading = false
    }

    fun watchPhotoDownload(): Observable<VideoEntity> {
        // serialize delivers emissions from different threads one at a time.
        return downloadSubject.serialize()
    }

    class DownloadObserver(private val entity: VideoEntity, private val queue: PhotoDownloadQueue) : CancellableObserver<Bitmap>() {

        override fun onError(e: Throwable) {
            super.onError(e)
            Timber.d(e.toString())
            // A failed download deletes any partial photo file and still advances the queue.
            DCFileUtils.deleteDCPhoto(entity.photoSavePath)
            queue.onDownloadFinished()
        }

        override fun onNext(result: Bitmap) {
            BitmapCacheUtil.putBitmapByPath(result, entity.photoSavePath)
            queue.downloadSubject.onNext(entity)
            queue.onDownloadFinished()
        }
    }

    companion object {

        fun get() = QueueHolder.mQueue
    }

    private object QueueHolder {
        /**
         * The holder object is initialized on first access, creating the single shared queue.
         */
        var mQueue = PhotoDownloadQueue()
    }

}
