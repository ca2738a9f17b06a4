/*
 * Implements DCamRepository by combining the connected dashcam's file listing from DeviceApi with
 * records kept in a DcamFileRepository store. The current DcamDevice is looked up through
 * CurrentVehicleProvider and cached in mDCamDevice. Its vehicleId and isConnected decide which
 * device calls run and which vehicle's records are read. Local records are checked against files
 * on disk or, from Android R on, against MediaStore names under Movies/Zus/dc/. Listing deletes
 * from the store any record whose file is gone. Results come back as Rx Single or Observable, and
 * the local list and video-info calls end in empty values rather than errors.
 */
package us.tallerio.zus.dcam

import android.content.ContentUris
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.annotation.RequiresApi
import com.tallerio.baseapplication.BaseApplication
import app.dcam.MediaInfo
import app.config5.DeviceApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.db.model.dcam.DCFileDO
import us.tallerio.nvtkit.util.MediaStoreBean
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.dcam.data.DCFileBO
import us.tallerio.zus.dcam.domain.DCFileDeduplicator
import us.tallerio.zus.dcam.domain.DCFileListTransformer
import us.tallerio.zus.dcam.domain.DCFileUtils
import us.tallerio.zus.dcam.domain.DCIssueMapper
import us.tallerio.zus.dcam.domain.DCamRepository
import us.tallerio.zus.dcam.ui.entity.DCIssue
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.download.util.MediaStoreUtil
import us.tallerio.zus.rx.transformer.RxFactory

