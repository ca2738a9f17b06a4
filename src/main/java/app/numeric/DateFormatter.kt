package app.numeric

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.util.TimeUtils

/**
 * Token amounts, dates and stored codes as the mining, wallet and settings screens show them.
 */
object DateFormatter {

    private const val DATE_PATTERN = "yyyy-MM-dd"

    private fun format(pattern: String, millis: Long): String =
        DateFormatCache.getSimpleDataFormat(pattern).format(millis)

    /** A "2021-03-24" date, or null when the text is empty or unreadable. */
    private fun parse(date: String?): java.util.Date? = date?.takeIf { it.isNotBlank() }
        ?.let { runCatching { DateFormatCache.getSimpleDataFormat(DATE_PATTERN).parse(it) }.getOrNull() }

    /** A token amount to at most six decimals, cut, not rounded: 1.2345678 gives "1.234567", 0 "0". */
    @JvmStatic
    fun formatValue(value: Double): String =
        BigDecimal.valueOf(value).setScale(6, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    /** An incoming amount: "+1.5". */
    @JvmStatic
    fun formatInValue(value: Double): String = "+" + formatValue(value)

    /** An outgoing amount: "-1.5". */
    @JvmStatic
    fun formatOutValue(value: Double): String = "-" + formatValue(value)

    /** "Mar 24, 2021 14:05" (or "2:05 PM"). */
    @JvmStatic
    fun commonFormat(millis: Long): String = TimeUtils.DateFormatter.commonFormat(millis)

    /** "03/24/2021 14:05" (or "2:05 PM"). */
    @JvmStatic
    fun formatTime(millis: Long): String = format("MM/dd/yyyy", millis) + " " + TimeUtils.formatTimeWithHourFormat(millis)

    /** A time left as "hh:mm:ss". */
    @JvmStatic
    fun formatMillis2String(millis: Long): String = TimeUtils.formatTimestampToClockFormat(millis)

    /** "03/24/2021". */
    @JvmStatic
    fun formatMillis2String1(millis: Long): String = format("MM/dd/yyyy", millis)

    /** A date picker's year, month (0 for January) and day as "2021-03-24". */
    @JvmStatic
    fun formatDate2String(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)

    /** A "2021-03-24" date back as a calendar; empty or unreadable text gives today. */
    @JvmStatic
    fun formatString2Date(date: String?): Calendar {
        val calendar = Calendar.getInstance()
        parse(date)?.let { calendar.time = it }
        return calendar
    }

    /** A "2021-03-24" date as "March 2021"; text that is no such date is shown as it is. */
    @JvmStatic
    fun formatWithdrawalDate(date: String?): String =
        parse(date)?.let { format("MMMM yyyy", it.time) } ?: date.orEmpty()

    /** A "2021-03-24" date as "March 24, 2021"; text that is no such date is shown as it is. */
    @JvmStatic
    fun formatWithdrawalDateIncludeDay(date: String?): String =
        parse(date)?.let { format("MMMM d, yyyy", it.time) } ?: date.orEmpty()

    /** A shown label as its stored code: "ID Card" gives "id_card". */
    @JvmStatic
    fun lowCaseAndReplaceBlink(text: String?): String = text.orEmpty().trim().lowercase(Locale.US).replace(' ', '_')
}
