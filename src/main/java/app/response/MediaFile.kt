/*
 * Holds one media file record as nullable strings and derives typed values from them. The size is
 * parsed with zero as the fallback, the end time comes from TIME, the creation time comes from the
 * file name, and the file-kind checks go to DeviceConfig.
 */
package app.response

import android.text.TextUtils
import us.tallerio.nvtkit.util.DeviceConfig

/**
 * 媒体文件
 */
class MediaFile {
    var NAME: String? = null
    var FPATH: String? = null
    var FPATH_SMALL: String? = null
    var SIZE: String? = null
    var TIMECODE: String? = null
    var TIME: String? = null
    var ATTR: String? = null

    /**
     * Null, blank or non-numeric input gives 0 instead of throwing, e.g. "12a" → 0.
     */
    private fun parseLongOrZero(src: String?): Long {
        var size = 0L
        if (!src.isNullOrBlank()) {
            try {
                size = src.toLong()
            } catch (exception: NumberFormatException) {
            }
        }
        return size
    }

    val endTime: Long
        get() {
            return DeviceConfig.formatDate(TIME, "yyyy/MM/dd HH:mm:ss")
        }

    val isLegalFile: Boolean
        get() = !TextUtils.isEmpty(FPATH) && !TextUtils.isEmpty(FPATH_SMALL)

    val isHDVideo: Boolean
        get() = DeviceConfig.isHDVideo(NAME)

    val hdVideoName: String
        get() = if (NAME != null) NAME!!.replace("_s", "") else ""

    fun getFileSize(): Long {
        return parseLongOrZero(SIZE)
    }

    /**
     * 从文件名（去掉扩展名）解析创建时间
     */
    val createTime: Long
        get() {
            var fileName = hdVideoName
            // Cuts at the first dot, so "name.MP4" becomes "name"; a name that starts with a dot
            // is left whole.
            val index = fileName.indexOf(".")
            if (index > 0) {
                fileName = fileName.substring(0, index)
            }
            return DeviceConfig.formatDate(fileName, "yyyyMMddHHmmss")
        }

    /**
     * 是否是小视频
     *
     * @return true:小视频
     */
    val isSmallVideo: Boolean
        get() = !DeviceConfig.isHDVideo(NAME)

    val isPhoto: Boolean
        get() = DeviceConfig.isPhoto(NAME)
}
