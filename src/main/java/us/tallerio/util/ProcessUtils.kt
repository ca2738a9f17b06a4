package us.tallerio.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import com.tallerio.baseapplication.BaseApplication

object ProcessUtils {

    /** The name of the app's process with this pid, or null when it does not run. */
    @JvmStatic
    fun processName(context: Context, pid: Int): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /** Runs the block only in a debuggable build, the one the app's own team runs. */
    @JvmStatic
    fun runIfAppTeam(block: () -> Unit) {
        if (BaseApplication.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) block()
    }
}
