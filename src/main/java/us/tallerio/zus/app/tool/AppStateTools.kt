/*
 * Works out whether any activity of the app is started by counting start and stop callbacks. The
 * foreground flag flips only when the count moves between 0 and 1, and every registered listener
 * is told at that moment. init must be called to receive lifecycle events, and it clears the
 * listener set, so listeners added before init are dropped. There is a single shared instance.
 */
package us.tallerio.zus.app.tool

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.zus.app.notice.NoticePlayer.AppStateProvider

class AppStateTools private constructor() : Application.ActivityLifecycleCallbacks,
    AppStateProvider {
    interface AppStateListener {
        fun onEnterForeground(activity: Activity)
        fun onEnterBackground()
    }

    private var activityCount = 0

    /**
     * Volatile, so callers of isForeground on other threads see the latest write.
     */
    @Volatile
    private var foreground = false
    /**
     * Callers may add or remove listeners on any thread while dispatch iterates over the set.
     * Iterating a ConcurrentHashMap-backed set does not throw on such changes, and adding the same
     * listener twice keeps one copy.
     */
    private val stateCallbacks: MutableSet<AppStateListener> =
        Collections.newSetFromMap(ConcurrentHashMap())

    private fun getActivityCount(): Int {
        return activityCount
    }

    fun addAppStateCallback(stateCallback: AppStateListener?) {
        if (stateCallback == null) return
        stateCallbacks.add(stateCallback)
    }

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
        stateCallbacks.clear()
    }

    /**
     * True whenever no activity is started, which includes after the app has gone to the
     * background.
     */
    fun isAppNewLaunch(): Boolean = !isForeground() && activityCount == 0

    override fun isForeground(): Boolean = foreground

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Creating any activity resets this flag.
        KeepAliveManager.isAutoStartup = false
    }

    override fun onActivityDestroyed(activity: Activity) {}
    /**
     * Example: A starts, the count becomes 1, foreground turns true and listeners are told. When A
     * opens B, B's onStart runs before A's onStop, so the count goes 2 then 1 and no background
     * event fires.
     */
    override fun onActivityStarted(activity: Activity) {
        activityCount++
        if (getActivityCount() > 0 && !isForeground()) {
            foreground = true
            for (callback in stateCallbacks) {
                callback.onEnterForeground(activity)
            }
        }
    }

    /**
     * Only the drop to zero while in the foreground clears the flag and sends onEnterBackground.
     */
    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (getActivityCount() == 0 && isForeground()) {
            foreground = false
            for (callback in stateCallbacks) {
                callback.onEnterBackground()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityResumed(activity: Activity) {}
    fun removeAppStateCallback(stateCallback: AppStateListener?) {
        // A null listener returns without changing the set.
        stateCallbacks.remove(stateCallback ?: return)
    }

    companion object AppStateMonitor {
        val INSTANCE = AppStateTools()
    }
}
