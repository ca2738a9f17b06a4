/*
 * Collects dashboard readings into timestamped snapshots during a recording session and writes
 * them to Realm as one DataRecordingFile when the session stops. One shared instance holds the
 * session. start() opens it, and the connection and default-value setters keep live state current.
 * Each recordCustomDashboard() call then stamps one snapshot of the enabled custom and default
 * items. stop() saves the snapshots sorted by time if the session spans more than one second, then
 * clears all session state; the companion keeps a per-vehicle on/off preference and converts
 * between UI items and stored records.
 */
package us.tallerio.zus.dashboard.recording

import android.util.Log
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import recording.data.DataRecording
import recording.data.DataRecordingFile
import java.util.Collections
import java.util.UUID
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.db.model.dashboard.RecordingType
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean

class DashboardDataRecordManager private constructor() {
    /**
     * Read only by updateDefaultValue and stop(); start() sets it and stop() clears it.
     */
    private var recording = false
    /**
     * Timestamped snapshots of the default items, one entry per enabled item per tick, wrapped
     * with synchronizedList so each add and clear is synchronized on the list.
     */
    private val defaultData = Collections.synchronizedList(ArrayList<DataRecording>())

    /**
     * Timestamped snapshots of the custom page items, filled by buildCustomData and emptied on
     * stop.
     */
    private val customDashboardData = Collections.synchronizedList(ArrayList<DataRecording>())

    /**
     * Set from outside and reset to null on stop, so it must be set again before each new session
     * records custom items.
     */
    private var customDashboardPageItems: List<CustomDashboardItemBean>? = null
    /**
     * Connection flags read by isDeviceEnabled start as true, so a device counts as connected
     * until told otherwise; volatile makes a write visible to later reads on other threads.
     */
    @Volatile
    private var obdConnection = true
    @Volatile
    private var tpmsConnection = true
    @Volatile
    private var chargerConnection = true
    @Volatile
    private var headUnitConnection = true
    /**
     * Layout JSON of the custom page, captured once per session; an empty string means not yet
     * captured.
     */
    private var customDashboardJson = ""
    private var defaultItemsJson = ""

    /**
     * Live default items whose value and maxValue the setters overwrite; stays null until a
     * default setter runs during a recording.
     */
    private var defaultItems: List<DataRecording>? = null

    /**
     * First and latest tick times of the session, null until recordCustomDashboard runs.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the instance is created once even under
         * concurrent first calls.
         */
        private val instanceHolder = lazy { DashboardDataRecordManager() }
        @JvmStatic
        fun getInstance(): DashboardDataRecordManager = instanceHolder.value

        private const val LOG_TAG = "数据写入"
        private const val PREFS_NAME = "DashbaordDataRecordManager"


        /**
         * The key is built from vehicleId, so a null id yields a key ending in "null"; a missing
         * entry reads as false.
         */
        fun enableDataRecording(vehicleId: String?): Boolean {
            return PreferenceHelper(PREFS_NAME)
                .obtainBoolean("EnableDataRecording$vehicleId", false)
        }

        fun enableDataRecording(vehicleId: String?, enable: Boolean) {
            PreferenceHelper(PREFS_NAME)
                .putBoolean("EnableDataRecording$vehicleId", enable)
        }

        /**
         * Unit, type and device are stored by enum name; id and time are left for buildCustomData
         * to fill.
         */
        fun ui2dbData(data: CustomDashboardItemBean): DataRecording {
            return DataRecording(data.pid, data.name, data.value, data.maxValue,
                data.unit.name, data.type.name, data.device.name)
        }

