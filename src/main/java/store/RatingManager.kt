package store

import app.db.factory.TimeUtils
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rating.RatingReceiver

/**
 * What the app knows about asking the user to rate it, kept in preferences: whether they have
 * rated, the good and bad experiences counted so far (car stops and car finds that worked, parkings
 * that could not be located), and the day the rating push was last scheduled. A good experience
 * schedules the push for the evening, at most once a day, while the good ones outnumber the bad.
 */
class RatingManager private constructor() {

    private val prefs = PreferenceHelper(FILE_NAME)

    fun hasAlreadyRated(): Boolean = prefs.obtainBoolean(KEY_RATED, false)

    fun setHasRated() {
        prefs.putBoolean(KEY_RATED, true)
    }

    /**
     * Debug switch: every successful car stop sends the push at once.
     */
    var isEveryCarStopSendPush: Boolean
        get() = prefs.obtainBoolean(KEY_EVERY_CAR_STOP, false)
        set(value) = prefs.putBoolean(KEY_EVERY_CAR_STOP, value)

    var needShowRatingDialog: Boolean
        get() = prefs.obtainBoolean(KEY_SHOW_DIALOG, false)
        set(value) = prefs.putBoolean(KEY_SHOW_DIALOG, value)

    fun shouldShowRating(): Boolean =
            !hasAlreadyRated() && count(KEY_CAR_STOP) + count(KEY_CAR_FIND) > count(KEY_LOCATE_FAILED)

    fun hasAlarmedToday(): Boolean = TimeUtils.isToday(prefs.obtainLong(KEY_ALARM_DATE, 0L))

    fun updateAlarmDate() {
        prefs.putLong(KEY_ALARM_DATE, System.currentTimeMillis())
    }

    fun updateLocateFailed() {
        increase(KEY_LOCATE_FAILED)
    }

    fun updateCarStopSucceed() {
        increase(KEY_CAR_STOP)
        if (isEveryCarStopSendPush) {
            RatingReceiver.sendNotificationImmediately(null)
        } else if (shouldShowRating()) {
            RatingReceiver.scheduleNotification(null)
        }
    }

    fun updateCarFindSucceed() {
        increase(KEY_CAR_FIND)
        if (shouldShowRating()) {
            RatingReceiver.scheduleNotification(null)
        }
    }

    fun reset() {
        prefs.cleanAll()
    }

    fun getRatingReslut(): String =
            "rated=${hasAlreadyRated()} carStop=${count(KEY_CAR_STOP)} carFind=${count(KEY_CAR_FIND)} " +
                    "locateFailed=${count(KEY_LOCATE_FAILED)} alarmedToday=${hasAlarmedToday()}"

    private fun count(key: String): Int = prefs.obtainInt(key, 0)

    private fun increase(key: String) {
        prefs.putInt(key, count(key) + 1)
    }

    companion object {
        private const val FILE_NAME = "rating"
        private const val KEY_RATED = "has_rated"
        private const val KEY_EVERY_CAR_STOP = "every_car_stop_send_push"
        private const val KEY_SHOW_DIALOG = "need_show_rating_dialog"
        private const val KEY_ALARM_DATE = "alarm_date"
        private const val KEY_LOCATE_FAILED = "locate_failed"
        private const val KEY_CAR_STOP = "car_stop_succeed"
        private const val KEY_CAR_FIND = "car_find_succeed"

        @JvmStatic
        val instance: RatingManager by lazy { RatingManager() }

        // The same instance for callers that ask for it as a call.
        @JvmName("requireInstance")
        fun getInstance(): RatingManager = instance
    }
}
