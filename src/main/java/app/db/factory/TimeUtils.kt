/*
 * Computes epoch-millisecond timestamps and time windows: local day boundaries built with Calendar
 * in the device's default time zone, rolling windows that end now, buckets aligned to the epoch,
 * and elapsed-time checks. Every reading of the current clock outside Calendar goes through
 * getGMTTimestamp, while day boundaries come from getZeroTimestamp, resetToZero or resetToNight.
 * Pairs hold the start in first and the end in second. The month and year ranges end at the first
 * instant of the next period, and getLastDaysFromTimestamp ends at 23:59:59.000. No state is kept
 * between calls, because each Calendar is created inside the method that uses it.
 */
package app.db.factory

import androidx.annotation.IntRange
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object TimeUtils {
  private fun oneHourMillis() = TimeUnit.HOURS.toMillis(1)

  private fun thirtyMinutesMillis() = TimeUnit.MINUTES.toMillis(30)

  private fun fiveMinutesMillis() = TimeUnit.MINUTES.toMillis(5)

  private fun oneMinuteMillis() = TimeUnit.MINUTES.toMillis(1)

  /**
   * Always exactly 86,400,000 ms, so the day arithmetic below moves in fixed 24-hour steps rather
   * than calendar days.
   */
  private fun oneDayMillis() = TimeUnit.HOURS.toMillis(24)

  private fun threeDaysMillis() = TimeUnit.DAYS.toMillis(3)

  private fun sevenDaysMillis() = TimeUnit.DAYS.toMillis(7)

  private fun thirtyDaysMillis() = TimeUnit.DAYS.toMillis(30)

  private fun ninetyDaysMillis() = TimeUnit.DAYS.toMillis(90)

  fun getZeroTimestamp(): Long {
    val calendar = Calendar.getInstance()
    // Kotlin indexed assignment calls Calendar.set(year, month, day, hour, minute, second), which
    // keeps today's date and sets 00:00:00; the milliseconds are cleared on the next line.
    calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[
        Calendar.DAY_OF_MONTH,
    ], 0, 0] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
  }

  /**
   * 是否今天
   *
   * @param timestamp timestamp
   * @return boolean
   */
  @JvmStatic
  fun isToday(timestamp: Long): Boolean {
    // Half-open range [midnight, midnight + 24h): a timestamp equal to the next midnight is not
    // today.
    val start = getZeroTimestamp()
    val end = start + oneDayMillis()
    return timestamp in start until end
  }

  fun isYesterday(timestamp: Long): Boolean {
    val start = getZeroTimestamp()
    val end = start + oneDayMillis()
    // Shifts today's window back one day to [midnight − 24h, midnight); with today's midnight at
    // T, T − 1 is yesterday but T is not.
    return timestamp in (start - oneDayMillis()) until end - oneDayMillis()
  }

  /**
   * 是否超过五分钟
   *
   * @param timestamp timestamp
   * @return boolean
   */
  @JvmStatic
  fun isAbove5M(timestamp: Long): Boolean {
    // Compares the absolute difference, so timestamps more than five minutes in the future also
    // return true; a gap of exactly 300,000 ms returns false.
    return abs(getGMTTimestamp() - timestamp) > fiveMinutesMillis()
  }

  /**
   * Ends at the current clock reading and starts exactly 86,400,000 ms earlier, with no alignment
   * to midnight.
   */
  @JvmStatic
  fun getLast24HoursTimestamp(): Pair<Long, Long>
    /**
     * 近24小时，start - end
     *
     * @return Pair
     */
    =
        getGMTTimestamp().let { end ->
          val start: Long = end - oneDayMillis()
          Pair(start, end)
        }

  /**
   * 截至 [timestamp] 当天结束的最近 [n] 天的起始和结束时间
   * @param n 天数，包含当天
   * @param timestamp 当前时间
   */
  @JvmStatic
  fun getLastDaysFromTimestamp(n: Int, timestamp: Long): Pair<Long, Long> {
    val end = resetToNight(timestamp)
    // Adding one second turns end (23:59:59.000) into the next midnight before n days are
    // subtracted. For example, n = 7 gives midnight six days before the timestamp's day, so the
    // range covers seven dates inclusive. n * oneDayMillis() is computed as a Long.
    val start: Long = end + millisPerSecond() - n * oneDayMillis()
    return Pair(start, end)
  }

  /**
   * These rolling start times subtract a fixed 3, 7, 30 or 90 days from the current clock and are
   * not aligned to midnight.
   */
  @JvmStatic
  fun getLast3DaysStartTime(): Long
    /**
     * 近三天的开始时间
     *
     * @return timestamp
     */
    = getGMTTimestamp().minus(threeDaysMillis())

  @JvmStatic
  fun getLast7DaysStartTime(): Long
    /**
     * 近七天的开始时间
     *
     * @return timestamp
     */
    = getGMTTimestamp().minus(sevenDaysMillis())

  @JvmStatic
  fun getLast30DaysStartTime(): Long
    /**
     * 近30天开始时间
     *
     * @return timestamp
     */
    = getGMTTimestamp().minus(thirtyDaysMillis())

  @JvmStatic
  fun getLast30DaysTimestamp(): Pair<Long, Long>
    /**
     * 近30天，start - end
     *
     * @return Pair
     */
    =
        getGMTTimestamp().let { end ->
          val start: Long = end - thirtyDaysMillis()
          Pair(start, end)
        }
  fun getLast90DaysStartTime(): Long
    /**
     * 近90天开始时间
     *
     * @return timestamp
     */
    = getGMTTimestamp().minus(ninetyDaysMillis())

  /**
   * Returned as an Int but only ever added to Long values, so it widens there.
   */
  private fun millisPerSecond(): Int {
    return 1000
  }

  /**
   * 获取两个时间戳所在日期之间的天数（包含首尾两天，与参数顺序无关）；比如 3月24 和 3月23 返回2。
   *
   * @param from 开始时间
   * @param to 结束时间
   * @return int
   */
  @Suppress("MagicNumber")
  @JvmStatic
  fun getIntervalDays(from: Long, to: Long): Int {
    // Both timestamps snap to local midnight, which drops the time of day; the whole-day gap plus
    // one counts both end dates. For example, 23:50 on the 23rd and 00:10 on the 24th give 1 + 1 =
    // 2, and two times on the same day give 1.
    return abs(resetToZero(from) - resetToZero(to)).div(
        oneDayMillis(),
    ).toInt().plus(1)
  }

  @JvmStatic
  fun resetToZero(timestamps: Long): Long {
    // Keeps the given instant's date in the default time zone and clears hour, minute, second and
    // millisecond, giving that day's local midnight.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamps
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
  }

  @JvmStatic
  fun resetToNight(timestamp: Long): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    // 重置到当天23:59:59
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    // The milliseconds are zeroed, so the result is 23:59:59.000; getLastDaysFromTimestamp adds
    // 1000 to this value to reach the next midnight.
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
  }

  fun get1MinuteStartTimestamp(): Long {
    // Integer division followed by multiplication floors to a multiple of the bucket size counted
    // from the epoch; for example, 125,000 ms floors to 120,000 ms.
    return getGMTTimestamp() / oneMinuteMillis() * oneMinuteMillis()
  }

  fun get5MinuteStartTimestamp(): Long {
    return getGMTTimestamp() / fiveMinutesMillis() * fiveMinutesMillis()
  }

  fun get30MinuteStartTimestamp(): Long {
    // Buckets fall on :00 and :30 UTC; for example, 10:47:12 UTC floors to 10:30:00 UTC.
    return getGMTTimestamp() / thirtyMinutesMillis() * thirtyMinutesMillis()
  }

  /**
   * 当前时间与 from 相差是否超过5分钟
   *
   * @param from timestamp
   * @return boolean
   */
  fun currentTimeIntervalAbove5Minute(from: Long): Boolean {
    return abs(from - getGMTTimestamp()) > fiveMinutesMillis()
  }

  @JvmStatic
  fun isAboveByHour(lastTimestamp: Long, hour: Int): Boolean {
    // An hour of 0 always returns true. Otherwise the gap, in either direction, must exceed hour *
    // 3,600,000; for hour = 2 that is more than 7,200,000 ms.
    return if (hour == 0) true
    else abs(getGMTTimestamp() - lastTimestamp) > hour * oneHourMillis()
  }

  /**
   * System.currentTimeMillis() counts from the epoch and does not depend on the device time zone.
   */
  @JvmStatic
  fun getGMTTimestamp(): Long
    /**
     * 获取格林时间时间戳
     *
     * @return milliseconds (类型：long )
     */
    = System.currentTimeMillis()

  /**
   * 两个时间戳相差是否超过24小时
   *
   * @param from long
   * @param to long
   * @return boolean
   */
  fun timeIntervalAbove24Hours(from: Long, to: Long): Boolean {
    // Strict and symmetric: argument order does not matter, and a gap of exactly 24 hours returns
    // false.
    return abs(from - to) > oneDayMillis()
  }

  private fun timestampAtHour(hourOfDay: Int): Long {
    val calendar = Calendar.getInstance()
    // Starts from the current instant, so the result is today's date at hourOfDay with minute and
    // second cleared; get21HourTimeMillis uses 21.
    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    return calendar.timeInMillis
  }

  fun get21HourTimeMillis(): Long {
    return timestampAtHour(21)
  }

  @JvmStatic
  fun currentTimeIntervalAbove24Hours(from: Long): Boolean {
    return timeIntervalAbove24Hours(from, getGMTTimestamp())
  }

  /**
   * 根据年和月获取月的起始和结束
   *
   * @return pair first:起始时间 second:结束时间
   */
  fun getTimeRangeOfMonth(year: Int, @IntRange(from = 1, to = 12) month: Int): Pair<Long, Long> {
    // month is 1-based here but converted to Calendar's 0-based field, so month = 3 sets MONTH =
    // 2, which is March.
    val calendar = Calendar.getInstance().apply {
      set(Calendar.YEAR, year)
      set(Calendar.MONTH, month - 1) // 月份从0开始，所以需要减1
      set(Calendar.DAY_OF_MONTH, 1)
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
    }

    val startOfMonth = calendar.timeInMillis

    // 修改日历对象为下个月的第一天
    calendar.add(Calendar.MONTH, 1)
    // Adding one month to December rolls the year over, so month = 12 ends at January 1 of year +
    // 1. The end is exclusive.
    val endOfMonth = calendar.timeInMillis

    return Pair(startOfMonth, endOfMonth)
  }

  /**
   * 根据年份获取年的起始和结束
   *
   * @return pair first:起始时间 second:结束时间
   */
  fun getTimeRangeOfYear(year: Int): Pair<Long, Long> {
    val calendar = Calendar.getInstance().apply {
      set(Calendar.YEAR, year)
      set(Calendar.MONTH, 0) // 月份从0开始
      set(Calendar.DAY_OF_MONTH, 1)
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
    }

    val startOfYear = calendar.timeInMillis

    // 修改日历对象为下一年的第一天
    calendar.add(Calendar.YEAR, 1)
    // The end is the first instant of the next year, so the pair forms the half-open range [start,
    // end).
    val endOfYear = calendar.timeInMillis

    return Pair(startOfYear, endOfYear)
  }
}