        fun db2uiData(data: DataRecording): CustomDashboardItemBean {
            return CustomDashboardItemBean(data.pid, data.name, data.unitEnum, data.commandTypeEnum,
                data.dashboardDevice)
        }
    }

    /**
     * 清空所有数据和时间条件
     */
    private fun clearAllData() {
        startTime = null
        endTime = null
        clearDefaultData()
        clearCustomData()
    }

    private fun clearCustomData() {
        customDashboardPageItems = null
        customDashboardData.clear()
        customDashboardJson = ""
    }

    private fun clearDefaultData() {
        defaultItems = null
        defaultData.clear()
        defaultItemsJson = ""
    }

    private fun isCustomJsonEmpty(): Boolean {
        return customDashboardJson.isEmpty()
    }

    private fun isCustomDataEmpty(): Boolean {
        return customDashboardData.isEmpty()
    }

    private fun isDefaultDataEmpty(): Boolean {
        return defaultData.isEmpty()
    }

    private fun isDefaultJsonEmpty(): Boolean {
        return defaultItemsJson.isEmpty()
    }

    /**
     * Merges default and custom snapshots into one new RealmList and inserts a single
     * TILES_DASHBOARD file carrying both layout JSONs. Because the list is separate, clearAllData
     * running right after stop() calls this does not empty what is being written.
     */
    private fun saveRecording() {
        val realmList = RealmList<DataRecording>()
        if (!isDefaultDataEmpty()) {
            realmList.addAll(defaultData)
        }
        if (!isCustomDataEmpty()) {
            realmList.addAll(customDashboardData)
        }
        // Sorting interleaves ticks from both lists in time order and is skipped for zero or one
        // entries.
        if (realmList.isNotEmpty() && realmList.size > 1) {
            realmList.sortWith(TimeComparator())
        }

        // Falls back to the current time when no tick was recorded.
        val startTime = startTime ?: System.currentTimeMillis()
        val endTime = endTime ?: System.currentTimeMillis()
        val dataRecordingFile = DataRecordingFile(startTime,
            endTime,
            realmList,
            RecordingType.TILES_DASHBOARD.name,
            customDashboardJson,
            defaultItemsJson)
        logMessage("insertCustomDashboardData:size=${realmList.size}")
        // The insert runs on the io scheduler and its result is only logged; stop() clears the
        // session whatever the outcome, so a failed write loses that session.
        RealmFacade.insertOrUpdate(dataRecordingFile)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : SingleObserver<DataRecordingFile> {
                override fun onSuccess(t: DataRecordingFile) {
                    logMessage("insertCustomDashboardData:onSuccess=${t.list?.size} ")

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    logMessage("insertCustomDashboardData:onError ")
                }

            })
    }

    private fun logMessage(msg: String) {
        Log.d(LOG_TAG, "$msg ---${Thread.currentThread().name}")
    }

    /**
     * 设备是否连接，连接的新数据才加到recording过程中，否则是0，没有意义，还耗空间
     */
    private fun isDeviceEnabled(device: DashboardDevice): Boolean {
        // STSM is governed by the tpms flag; any device not listed here is always treated as
        // connected.
        return when (device) {
            DashboardDevice.OBD -> {
                obdConnection
            }
            DashboardDevice.CHARGER -> {
                chargerConnection
            }
            DashboardDevice.STSM -> {
                tpmsConnection
            }
            else -> {
                true
            }
        }
    }

    /**
     * 更新默认item的value
     * @param value 数据值
     * @param topValue 顶级值
     * @param defaultItemPID 数据对应的PID默认值
     */
    private fun updateDefaultValue(value: Float, topValue: Float, defaultItemPID: String) {
        // Values arriving outside a session are dropped, and the default items are only created
        // once a session is running.
        if (!recording) {
            return
        }
        initDefaultItems()
        defaultItems?.forEach {
            if (it.pid == defaultItemPID) {
                it.value = value
                it.maxValue = topValue
            }
        }
    }

    private fun initDefaultItems() {
        val unit = DashboardUnit.SPEED
        val type = CommandType.A
        val device = DashboardDevice.OBD
        // Built once per session; the JSON is taken right after creation, so it describes the four
        // items with null value and maxValue.
        if (defaultItems == null) {
            defaultItems = listOf(
                DataRecording("0D", "command_0D_A", null, null, unit.name, type.name, device.name),
                DataRecording("0C", "command_0C_A", null, null, DashboardUnit.REV.name, type.name, device.name),
                DataRecording("04", "command_04_A", null, null, DashboardUnit.PERCENT.name, type.name, device.name),
                DataRecording("05", "command_05_A", null, null, DashboardUnit.TEMPERATURE.name, type.name, device.name)
            )
            defaultItemsJson = Gson().toJson(defaultItems)

        }
    }

    private class TimeComparator : Comparator<DataRecording> {
        override fun compare(o1: DataRecording, o2: DataRecording): Int {
            // Orders by time ascending; compareValues treats null as smaller than any value.
            return compareValues(o1.time, o2.time)
        }

    }

    fun setHeadUnitConnection(headUnitConnection: Boolean) {
        this.headUnitConnection = headUnitConnection
    }

    fun setObdConnection(obdConnection: Boolean) {
        this.obdConnection = obdConnection
    }

    fun settpmsConnection(tpmsConnection: Boolean) {
        this.tpmsConnection = tpmsConnection
    }

    fun setChargerConnection(chargerConnection: Boolean) {
        this.chargerConnection = chargerConnection
    }

    fun setCustomDashboardPageItems(customDashboardPageItems: List<CustomDashboardItemBean>?) {
        this.customDashboardPageItems = customDashboardPageItems
    }


    /**
     * Each default setter routes a reading to the item with the matching pid; the value is sampled
     * at the next recordCustomDashboard tick.
     */
    fun setDefaultSpeedData(value: Float, topValue: Float) {
        updateDefaultValue(value, topValue, "0D")
    }

    fun setDefaultRevData(value: Float, topValue: Float) {
        updateDefaultValue(value, topValue, "0C")
    }

    fun setDefaultLoadData(value: Float, topValue: Float) {
        updateDefaultValue(value, topValue, "04")
    }

    fun setDefaultCoolantData(value: Float, topValue: Float) {
        updateDefaultValue(value, topValue, "05")
    }

    fun start() {
        recording = true
    }

    /**
     * Missing times become 0, so a session with no ticks never saves. For example, ticks at 10_000
     * and 10_500 give 500 ms, not above 1000, so nothing is stored but the data is still cleared.
     * A second stop() does nothing because recording is already false.
     */
    fun stop() {
        val startTime = this.startTime ?: 0
        val endTime = this.endTime ?: 0

        if (recording) {
            logMessage("stop")
            recording = false
            if (endTime - startTime > 1000L) {
                saveRecording()
            }
            clearAllData()
        }
    }

    /**
     * 构建自定义数据集合
     * @param currentTimeMillis 记录时间
     */
    private fun buildCustomData(currentTimeMillis: Long) {
        // The layout JSON is taken only at the first tick with a non-empty page, so later page
        // changes in the same session do not update it.
        if (isCustomJsonEmpty()) {
            if (!customDashboardPageItems.isNullOrEmpty()) {
                customDashboardJson = Gson().toJson(customDashboardPageItems)
            }
        }
        customDashboardPageItems?.forEach {
            // Empty placeholder views, and items whose device is flagged disconnected, add no
            // record for this tick.
            if (!it.isEmptyView &&
                isDeviceEnabled(it.device)
            ) {
                val ui2dbData = ui2dbData(it)
                // Each snapshot gets a fresh random id and the shared tick time.
                ui2dbData.id = UUID.randomUUID().toString()
                ui2dbData.time = currentTimeMillis
                customDashboardData.add(ui2dbData)
            }
        }
    }

    /**
     * 构建默认数据集合
     * @param currentTimeMillis 记录时间
     */
    private fun buildDefaultData(currentTimeMillis: Long) {
        // Nothing is added until defaultItems exists, that is, until a default setter has run
        // during the session. Each enabled item is added via copy() with a new id and the tick
        // time.
        defaultItems?.forEach {
            if (isDeviceEnabled(it.dashboardDevice)) {
                val copy = it.copy()
                copy.id = UUID.randomUUID().toString()
                copy.time = currentTimeMillis
                defaultData.add(copy)
            }
        }
    }

    /**
     * The first call of a session fixes startTime and every call moves endTime; custom and default
     * snapshots of one call share the same timestamp.
     */
    fun recordCustomDashboard() {
        val currentTimeMillis = System.currentTimeMillis()
        if (startTime == null) {
            startTime = currentTimeMillis
        }
        endTime = currentTimeMillis
        buildCustomData(currentTimeMillis)
        buildDefaultData(currentTimeMillis)

    }

    /**
     * Deletes every stored file whose id equals data.id.
     */
    fun deleteData(data: DataRecordingFile): Completable {
        return RealmFacade.query(DataRecordingFile::class.java)
            .equalTo("id", data.id)
            .deleteAll()
    }

    /**
     * All stored files, newest startTime first.
     */
    fun queryData(): Single<List<DataRecordingFile>> {
        return RealmFacade.query(DataRecordingFile::class.java)
            .descending("startTime")
            .findAll()
    }
}
