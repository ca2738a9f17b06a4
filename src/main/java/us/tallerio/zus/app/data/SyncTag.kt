/*
 * Each constant names a synced data set, its stored tag and the minimum time between syncs, which
 * is five minutes unless given. Its last-sync timestamp lives in SyncTimeManager. Callers ask
 * needSync, call update after syncing, or call reset to force the next check to return true.
 */
package us.tallerio.zus.app.data

import java.util.concurrent.TimeUnit

import us.tallerio.zus.app.ZusApplication

enum class SyncTag(
        private val tag: String,
        private val syncIntervalMillisTime: Long = TimeUnit.MINUTES.toMillis(5)
) {

    USER_INFO("user_info"),                                            // 更新用户信息
    USER_CONFIG("user_config"),                                        // 更新用户的配置信息
    DISTURB_FREE_ZONE("disturb_free_zone"),                            // 更新免打扰的记录
    SUBSCRIPTION("subscription"),                                      // 更新付费信息
    MINING_HISTORY("mining_history"),                                  // 更新挖矿历史
    MINING_TRADING_HISTORY("mining_trading_history"),                  // 更新交易历史
    VEHICLE_LIST("vehicle_list", TimeUnit.MINUTES.toMillis(1)),        // 更新车辆相关信息
    INSTALLATION("installation", TimeUnit.MINUTES.toMillis(1)),
    TOKEN("token", TimeUnit.DAYS.toMillis(15)),
    COMMON_METADATA("common_metadata", TimeUnit.HOURS.toMillis(12));   // common metadata

    /**
     * Debuggable builds always return true. Otherwise the elapsed time must be strictly greater
     * than the interval. For example, TOKEN last synced 10 days ago gives false. A tag that was
     * never synced or was reset reads 0, so it returns true.
     */
    fun needSync(): Boolean {
        return ZusApplication.isDebuggable()
               || (System.currentTimeMillis() - SyncTimeManager.instance.getSyncTime(tag) > syncIntervalMillisTime)
    }

    fun reset() = SyncTimeManager.instance.resetSyncTime(tag)

    fun update() = SyncTimeManager.instance.updateSyncTime(tag)
}
