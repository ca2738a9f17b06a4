/*
 * Turns stored meter distances and millisecond durations into display strings for the chosen
 * mileage unit, and keeps that unit in preferences. A single instance lives in the companion and
 * is replaced by reBuild; its init reads the saved unit through the distanceUnit setter, which
 * writes it straight back. Most distance methods branch on distanceUnitIsMile, a case-insensitive
 * check, so any stored value other than some casing of "mile" is treated as kilometers. Durations
 * are split into hours and minutes, then styled with spans whose styles depend on the current
 * skin.
 */
package us.tallerio.zus.mileage.util

import android.text.SpannableString
import androidx.annotation.StyleRes
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DateFormatCache
import us.tallerio.util.NumberUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.DistanceUnit
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.util.TextSpanHelper
import us.tallerio.zus.util.TimeUtils

class MileageHelper private constructor() {

    companion object {
        /**
         * instance is lateinit, so reBuild must run before instance or getInstance is read, or
         * Kotlin throws UninitializedPropertyAccessException.
         */
        @get:JvmName("instance")
        lateinit var instance: MileageHelper

        fun getInstance(): MileageHelper = instance

        fun reBuild() {
            instance = MileageHelper()
        }
    }

    private val mileLabel = "mi"
    private val kmLabel = "km"
    private val hourLabel = "h "
    private val minLabel = " min"

    private val preferencesName = "MILEAGE_HELPER_SP"
    private val distanceUnitKey = "MILEAGE_DISTANCE_UNIT"

    private val dateFormat by lazy { DateFormatCache.getSimpleDataFormat("MMM dd") }
    private val timeFormat by lazy { DateFormatCache.getSimpleDataFormat("HH:mm") }

    private val decimalFormat by lazy { DecimalFormat("#.##") }

    var distanceUnit = "mile"
        /**
         * Null or empty values are ignored and keep the previous unit; any other value is stored
         * and persisted at once.
         */
        @JvmName("updateDistanceUnit") set(value) {
            if (value.isNullOrEmpty()) {
                return
            }

            field = value

            saveDistanceUnit(value)
        }

    fun setDistanceUnit(value: String) {
        distanceUnit = value
    }

    /**
     * This lazy delegate must stay declared above init, because init's loadDistanceUnit reads it
     * and a delegate declared later would not exist yet.
     */
    private val preferences by lazy { PreferenceHelper(preferencesName) }

    init {
        loadDistanceUnit()
    }

    /**
     * Whole hours come from truncating the delta and minutes from the remainder, so 5,400,000 ms
     * gives (1, 30).
     */
    private fun splitDuration(start: Long, end: Long): Pair<Int, Int> {
        val delta = end - start
        val h = (delta / (60 * 60 * 1000)).toInt()
        val m = (delta % (60 * 60 * 1000) / (60 * 1000)).toInt()

        return (h to m)
    }

    @StyleRes
    private fun resolveSkinStyle(@StyleRes style: Int): Int {
        val skin = SkinUtils.getSkinName()
        var result = style

        when (style) {
            R.style.MileageItemBody -> {
                if (skin == "light") {
                    result = R.style.MileageItemBody_light
                }
            }
            R.style.MileageItemBodySmall -> {
                if (skin == "light") {
                    result = R.style.MileageItemBodySmall_light
                }
            }
            R.style.MileageItemExtra -> {
                if (skin == "light") {
                    result = R.style.MileageItemExtra_light
                }
            }
        }

        return result
    }

    private fun loadDistanceUnit() {
        distanceUnit = preferences.obtainString(distanceUnitKey, "Mile")
    }

    private fun saveDistanceUnit(unit: String) {
        preferences.putString(distanceUnitKey, unit)
    }

    private fun metersToFeet(meter: Float): Float {
        return meter / 0.3048F
    }

    val distanceUnitIsMile: Boolean
        get() = "MILE".equals(distanceUnit, ignoreCase = true)

    val distanceUnitInMileage: String get() = if (distanceUnitIsMile) mileLabel else kmLabel

    fun getDisplayUnit(): String {
        return if (distanceUnit == "km") {
            ResourceUtils.getString(R.string.km)
        } else {
            ResourceUtils.getString(R.string.mi)
        }
    }

    fun distanceInMaintenance(distanceInMeter: Long): String {
        // roundToLong rounds half up, so 12.5 units shows as "13 mi" or "13 km".
        val value = distanceIntInUnit(distanceInMeter.toDouble()).roundToLong()
        return if (distanceUnitIsMile) {
            "$value ${mileLabel.lowercase(Locale.getDefault())}"
        } else {
            "$value ${kmLabel.lowercase(Locale.getDefault())}"
        }
    }

