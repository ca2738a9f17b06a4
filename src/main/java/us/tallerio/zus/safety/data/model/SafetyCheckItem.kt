/*
 * Wraps one SafetyCheckItemRaw entry as a list item, adding a scan status, a device result and a
 * data timestamp. Title, icon and check item names are read through the wrapped enum entry. When
 * checkItemRaw is null, these fall back to empty, 0 or OBD until init resolves it again from
 * mRawIndex. The companion builds items per device type, the voltage items, or a maintenance item
 * from service tasks.
 */
package us.tallerio.zus.safety.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import annotation.GsonSkip
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.zus.app.domain.device.DeviceType

@Keep
class SafetyCheckItem private constructor(raw: SafetyCheckItemRaw?) : ListItem {

    @GsonSkip
    var checkItemRaw: SafetyCheckItemRaw? = null

    var scanStatus: SCAN_STATUS?
    var checkDeviceResult: CheckDeviceResult? = null
    var dataTime: Long = 0

    override val itemType: Int
        get() = 1001

    val checkItemSum: Int
        get() = checkItemRaw?.checkItemSum ?: 0

    val checkItems: List<String>
        get() = checkItemRaw?.checkItems ?: emptyList()


    /**
     * Holds the maintenance task names on the instance itself, so that init can put them back onto
     * the shared enum entry.
     */
    private var needSaveCheckItems: List<String>? = null

    @GsonSkip
    private var mDeviceTypeOverride: DeviceType? = null

    /**
     * An override set by getCheckVoltageItems wins over the enum's device type; with neither set,
     * OBD is assumed.
     */
    val deviceType: DeviceType
        get() = mDeviceTypeOverride ?: checkItemRaw?.mDeviceType ?: DeviceType.OBD

    @get:DrawableRes
    val iconRes: Int
        get() = if (checkItemRaw != null) {
            checkItemRaw!!.iconRes
        } else 0

    val title: String
        get() = checkItemRaw?.title ?: ""

    /**
     * Of the entries, only slow leak detection and battery health use the last 30 days of data.
     */
    val isCheckLast30DaysData: Boolean
        get() = checkItemRaw == SafetyCheckItemRaw.SLOW_LEAK_DETECTION
                || checkItemRaw == SafetyCheckItemRaw.BATTERY_HEALTH

    val isHistory: Boolean
        get() = checkItemRaw?.isHistory ?: false

    /**
     * The ordinal of the wrapped entry, or 0 when built with null; reordering the enum would
     * change which entry a stored index resolves to.
     */
    private val mRawIndex: Int

    init {
        checkItemRaw = raw
        mRawIndex = raw?.ordinal ?: 0
        scanStatus = SCAN_STATUS.WAITING
    }

    fun init() {
        if (checkItemRaw == null) {
            // If no entry has this ordinal, init returns early and checkItemRaw stays null.
            val raw = SafetyCheckItemRaw.values()
                    .firstOrNull { item -> item.ordinal == mRawIndex } ?: return

            if (needSaveCheckItems != null) {
                // Enum entries are singletons, so this replaces checkItems for every holder of
                // that entry, not just for this item.
                raw.checkItems = needSaveCheckItems!!.toList()
            }
            checkItemRaw = raw
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is SafetyCheckItem) {
            // Entries are compared by identity, so two items wrapping the same entry are equal
            // whatever their status or time; hashCode follows the same rule.
            other.checkItemRaw === checkItemRaw
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        // A single-element fold yields 0 * 31 plus the entry's hash, or 0 when checkItemRaw is
        // null.
        return listOf(checkItemRaw)
                .fold(0, { result, next -> result * 31 + (next?.hashCode() ?: 0) })
    }

    companion object {

        fun getCheckItemByMaintenanceService(localTasks: List<VehicleServiceTaskDO>, dataTime: Long): SafetyCheckItem {
            val raw = SafetyCheckItemRaw.MAINTENANCE_SERVICE
            // Tasks with null or empty names are dropped; for example, names Oil, null and empty
            // give just Oil.
            val checkItems = localTasks
                    .filter { !it.taskName.isNullOrEmpty() }
                    .map { it.taskName.toString() }

            // This mutates the shared MAINTENANCE_SERVICE entry, so the latest call's task names
            // are visible to all holders.
            raw.checkItems = checkItems
            val safetyCheckItem = SafetyCheckItem(raw)
            // A dataTime of 0 stands for now, and the current clock is used in its place.
            safetyCheckItem.dataTime = if (dataTime != 0L) dataTime else System.currentTimeMillis()
            safetyCheckItem.needSaveCheckItems = raw.checkItems
            return safetyCheckItem
        }

        /**
         * With isHistory false, every entry of the device type is kept; with true, only history
         * entries are kept, so TPMS then yields just SLOW_LEAK_DETECTION.
         */
        fun getCheckItemsByDeviceType(deviceType: DeviceType,
                                      dataTime: Long,
                                      isHistory: Boolean = false): List<SafetyCheckItem> =
                SafetyCheckItemRaw.values()
                        .filter { it.mDeviceType === deviceType && (!isHistory || it.isHistory == isHistory) }
                        .map {
                            SafetyCheckItem(it).apply {
                                this.dataTime = if (dataTime != 0L) dataTime else System.currentTimeMillis()
                            }
                        }

        /**
         * Always draws from the ZUS entries and records the given device type as an override, so
         * with isHistory true only BATTERY_HEALTH is returned.
         */
        fun getCheckVoltageItems(deviceType: DeviceType,
                                 dataTime: Long,
                                 isHistory: Boolean = false): List<SafetyCheckItem> =
                SafetyCheckItemRaw.values()
                        .filter {
                            it.mDeviceType === DeviceType.ZUS
                                    && (!isHistory || it.isHistory == isHistory)
                        }
                        .map {
                            SafetyCheckItem(it).apply {
                                this.mDeviceTypeOverride = deviceType
                                this.dataTime = if (dataTime != 0L) dataTime else System.currentTimeMillis()
                            }
                        }
    }
}
