/*
 * Keeps last-sync epoch-millisecond timestamps per tag in the "sync_control" preference store.
 * Missing keys read as 0, the same value that resetSyncTime writes.
 */
package us.tallerio.zus.app.data

import us.tallerio.zus.app.tool.PreferenceHelper

/***
 *
 * 同步时间控制
 * 更新数据本地SP
 * 存储更新的时间戳
 *
 */
class SyncTimeManager {

    private val prefStore = PreferenceHelper(PREF_NAME)

    fun clearAll() {
        prefStore.cleanAll()
    }

    /**
     * For example, the tag "token" becomes the key "sync_control_token".
     */
    private fun buildKey(tag: String): String = PREF_NAME + "_" + tag

    fun getSyncTime(tag: String): Long = prefStore.obtainLong(buildKey(tag), 0L)

    fun resetSyncTime(tag: String) {
        prefStore.putLong(buildKey(tag), 0L)
    }

    fun updateSyncTime(tag: String) {
        prefStore.putLong(buildKey(tag), System.currentTimeMillis())
    }

    companion object {

        const val PREF_NAME = "sync_control"

        /**
         * There is one shared instance, created on first access under a lock.
         */
        val instance: SyncTimeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SyncTimeManager()
        }
    }

}
