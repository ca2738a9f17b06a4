/*
 * Holds process-wide, mutable device connection and video size settings. It also has helpers that
 * sort file names or URLs by a regex search, and one that parses date strings into epoch
 * milliseconds.
 */
package us.tallerio.nvtkit.util

import us.tallerio.util.DateFormatCache
import java.text.ParseException
import java.util.regex.Matcher
import java.util.regex.Pattern

object DeviceConfig {
    var DEVICE_IP: String = "192.168.1.254"
    var DEVICE_PORT: Int = 3333
    var Photo_url = "http://[0:0:0:0:0:ffff:c0a8:1fe]:8192"

    var VIDEO_WIDTH: Int = 1080
    var VIDEO_HEIGHT: Int = 648

    /**
     * partWord is compiled as a regex on every call, and find() accepts a match anywhere in
     * fullString; null or blank input on either side gives false.
     */
    private fun matchesPattern(fullString: String?, partWord: String?): Boolean {
        if (fullString.isNullOrBlank() || partWord.isNullOrBlank()) {
            return false
        }
        val pattern: Pattern = Pattern.compile(partWord)
        val matcher: Matcher = pattern.matcher(fullString)
        return matcher.find()
    }

    fun isHDVideo(url: String?): Boolean {
        // A null or blank URL counts as HD, because matchesPattern returns false for it.
        return !matchesPattern(url, "_s")
    }

    /**
     * Returns 0 for null input, for unparseable text and for a null parse result, so callers
     * cannot tell these apart from the epoch itself.
     */
    fun formatDate(date: String?, pattern: String): Long {
        if (date == null) {
            return 0
        }
        val simpleDateFormat = DateFormatCache.getSimpleDataFormat(pattern)
        return try {
            simpleDateFormat.parse(date)?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    fun isPhoto(fileName: String?): Boolean {
        return matchesPattern(fileName, "JPG")
    }
}
