package us.tallerio.zus.util

import android.text.format.DateFormat
import android.text.format.DateUtils
import com.tallerio.baseapplication.BaseApplication
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import us.tallerio.util.DateFormatCache

/**
 * Dates, clock times and durations as the screens show them, in the phone's locale and time zone.
 */
object TimeUtils {

    private const val CSV_PATTERN = "yyyy-MM-dd HH:mm:ss"

    private fun format(pattern: String, millis: Long): String =
        DateFormatCache.getSimpleDataFormat(pattern).format(millis)

    /** True when the phone shows the clock in 24-hour form. */
    @JvmStatic
    fun is24H(): Boolean = DateFormat.is24HourFormat(BaseApplication.getContext())

    /** "14:05" or "2:05 PM", as the phone's clock setting says. */
    @JvmStatic
    fun formatTimeWithHourFormat(millis: Long): String = format(if (is24H()) "HH:mm" else "h:mm a", millis)

    /** "14:05:09" or "2:05:09 PM". */
    @JvmStatic
    fun formatTimeWithHourFormatHMS(millis: Long): String = format(if (is24H()) "HH:mm:ss" else "h:mm:ss a", millis)

    /** A duration as "hh:mm:ss"; 90,000 ms gives "00:01:30". A negative duration counts as 0. */
    @JvmStatic
    fun formatTimestampToClockFormat(duration: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration.coerceAtLeast(0))
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** Whole hours of a duration; 10.5 hours gives 10. */
    @JvmStatic
    fun formatTimestampToHour(duration: Long): Int = TimeUnit.MILLISECONDS.toHours(duration).toInt()

    /** "2021-03-24 14:05:09", the form of the csv files; getStringToDate reads it back. */
    @JvmStatic
    fun getDateToString(millis: Long): String = format(CSV_PATTERN, millis)

    @JvmStatic
    fun getStringToDate(text: String): Long = DateFormatCache.getSimpleDataFormat(CSV_PATTERN).parse(text)!!.time

    /** "14:05:09". */
    @JvmStatic
    fun getHMS(millis: Long): String = format("HH:mm:ss", millis)

    /** "Mar 24, 2021". */
    @JvmStatic
    fun formatTimestampToDate(millis: Long): String = format("MMM d, yyyy", millis)

    /** The short name of a month, 0 being January: "Jan". */
    @JvmStatic
    fun getShotMonthName(month: Int): String = DateFormatSymbols.getInstance().shortMonths[month]

    /** The full name of a month, 0 being January: "January". */
    @JvmStatic
    fun getLocalizedFullMonthName(month: Int): String = DateFormatSymbols.getInstance().months[month]

    /**
     * The day of the week, 0 being Monday and 6 Sunday, the order of the work-hours list and of
     * the weekly charts.
     */
    @JvmStatic
    fun getWeekIndexByTimestamp(millis: Long): Int {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        return (calendar[Calendar.DAY_OF_WEEK] - Calendar.MONDAY + 7) % 7
    }

    /**
     * True when the clock now stands between the start and the end time; a start after the end
     * spans midnight (22:00 to 06:00).
     */
    @JvmStatic
    fun isCurrentInTimeScope(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): Boolean {
        val calendar = Calendar.getInstance()
        val now = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
        val start = startHour * 60 + startMinute
        val end = endHour * 60 + endMinute
        return if (start <= end) now in start..end else now >= start || now <= end
    }

    @JvmStatic
    fun commonFormat(millis: Long): String = DateFormatter.commonFormat(millis)

    @JvmStatic
    @JvmOverloads
    fun getMonthsDayYear(millis: Long, shortMonth: Boolean = false): String =
        DateFormatter.getMonthsDayYear(millis, shortMonth)

    @JvmStatic
    fun getSafetyIssueDateString(millis: Long): String = DateFormatter.getSafetyIssueDateString(millis)

    object DateFormatter {

        /** "Mar 24, 2021 14:05" (or "2:05 PM"). */
        @JvmStatic
        fun commonFormat(millis: Long): String = formatTimestampToDate(millis) + " " + formatTimeWithHourFormat(millis)

        /** "March 24, 2021", or "Mar 24, 2021" with shortMonth. */
        @JvmStatic
        @JvmOverloads
        fun getMonthsDayYear(millis: Long, shortMonth: Boolean = false): String =
            format(if (shortMonth) "MMM d, yyyy" else "MMMM d, yyyy", millis)

        /** "03/24/2021". */
        @JvmStatic
        fun getSafetyIssueDateString(millis: Long): String = format("MM/dd/yyyy", millis)

        /** "March 24, 2021". */
        @JvmStatic
        fun formatTimestampToAbsoluteDate(millis: Long): String = getMonthsDayYear(millis)

        /** "5 minutes ago", "Yesterday" ... */
        @JvmStatic
        fun formatTimeAgo(millis: Long): CharSequence = DateUtils.getRelativeTimeSpanString(millis)

        /** Days from now until end, a started day counting whole: 25 hours give 2. */
        @JvmStatic
        fun timeIntervalToDay(end: Long, now: Long): Int {
            val day = TimeUnit.DAYS.toMillis(1)
            return ((end - now + day - 1) / day).toInt()
        }
    }
}
