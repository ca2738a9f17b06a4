/*
 * Keeps a from/to time window for week-based queries. initCurrentWeekQueryTime sets it to the days
 * elapsed in the current Monday-based week. nextWeek then moves it back one seven-day week per
 * call, changing and returning the same instance. Both bounds at zero count as the null range.
 */
package time.range

import app.db.factory.TimeUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

class WeekQueryRange private constructor(var from: Long, var to: Long, var queryDays: Int) {
    constructor() : this(0L, 0L, 1)
    constructor(from: Long, to: Long) : this(from, to, 1)

    companion object {
        private val NULL_INSTANCE = WeekQueryRange()
        private const val WEEK_DAYS = 7

        val NULL: WeekQueryRange
            get() = NULL_INSTANCE
    }

    fun initCurrentWeekQueryTime() {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Days since the start of a Monday-based week; Sunday covers the whole week
        queryDays = if (dayOfWeek == Calendar.SUNDAY) WEEK_DAYS else dayOfWeek - 1
        // On a Wednesday, DAY_OF_WEEK is 4, so queryDays is 3 and is passed to TimeUtils with the
        // current time.
        val timePair = TimeUtils.getLastDaysFromTimestamp(queryDays, System.currentTimeMillis())
        from = timePair.first
        to = timePair.second
    }

    fun isAfterFrom(timestamp: Long): Boolean {
        return timestamp >= from
    }

    val isNull: Boolean
        get() = from == 0L && to == 0L

    fun nextWeek(): WeekQueryRange {
        // Anchors the seven-day span one day before the current start, so the new window comes
        // before the old one.
        val pair = TimeUtils.getLastDaysFromTimestamp(WEEK_DAYS, from - TimeUnit.DAYS.toMillis(1))
        from = pair.first
        to = pair.second
        queryDays = WEEK_DAYS
        return this
    }

    fun reset() {
        initCurrentWeekQueryTime()
    }
}