class DcFileListPresenter @Inject constructor(
    private val mProvider: CurrentVehicleProvider)
    : DCamRepository {
    /**
     * DcStoreFactory builds the store only on the first getStore call, so constructing the
     * presenter touches no storage.
     */
    private val storeLazy = lazy(DcStoreFactory)
    /**
     * Applies only to the device SD-card listing; the local store queries use a fixed 5-second
     * timeout.
     */
    private val timeoutSeconds = 30


    override fun getVideoList(): Single<List<DCFileBO>> {
        // SD-card entries come before local ones in the merged list before DCFileDeduplicator's
        // transformer runs. The SD-card source has no error fallback, so a device failure or
        // timeout fails the whole result, while a local failure only contributes an empty list.
        return Single.zip(
            getSdCardVideoList(),
            getLocalVideoList(),
            BiFunction { sd, local -> mutableListOf<DCFileBO>().also { it.addAll(sd); it.addAll(local) } }
        )
            .compose(DCFileDeduplicator.create())
    }

    override fun getDCIssue(): Single<DCIssue> {
        // When the device is connected, its card status is mapped to a DCIssue and any error is
        // reported as NO_ISSUE. Otherwise DC_UNCONNECTED is returned carrying the device's wifi
        // name, which may be null.
        return if (isDeviceConnected()) {
            DeviceApi.instance.qryCardStatus()
                .compose(DCIssueMapper.create())
                .onErrorReturnItem(DCIssue.NO_ISSUE)
        } else {
            Single.just(DCIssue.DC_UNCONNECTED.setSpecial(mDCamDevice?.wifiName))
        }
    }

    override fun deleteFileOnlyDevice(fileBO: DCFileBO): Single<Boolean> {
        return try {
            // Deletes the HD copy first and then the small copy. Each device error is turned into
            // true, so the second delete still runs after a failed first one. Only an
            // UnsupportedEncodingException thrown while building the URLs becomes an error.
            DeviceApi.instance.delete(fileBO.getHdVideoEncodeUrl())
                .onErrorReturnItem(true)
                .flatMap { DeviceApi.instance.delete(fileBO.getSmallVideoEncodeUrl()).onErrorReturnItem(true) }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            Single.error(e)
        }
    }

    override fun deleteLocalFile(fileBO: DCFileBO): Single<Boolean> {
        // Both deletions run synchronously on the subscribing thread. An exception thrown by
        // either one reaches subscribers as an error instead of true.
        return Single.create {
            DCFileUtils.deleteDCVideo(fileBO.localVideoName)
            getStore().deleteFile(fileBO.fileDO)

            if (!it.isDisposed) {
                it.onSuccess(true)
            }
        }
    }

    override fun deleteBothFile(fileBO: DCFileBO): Single<Boolean> {
        // The local file and the store record are removed only after the device step succeeds, and
        // it succeeds even when both device deletes failed.
        return deleteFileOnlyDevice(fileBO)
            .doOnSuccess {
                DCFileUtils.deleteDCVideo(fileBO.localVideoName)
                getStore().deleteFile(fileBO.fileDO)
            }
    }

    override fun getFileList(vehicleId: String?, from: Long, to: Long): Single<List<DCFileBO>> {
        // A null vehicleId is passed to the store as is, but the connected device's id is used
        // when checking files. The 5-second timeout and the fallback turn a slow or failing store
        // into an empty list.
        return getStore().getFileList(vehicleId, from, to)
            .flatMap { dcfdo -> if (dcfdo.isEmpty()) Single.just(emptyList<DCFileBO>()) else buildFileBoList(dcfdo, vehicleId ?: getVehicleId()) }
            .timeout(5, TimeUnit.SECONDS)
            .onErrorReturnItem(emptyList())
    }

    override fun download(
        fileBO: DCFileBO,
        totalTime: Long,
        vehicleId: String?
    ): Observable<Pair<Long, Long>> {
        // Emits whatever Pair values the device download emits. Only on completion is the record
        // marked downloaded and saved. Below Android R the file is also inserted into MediaStore
        // with createAt and totalTime.
        return DeviceApi.instance.downloadFile(
            fileBO.fileSavePath,
            fileBO.getHdVideoPath(),
            fileBO.fileName,
            vehicleId
        )
            .doOnComplete {
                fileBO.setDownloaded(true)
                getStore().saveDCFile(fileBO.fileDO)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    MediaStoreUtil.insertVideoToMediaStore(
                        ZusApplication.context,
                        fileBO.fileSavePath,
                        fileBO.createAt, totalTime
                    )
                }
            }
    }

    override var isShowTips: Boolean
        get() = getStore().isShowTips()
        set(value) {
            getStore().setShowTips(value)
        }

    override fun setNeverShow() {
        // Without a vehicle id there is no key for the flag, so the call does nothing.
        val vehicleId = getVehicleId() ?: return
        getStore().setNeverShow(vehicleId)
    }

    override val isNeverShow: Boolean get() {
        val vehicleId = getVehicleId() ?: return false
        val connected = mDCamDevice?.isConnected ?: false
        // Without a vehicle id the result is false. Otherwise a disconnected device always gives
        // true, and a connected one gives the stored per-vehicle flag.
        return !connected || getStore().isNeverShow(vehicleId)
    }

    override fun getLocalVideoList(): Single<List<DCFileBO>> {
        // Uses the single-argument store query for the current vehicle; the empty-list, timeout
        // and fallback handling match getFileList.
        return getStore().getFileList(getVehicleId())
            .flatMap { dcfdo -> if (dcfdo.isEmpty()) Single.just(emptyList<DCFileBO>()) else buildFileBoList(dcfdo, getVehicleId()) }
            .timeout(5, TimeUnit.SECONDS)
            .onErrorReturnItem(emptyList())
    }

    override fun getVideoInfo(videoEntity: VideoEntity): Single<MediaInfo> {
        // Downloaded videos are read from the saved file, while all others stream their metadata
        // from the HD URL on the device.
        return if (videoEntity.isDownloaded) {
            loadLocalVideoInfo(videoEntity)
        } else {
            loadVideoInfoFromUrl(videoEntity.hdVideoPath)
        }
    }

    private fun getStore() = storeLazy.value

    private fun loadLocalVideoInfo(videoEntity: VideoEntity): Single<MediaInfo> {
        val videoPath = videoEntity.fileSavePath
        // A missing local file yields an empty MediaInfo instead of an error.
        if (!videoEntity.isLocalVideoExist) {
            return Single.just(MediaInfo())
        }
        val result = Single.create<MediaInfo> { emitter ->
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                val info = extractVideoInfo(retriever)
                if (!emitter.isDisposed) {
                    emitter.onSuccess(info)
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            } finally {
                // Runs on both the success and failure paths, so the retriever is freed even when
                // setDataSource throws.
                retriever.release()
            }
        }
        // Runs on the io scheduler. Any failure, or no answer within 10 seconds, falls back to an
        // empty MediaInfo.
        return result.subscribeOn(Schedulers.io())
            .timeout(10, TimeUnit.SECONDS)
            .onErrorReturnItem(MediaInfo())
    }

    private fun loadVideoInfoFromUrl(videoPath: String): Single<MediaInfo> {
        if (TextUtils.isEmpty(videoPath)) {
            return Single.just(MediaInfo())
        }
        val result = Single.create<MediaInfo> { emitter ->
            val retriever = MediaMetadataRetriever()
            try {
                // The overload that takes a headers map is used for the remote URL; an empty map
                // sends no extra headers.
                retriever.setDataSource(videoPath, HashMap())
                val info = extractVideoInfo(retriever)
                if (!emitter.isDisposed) {
                    emitter.onSuccess(info)
                }

            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            } finally {
                retriever.release()
            }
        }
        return result.subscribeOn(Schedulers.io())
            .timeout(10, TimeUnit.SECONDS)
            .onErrorReturnItem(MediaInfo())
    }

    private fun getSdCardVideoList(): Single<List<DCFileBO>> {
        // Returns an empty list unless the device is connected and has a vehicle id. An empty
        // device list skips DCFileListTransformer. Errors and the 30-second timeout are not caught
        // here.
        if (isDeviceConnected()) {
            val vehicleId = getVehicleId()
            if (vehicleId != null) {
                return DeviceApi.instance.getFileList().flatMap {
                    if (it.isEmpty()) Single.just(emptyList<DCFileBO>()) else Single.just(it).compose(
                        DCFileListTransformer.create(vehicleId)
                    )
                }.timeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            }
        }
        return Single.just(emptyList())
    }


    override var mDCamDevice: DcamDevice? = null
        get() = field ?: (mProvider.get()?.deviceManager?.generaDCam as DcamDevice?).also {
            field = it
        }

    private fun getVehicleId() = mDCamDevice?.vehicleId
    private fun isDeviceConnected() = mDCamDevice?.isConnected ?: false

    @RequiresApi(Build.VERSION_CODES.R)
    private fun queryMediaStoreNames(prefix: String, suffix: String): MutableList<String> {
        val storeImages = mutableListOf<MediaStoreBean>()
        val nameList = mutableListOf<String>()

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.RELATIVE_PATH
        )

        // RELATIVE_PATH is compared with =, so the trailing slash must match exactly.
        val path = "Movies/Zus/dc/"
        val selection = "${MediaStore.Video.Media.RELATIVE_PATH} = ? " +
            "and ${MediaStore.Video.Media.DISPLAY_NAME} like ?"

        val selectionArgs = arrayOf(
            path,
            "%$prefix%"
        )
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

        val query = BaseApplication.context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        query?.use { cursor ->
            // Cache column indices.
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RELATIVE_PATH)

            Log.i(TAG, "Found " + cursor.count + " images")
            while (cursor.moveToNext()) {

                // Here we'll use the column indexs that we found above.
                val id = cursor.getLong(idColumn)
                val dateAdded = cursor.getLong(dateAddedColumn)
                val relativePath = cursor.getString(pathColumn)
                val displayName = cursor.getString(nameColumn)

                val storeImage = MediaStoreBean(
                    id,
                    displayName,
                    Date(TimeUnit.SECONDS.toMillis(dateAdded)),
                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id),
                    relativePath
                )
                storeImages += storeImage
                nameList += displayName
                Log.v(TAG, "Added image: $storeImage")
            }
        }

        Log.v(TAG, "Found " + storeImages.size + " images")
        return nameList
    }

    private fun extractVideoInfo(retriever: MediaMetadataRetriever): MediaInfo {
        val group = MediaInfo()
        val videoDuration =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val videoLength = videoDuration?.toLongOrNull() ?: 0L
        group.length = videoLength
        val bitRateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
        val bitRate = bitRateStr?.toLongOrNull() ?: 0L
        // Duration is in milliseconds and bitrate in bits per second, so ms × bps / 8000 gives
        // bytes. For example, 60000 ms at 8000000 bps gives 60000000 bytes. A missing or
        // non-numeric value becomes 0, which makes fileSize 0.
        group.fileSize = group.length * bitRate / 8000
        // Width and height are kept as the raw metadata strings and are null when absent.
        group.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        group.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)

        return group
    }

    // Keeps only the records whose video still exists locally; the others are removed from the store.
    private fun buildFileBoList(dcFileDOS: List<DCFileDO>, vehicleId: String?): Single<List<DCFileBO>> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // MediaStore is queried once per call, filtered by the vehicle id. Each record is then
            // looked up as vehicleId_fileName, so V1 with clip.mp4 looks for V1_clip.mp4.
            val localVideoList = queryMediaStoreNames(vehicleId ?: "", "")
            Observable.fromIterable(dcFileDOS)
                .map { dcfdo ->
                    dcfdo.download = localVideoList.contains(vehicleId + "_" + dcfdo.fileName)
                    if (!dcfdo.download) {
                        // Deleting inside map means every listing call also prunes the store of
                        // records whose video is gone.
                        getStore().deleteFile(dcfdo)
                    }
                    dcfdo
                }
                .filter { it.download }
                .toList()
                .compose(RxFactory.listConverter { DCFileBO(it) })
        } else {
            Observable.fromIterable(dcFileDOS)
                .map { dcfdo ->
                    dcfdo.download = DCFileUtils.isDCVideoExist(dcfdo.vehicleId + "_" + dcfdo.fileName)
                    if (!dcfdo.download) {
                        getStore().deleteFile(dcfdo)
                    }
                    dcfdo
                }
                .filter { it.download }
                .toList()
                .compose(RxFactory.listConverter { DCFileBO(it) })
        }
    }

    companion object Factory {
        private const val TAG = "DCListPresenter"
    }
}
