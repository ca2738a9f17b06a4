/*
 * A process-wide singleton that allows BLE service launches at most once per interval, with that
 * interval and the last launch time kept in private shared preferences. Both values are cached in
 * memory after their first read, and -1 means "not loaded yet". Setters update the cache and the
 * preferences together, so later checks never read stale disk values. canLauncherBleService both
 * checks and records, so every successful call counts as a launch.
 */
package us.tallerio.ble.communication

import android.content.Context
import android.content.SharedPreferences

/**
 * Throttles BLE service launches to at most one per stored interval.
 */
class ServiceLauncher private constructor() {
    /**
     * -1 marks an unloaded value, so a stored -1 would be read from preferences again on every
     * call.
     */
    private var cachedLastTime: Long = -1
    private var cachedInterval: Long = -1

    private fun getIntervalTime(context: Context): Long {
        if (cachedInterval == -1L) cachedInterval = getPrefs(context).getLong(INTERVAL_KEY, 0L)
        return cachedInterval
    }

    private fun getLastTime(context: Context): Long {
        if (cachedLastTime == -1L) cachedLastTime = getPrefs(context).getLong(LAST_TIME_KEY, 0L)
        return cachedLastTime
    }

    private fun getPrefs(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private fun saveLastTime(context: Context, time: Long) {
        cachedLastTime = time
        // apply writes asynchronously. The cache already holds the new time, so an immediate
        // second check still sees it.
        getPrefs(context).edit().putLong(LAST_TIME_KEY, time).apply()
    }

    fun canLauncherBleService(context: Context): Boolean {
        val intervalTime = getIntervalTime(context)
        // An unset or non-positive interval disables throttling, and this path does not record a
        // launch time.
        if (intervalTime <= 0) return true
        val lastTime = getLastTime(context)
        val time = System.currentTimeMillis()
        // Example: with interval 60000 and last time 1000000, launches pass from 1060000 on. On
        // first use the last time is 0, so the first check passes.
        val result = time >= lastTime + intervalTime
        if (result) saveLastTime(context, time)
        return result
    }

    fun putBleIntervalTime(context: Context, time: Long) {
        cachedInterval = time
        getPrefs(context).edit().putLong(INTERVAL_KEY, time).apply()
    }

    companion object {
        private const val INTERVAL_KEY = "ble_interval_time_key"
        private const val LAST_TIME_KEY = "ble_last_time_key"
        private const val PREFS_NAME = "ServiceLauncherSP"
        /**
         * Lazy creation is synchronized, but the cached fields themselves are read and written
         * without locking.
         */
        val instance: ServiceLauncher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLauncher() }
    }
}
