/*
 * Keeps per-vehicle camera Wi-Fi credentials, guideline configuration and night-vision settings in
 * a preferences file. When nothing is stored, reads fall back to resource strings or the
 * GuideLineConfig default. Night-vision bounds are saved as full timestamps, but isBcmInNight
 * reduces each to hour and minute in the device's time zone before checking the current time
 * against that window.
 */
package us.tallerio.zus.cam.data

import android.text.TextUtils
import config2.GuideLineConfig
import timber.log.Timber
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.util.TimeUtils
import java.util.Calendar

object BcamWifiSettings {

    private const val PREF_FILE_NAME = "FILE_NAME_BCAM_WIFI"
    private const val SSID_KEY_FORMAT = "BCAM_SSID_%s"
    private const val PWD_KEY_FORMAT = "BCAM_PWD_%s"
    private const val GUIDE_LINE_KEY_FORMAT = "BCAM_GUIDE_LINE_%s"
    private const val NIGHT_VISION_ENABLE_KEY_FORMAT = "night_vision_enable_%s"
    private const val NIGHT_VISION_FROM_KEY_FORMAT = "night_vision_from_time_%s"
    private const val NIGHT_VISION_TO_KEY_FORMAT = "night_vision_to_time_%s"

    val defaultWifiNameV2: String
        get() = " ZUS_BC"

    val defaultWifiName: String
        get() = ResourceUtils.getString(R.string.wifi_setting_wifi_default_name)

    val defaultWifiPwd: String
        get() = ResourceUtils.getString(R.string.wifi_setting_wifi_default_password)

    val shortWifiName: String
        get() = ResourceUtils.getString(R.string.wifi_setting_wifi_short_name)

    /**
     * Constructed on first access rather than when the object initializes.
     */
    private val repo: PreferenceHelper by lazy { PreferenceHelper(PREF_FILE_NAME) }

    fun getWifiName(vehicleId: String?): String {
        return repo.obtainString(SSID_KEY_FORMAT.format(vehicleId), defaultWifiName)
    }

    fun getWifiPwd(vehicleId: String?): String {
        return repo.obtainString(PWD_KEY_FORMAT.format(vehicleId), defaultWifiPwd)
    }

    /**
     * Also true when nothing is stored, because getWifiName then returns the same default. A saved
     * value equal to the default counts as default too.
     */
    fun isDefaultWifiName(vehicleId: String?): Boolean {
        return defaultWifiName == getWifiName(vehicleId)
    }

    fun isDefaultWifiPwd(vehicleId: String?): Boolean {
        return defaultWifiPwd == getWifiPwd(vehicleId)
    }

    fun getGuideLineConfigStr(vehicleId: String?): String {
        return repo.obtainString(GUIDE_LINE_KEY_FORMAT.format(vehicleId), defaultGuideLineConfig)
    }

    private val defaultGuideLineConfig: String
        get() = GuideLineConfig.getDEFAULT().toStringConfig()

    /**
     * Parses the stored string, or the serialized default when no entry exists, through
     * GuideLineConfig.createConfig.
     */
    fun getGuideLineConfig(vehicleId: String?): GuideLineConfig {
        return GuideLineConfig.createConfig(
                repo.obtainString(GUIDE_LINE_KEY_FORMAT.format(vehicleId), defaultGuideLineConfig))
    }

    fun setGuideLineConfig(vehicleId: String, config: String) {
        if (TextUtils.isEmpty(config)) return
        repo.putString(GUIDE_LINE_KEY_FORMAT.format(vehicleId), config)
    }

    /**
     * Empty names are ignored, so a stored SSID can be replaced here but never cleared.
     * setGuideLineConfig applies the same rule.
     */
    fun setWifiName(vehicleId: String?, ssid: String) {
        if (TextUtils.isEmpty(ssid)) return
        Timber.d("set wifi name to sp =$ssid")
        repo.putString(SSID_KEY_FORMAT.format(vehicleId), ssid)
    }

    fun setNightVisionEnable(vehicleId: String?, enable: Boolean) {
        repo.putBoolean(NIGHT_VISION_ENABLE_KEY_FORMAT.format(vehicleId), enable)
    }

    fun getNightVisionEnable(vehicleId: String?): Boolean {
        return repo.obtainBoolean(NIGHT_VISION_ENABLE_KEY_FORMAT.format(vehicleId), false)
    }

    // Falls back to 20:00 - 04:00 of today when no time has been stored.
    fun getNightVisionTime(vehicleId: String?): Pair<Long, Long> {
        // Any value of zero or below is replaced by the fallback, not only a missing entry.
        var fromTime = repo.obtainLong(NIGHT_VISION_FROM_KEY_FORMAT.format(vehicleId))
        var toTime = repo.obtainLong(NIGHT_VISION_TO_KEY_FORMAT.format(vehicleId))
        if (fromTime <= 0) fromTime = toMillisOfDay(20, 0)
        if (toTime <= 0) toTime = toMillisOfDay(4, 0)
        return Pair(fromTime, toTime)
    }

    /**
     * A null bound skips its write, so one end of the window can change while the other keeps its
     * stored value.
     */
    fun setNightVisionTime(vehicleId: String?, fromTime: Long?, toTime: Long?) {
        fromTime?.let { repo.putLong(NIGHT_VISION_FROM_KEY_FORMAT.format(vehicleId), fromTime) }
        toTime?.let { repo.putLong(NIGHT_VISION_TO_KEY_FORMAT.format(vehicleId), toTime) }
    }

    /**
     * With the defaults, the arguments passed on are (20, 0, 4, 0). The date part of each stored
     * timestamp is dropped, so only the time of day matters.
     */
    fun isBcmInNight(vehicleId: String?): Boolean {
        if (!getNightVisionEnable(vehicleId)) return false
        val (first, second) = getNightVisionTime(vehicleId)
        val (startHour, startMinute) = getHourMinute(first)
        val (endHour, endMinute) = getHourMinute(second)
        return TimeUtils.isCurrentInTimeScope(startHour, startMinute, endHour, endMinute)
    }

    /**
     * Returns today's date at the given hour and minute with milliseconds cleared. Seconds keep
     * the current value, which getHourMinute never reads.
     */
    private fun toMillisOfDay(targetHour: Int, targetMinute: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, targetHour)
        calendar.set(Calendar.MINUTE, targetMinute)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Reads the timestamp back in the default time zone, so a value saved as 20:00 yields (20, 0).
     */
    private fun getHourMinute(time: Long): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return Pair<Int, Int>(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }
}
