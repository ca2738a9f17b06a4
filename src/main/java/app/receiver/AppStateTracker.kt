/*
 * Logs the app's foreground and background transitions as module events, and times each foreground
 * stretch from the moment it began.
 */
package app.receiver

import android.app.Activity
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.zus.app.tool.AppStateTools.AppStateListener

class AppStateTracker : AppStateListener {
    private var foregroundStartMillis: Long = 0

    override fun onEnterBackground() {
        ModuleEvent("app_enter_background")
                .put("duration", TimeUtils.secondsFromTimeToNow(foregroundStartMillis))
                .log()
    }

    override fun onEnterForeground(activity: Activity) {
        // This value stays 0 until the first foreground event, so a background event before that
        // measures its duration from 0.
        foregroundStartMillis = System.currentTimeMillis()

        ModuleEvent("app_enter_foreground")
                .log()
    }

}
