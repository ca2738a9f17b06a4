/*
 * Reports how the app was kept alive or woken, through ModuleEvent analytics and ZusLogger lines.
 * Each ga call logs its name at once, then after five seconds may log a single keep_alive event.
 * Each location call logs its name, then five seconds later a location event, with no
 * de-duplication.
 */
package us.tallerio.base.keep

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent

object KeepAliveManager {

    /**
     * Reference time in epoch milliseconds for ga; while it is zero, the elapsed time is the full
     * current timestamp and never passes the 5000 limit.
     */
    var appCreateTime: Long = 0
    var isAutoStartup = true

    // set once the auto-start keep-alive event has been reported
    private var autoStartLogged = false

    fun ga(name: String) {
        // Elapsed time is taken now, not after the delay: created at 1000 and called at 4500 gives
        // 3500, which passes the 5000 limit below.
        val time = System.currentTimeMillis() - appCreateTime
        try {
            ModuleEvent(name)
                    .put("time", time)
                    .log()
        } catch (ignored: Exception) {
        }
        ZusLogger.zus("keep_alive:name=$name  appCreateTime=$appCreateTime isAutoStartup=$isAutoStartup    time=$time")

        GlobalScope.launch {
            delay(5000)
            // The lock makes the check and the set of autoStartLogged one step, so concurrent
            // calls log keep_alive at most once.
            synchronized(this@KeepAliveManager) {
                if (!autoStartLogged && isAutoStartup && time <= 5000) {
                    ModuleEvent("keep_alive")
                            .put("way", name)
                            .log()
                    autoStartLogged = true
                    ZusLogger.zus("keep_alive:way=$name")
                }
            }
        }
    }

    fun location(name: String, ignoringBatteryOptimizations: Boolean) {
        // Unlike ga, this is the absolute timestamp, not time since appCreateTime.
        val time = System.currentTimeMillis()
        try {
            ModuleEvent(name)
                    .put("time", time)
                    .log()
        } catch (ignored: Exception) {
        }
        ZusLogger.zus("location:name=$name  time=$time")

        GlobalScope.launch {
            delay(5000)
            ModuleEvent("location")
                    .put("way", name)
                    .put("off_battery_optimization", ignoringBatteryOptimizations)
                    .log()
            ZusLogger.zus("location:way=$name off_battery_optimization=$ignoringBatteryOptimizations")
        }
    }
}