    /**
     * Inverse of distanceIntInUnit: takes a value in the current unit and converts it back to
     * meters.
     */
    fun distanceInMetersByUnitValue(distanceInUnit: Double): Double {
        return if (distanceUnitIsMile) {
            DistanceUnit.MILES.toMeters(distanceInUnit)
        } else {
            DistanceUnit.KILOMETERS.toMeters(distanceInUnit)
        }
    }

    fun distanceInTimeline(distanceInMeter: Double): String {
        val distanceInUnit: Double = if (distanceUnitIsMile) {
            DistanceUnit.METERS.toMiles(distanceInMeter)
        } else {
            DistanceUnit.METERS.toKilometers(distanceInMeter)
        }

        return NumberUtils.toStringWithOneDigit(distanceInUnit)
    }

    /**
     * @distanceInMeter : 距離(公尺)
     */
    fun distanceInUnit(distanceInMeter: Double): CharSequence {
        val unit: String
        val distanceInUnit: Double

        if (distanceUnitIsMile) {
            unit = mileLabel
            distanceInUnit = DistanceUnit.METERS.toMiles(distanceInMeter)
        } else {
            unit = kmLabel
            distanceInUnit = DistanceUnit.METERS.toKilometers(distanceInMeter)
        }

        // Locale.US keeps the decimal point a dot, and 12.34 units becomes "12.3mi" with no space
        // before the label.
        return String.format(Locale.US, "%.1f", distanceInUnit) + unit
    }

    fun distanceIntInUnit(distanceInMeter: Double): Double {
        return if (distanceUnitIsMile) {
            DistanceUnit.METERS.toMiles(distanceInMeter)
        } else {
            DistanceUnit.METERS.toKilometers(distanceInMeter)
        }
    }

    /**
     * @prarm start,end : 起始,結束時間(毫秒)
     */
    fun duration(start: Long, end: Long): CharSequence {
        // A reversed range yields an empty string rather than negative parts.
        if (start > end) return ""

        val (h, m) = splitDuration(start, end)
        val durationText: SpannableString

        // With hours, 90 minutes reads "1h 30 min"; under an hour, 45 minutes reads "45 min" with
        // the body style on the number.
        if (h > 0) {
            durationText = SpannableString("$h$hourLabel$m$minLabel")
            TextSpanHelper.spanMainExtraText(
                durationText, 0, h.toString(), hourLabel,
                resolveSkinStyle(R.style.MileageItemExtra),
                resolveSkinStyle(R.style.MileageItemExtra)
            ).let {
                // The first call's return value is passed as the offset where the minutes span
                // pair starts.
                TextSpanHelper.spanMainExtraText(
                    durationText, it, m.toString(), minLabel,
                    resolveSkinStyle(R.style.MileageItemBodySmall),
                    resolveSkinStyle(R.style.MileageItemExtra)
                )
            }
        } else {
            durationText = SpannableString("$m$minLabel")
            TextSpanHelper.spanMainExtraText(
                durationText, 0, m.toString(), minLabel,
                resolveSkinStyle(R.style.MileageItemBody),
                resolveSkinStyle(R.style.MileageItemExtra)
            )
        }

        return durationText
    }

    @JvmOverloads
    fun labelFromEndTime(date: Date?, defaultValue: String = ""): String {
        var result = defaultValue

        // A null date returns defaultValue; otherwise the date is formatted as month abbreviation
        // and day.
        if (date != null) result = dateFormat.format(date)

        return result
    }

    fun logged(money: Float): CharSequence = money(money)

    fun money(money: Float): CharSequence {
        val result: String
        // Amounts above 1000 drop the fraction by truncation, so 1500.7 gives "1500"; 1000 itself
        // fails the strict check and gives "1000.00".
        result = if (money / 1000 > 1.0f) {
            money.toInt().toString()
        } else {
            String.format(Locale.US, "%.2f", money)
        }
        return result
    }

    fun moneyPure(money: Double): CharSequence {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 3.0 gives "3" and 3.456
        // gives "3.46".
        return decimalFormat.format(money)
    }

    fun potential(money: Float): CharSequence = money(money)

    fun textFromTime(date: Long): String = TimeUtils.formatTimeWithHourFormat(date)

    fun unitInTimeline(): String {
        // The timeline uses the full word "miles", unlike the short label used in the other
        // distance strings.
        return if (distanceUnitIsMile) "miles" else "km"
    }

}
