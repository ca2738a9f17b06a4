/*
 * Keeps a launch timestamp in preferences and decides whether enough time has passed since it to
 * send a reminder. The wait is ten minutes for team or debuggable builds and one day otherwise.
 */
package app.injection2

import java.util.concurrent.TimeUnit
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.tool.PreferenceHelper

object ReminderStore {
    private const val STORE_NAME = "reminder_store"

    private const val LAUNCH_TIME_KEY = "launch_time"

    private val store = PreferenceHelper(STORE_NAME)

    fun needSendReminder(): Boolean {
        if (!store.containsKey(LAUNCH_TIME_KEY)) return false

        // The default is only a fallback; if it were used, the difference would be about zero and
        // the result false.
        val launchTime = store.obtainLong(LAUNCH_TIME_KEY, System.currentTimeMillis())
        return if (ZusApplication.isAppTeam() || ZusApplication.isDebuggable()) {
            System.currentTimeMillis() - launchTime > TimeUnit.MINUTES.toMillis(10)
        } else {
            // Example: a launch time stored 25 hours ago gives a difference of 25 hours, which is
            // over one day, so the result is true.
            System.currentTimeMillis() - launchTime > TimeUnit.DAYS.toMillis(1)
        }
    }

    fun refreshLaunchTime() {
        store.putLong(LAUNCH_TIME_KEY, System.currentTimeMillis())
    }

    fun removeLaunchTime() {
        store.removeKey(LAUNCH_TIME_KEY)
    }
}
