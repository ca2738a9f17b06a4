/*
 * Builds, stores and reorders a per-vehicle list of ELM327 start-up attempts, each pairing
 * set-protocol commands with a retry count. get expands the stored or default list into an ordered
 * queue of command batches, each batch ending with "0100" repeated retry times. Config is kept as
 * JSON in preferences under the prefix plus vehicleId; a missing, unparsable or empty stored list
 * falls back to the default. syncObdData fetches a remote config on the io scheduler and saves it
 * through ObdInitConfigObserver, and updateConfig moves one entry to the front so later get calls
 * try it first.
 */
package us.tallerio.zus.obd.data.ble.elm327.protocol

import app.obd.command.ObdInitConfig
import app.obd.command.ObdInitConfigItem
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.obd.data.ble.elm327.ObdRemoteApi
import us.tallerio.zus.rxjava.observer.CancellableObserver

object ObdInitConfigManager {

    private val SUPPORTED_PIDS_COMMAND = "0100"
    private val CONFIG_KEY_PREFIX = "obd_init_config"

    /**
     * Default order is four entries (ATSP6 to ATSP9) with one retry each, then five entries
     * (ATSP1, 3, 4, 5, 2) with five retries each.
     */
    private fun createDefaultConfig(): ObdInitConfig {
        val obdInitConfig = ObdInitConfig(
                mutableListOf(
                        ObdInitConfigItem(listOf("ATSP6"), 1),
                        ObdInitConfigItem(listOf("ATSP7"), 1),
                        ObdInitConfigItem(listOf("ATSP8"), 1),
                        ObdInitConfigItem(listOf("ATSP9"), 1),
                        ObdInitConfigItem(listOf("ATSP1"), 5),
                        ObdInitConfigItem(listOf("ATSP3"), 5),
                        ObdInitConfigItem(listOf("ATSP4"), 5),
                        ObdInitConfigItem(listOf("ATSP5"), 5),
                        ObdInitConfigItem(listOf("ATSP2"), 5)
                )
        )
        ZusLogger.zus("OBD协议:createDefaultConfig=$obdInitConfig")
        return obdInitConfig
    }

    /**
     * A null vehicleId is concatenated as "null", so every null caller shares one key.
     */
    private fun loadConfig(vehicleId: String?): ObdInitConfig {
        val prefHelper = PreferenceHelper(ObdInitConfigManager::class.java.simpleName)
        val key = CONFIG_KEY_PREFIX + vehicleId
        return if (prefHelper.containsKey(key)) {
            val configStr = prefHelper.obtainString(key)
            var result: ObdInitConfig? = null
            try {
                val parsed = Gson().fromJson<ObdInitConfig>(configStr,
                        ObdInitConfig::class.java)
                // A stored list with no entries is treated like a parse failure and replaced by
                // the default.
                if (parsed.ats.isNotEmpty()) {
                    result = parsed
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (result == null) {
                result = createDefaultConfig()
            }
            result
        } else {
            createDefaultConfig()
        }
    }

    /**
     * A null or empty list is ignored, leaving whatever was stored before in place.
     */
    internal fun saveConfig(vehicleId: String?, initConfig: ObdInitConfig?) {
        val key = CONFIG_KEY_PREFIX + vehicleId
        if (initConfig == null || initConfig.ats == null || initConfig.ats.size == 0) {
            return
        }
        val prefHelper = PreferenceHelper(ObdInitConfigManager::class.java.simpleName)
        val configStr = Gson().toJson(initConfig)
        prefHelper.putString(key, configStr)
    }

    /**
     * Example: entry ["ATSP6"] with retry 1 becomes ["ATSP6", "0100"]; ATSP1 with retry 5 becomes
     * ATSP1 followed by five "0100". Only empty strings are dropped, and an entry with no commands
     * and retry 0 adds no batch.
     */
    fun get(vehicleId: String?): LinkedBlockingQueue<List<String>> {
        val queue = LinkedBlockingQueue<List<String>>()
        for (item in loadConfig(vehicleId).ats) {
            val cmdQueue = ArrayList<String>()
            val cmd = item.cmd
            if (!cmd.isEmpty()) {
                for (it in cmd) {
                    if (it.isNotEmpty()) cmdQueue.add(it)
                }
            }
            val retry = item.retry
            if (retry > 0) {
                for (i in 0 until retry) {
                    cmdQueue.add(SUPPORTED_PIDS_COMMAND)
                }
            }
            if (!cmdQueue.isEmpty()) {
                try {
                    // The queue is unbounded, so put does not wait for space.
                    queue.put(cmdQueue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return queue
    }

    /**
     * Returns at once; the config is saved later when the remote call emits.
     */
    fun syncObdData(vehicleId: String) {
        ObdRemoteApi.initConfig(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ObdInitConfigObserver(vehicleId))
    }

    // Moves the entry at the given position to the front of the list
    fun updateConfig(vehicleId: String?, position: Int = 0) {
        ZusLogger.zus("OBD协议-updateOBDConfig:vehicleId=$vehicleId position=$position")

        // Example: entries [A, B, C] with position 2 become [C, A, B]; an out-of-range position
        // keeps the order but still rewrites storage.
        val ats = ArrayList<ObdInitConfigItem>()
        val obdInitConfig = loadConfig(vehicleId)
        obdInitConfig.ats.forEachIndexed { index, value ->
            if (index == position) {
                ats.add(0, value)
            } else {
                ats.add(value)
            }
        }
        obdInitConfig.ats = ats
        saveConfig(vehicleId, obdInitConfig)
    }

    /**
     * Each config the remote call emits is saved for this vehicle, subject to saveConfig's
     * empty-list check.
     */
    private class ObdInitConfigObserver internal constructor(private val vehicleId: String) : CancellableObserver<ObdInitConfig>() {
        override fun onNext(result: ObdInitConfig) {
            super.onNext(result)
            saveConfig(vehicleId, result)
        }
    }
}
