/*
 * Reacts to app foreground and background changes by clearing or resetting the reminder through
 * the shared ReminderScheduler. Both callbacks look up the current process name by pid and act
 * only when it equals the package name, so the main app process is the only one that touches the
 * reminder.
 */
package app.injection2

import android.app.Activity
import android.os.Process
import us.tallerio.util.ProcessUtils
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.tool.AppStateTools

class ReminderLifecycleCallback : AppStateTools.AppStateListener {

    override fun onEnterForeground(activity: Activity) {
        val pid = Process.myPid()
        val activityProcessName = ProcessUtils.processName(activity, pid)
        // The activity is used for the lookup here, while the background callback has no activity
        // and uses the application context.
        if (activityProcessName == activity.packageName) {
            ReminderScheduler.instance.removeReminder()
        }
    }

    override fun onEnterBackground() {
        val context = ZusApplication.getContext()
        val pid = Process.myPid()
        val processName = ProcessUtils.processName(context, pid)
        if (processName == context.packageName) {
            ReminderScheduler.instance.resetReminder()
        }
    }
}
