/*
 * Wraps a stored or device-listed dash camera file record (DCFileDO) and derives its durations,
 * local save paths, device HTTP paths and encoded URLs from it. A record comes either from
 * storage, where a missing small-video path is derived from the HD path, or from a device
 * MediaFile listing, whose small path is copied as given. Each derived value is computed on every
 * read, except the two durations, which are cached in their backing fields once nonzero. The
 * record is the only shared state; setDownloaded and append change its download flag in place.
 */
package us.tallerio.zus.dcam.data

import app.response.MediaFile
import us.tallerio.db.model.dcam.DCFileDO
import us.tallerio.nvtkit.util.DeviceConfig
import us.tallerio.zus.dcam.domain.DCFileUtils
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class DCFileBO : Serializable {

    var fileDO: DCFileDO
        private set
    /**
     * Seconds between createAt and endAt (milliseconds), floored and clamped at zero; e.g. 1000 to
     * 62500 gives 61. A zero result is not cached, so it is recomputed on each read.
     */
    var durationSecond = 0
        get() {
            if (field == 0) {
                field = ((endAt - createAt) / 1000).toInt()
                if (field < 0) field = 0
            }
            return field
        }

    /**
     * Rounds durationSecond up to whole minutes, at least 1: 61 s gives ceil(1.02) = 2, and 0 s
     * gives 1. The result is never 0, so it is cached after the first read.
     */
    var durationMinute = 0
        get() {
            if (field == 0) {
                val minutes = Math.ceil(durationSecond / 60.0)
                        .toInt()
                field = if (minutes < 1) 1 else minutes
            }
            return field
        }

    val createAt: Long
        get() = fileDO.createAt

    val endAt: Long
        get() = fileDO.endAt

    val fileName: String
        get() = fileDO.fileName

    /**
     * Photos are saved under their plain file name, videos under the vehicle-prefixed
     * localVideoName.
     */
    val fileSavePath: String
        get() = if (DeviceConfig.isPhoto(fileName)) DCFileUtils.getDCPhotoPath(fileName)
        else DCFileUtils.getDCVideoPath(localVideoName)

    val isDownloaded: Boolean
        get() = fileDO.download

    @Throws(UnsupportedEncodingException::class)
    fun getHdVideoEncodeUrl(): String {
        // Percent-encodes the raw device path using ISO-8859-1 bytes; it does not apply the host
        // rewrite of getHdVideoPath.
        return URLEncoder.encode(fileDO.filePath, "ISO-8859-1")
    }

    fun getHdVideoPath(): String {
        return fileDO.filePath.replace("A:", "http://" + DeviceConfig.DEVICE_IP).replace("\\", "/")
    }

    /**
     * The vehicle id prefix keeps same-named files from different vehicles apart on disk.
     */
    val localVideoName: String
        get() = fileDO.vehicleId + "_" + fileDO.fileName

    val photoSavePath: String
        get() = DCFileUtils.getDCPhotoPath(if (isDownloaded) "downloaded_$fileName" else fileName)

    @Throws(UnsupportedEncodingException::class)
    fun getSmallVideoEncodeUrl(): String {
        return URLEncoder.encode(fileDO.filePathSmall, "ISO-8859-1")
    }

    fun getSmallVideoPath(): String {
        return fileDO.filePathSmall
                .replace("A:", "http://" + DeviceConfig.DEVICE_IP)
                .replace("\\", "/")
    }

    fun getUniqueTag(): String {
        // Drops every "_s", so an id such as "v1a_s.MP4" yields the same tag as its HD "v1a.MP4".
        return fileDO.localId.replace("_s", "")
    }

    val isEMRGVideo: Boolean
        get() = "33" == fileDO.attr

    constructor(fileDO: DCFileDO) {
        this.fileDO = fileDO
        // Fills filePathSmall from filePath only when it is empty. Example: "MOVIE\a.MP4" becomes
        // "MOVIE_VIEW\a_s.MP4"; every dot gains "_s".
        initSmallPathIfEmpty()
    }

    /**
     * localId joins vehicleId and NAME with no separator, and the small path is copied as is,
     * without the derivation done by the other constructor.
     */
    constructor(item: MediaFile, vehicleId: String) {
        fileDO = DCFileDO()
        fileDO.vehicleId = vehicleId
        fileDO.localId = vehicleId + item.NAME
        fileDO.fileName = item.NAME
        fileDO.filePath = item.FPATH
        fileDO.filePathSmall = item.FPATH_SMALL
        fileDO.fileSize = item.getFileSize()
        fileDO.createAt = item.createTime
        fileDO.endAt = item.endTime
        fileDO.attr = item.ATTR
    }

    private fun initSmallPathIfEmpty() {
        if (fileDO.filePathSmall.isNullOrEmpty()) {
            fileDO.filePathSmall = fileDO.filePath.replace(".", "_s.").replace("MOVIE", "MOVIE_VIEW")
        }
    }

    fun append(fileBO: DCFileBO) {
        // Merging only ORs the download flag, so a record marked downloaded stays downloaded; no
        // other field changes.
        fileDO.download = fileDO.download || fileBO.fileDO.download
    }

    fun setDownloaded(download: Boolean) {
        fileDO.download = download
    }

}
