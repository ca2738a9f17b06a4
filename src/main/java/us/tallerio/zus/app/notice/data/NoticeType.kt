/*
 * Lists each notice kind with its group, tag, readable desc and strategy name, and derives a
 * numeric id for each kind. Ids come from the group's base number plus ten per ordinal, so they
 * depend on declaration order. Companion helpers select kinds by group or by tag, and
 * needCheckVehicle marks the VEHICLE group.
 */
package us.tallerio.zus.app.notice.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import us.tallerio.zus.app.notice.data.NoticeGroup.SYSTEM
import us.tallerio.zus.app.notice.data.NoticeGroup.VEHICLE

@Parcelize
enum class NoticeType(val group: NoticeGroup,
                      val tag: String,
                      val desc: String,
                      val strategy: String) : Parcelable {
    // desc: human readable tag
    RATING_REVIEW(SYSTEM, "NONE", "RATING_REVIEW", "Navi2Rating"),
    BLUETOOTH_DISABLE(SYSTEM, "NONE", "BLUETOOTH_DISABLE", "none"),
    PUSH_COMMON(SYSTEM, "NONE", "PUSH_COMMON", "none"),
    PUSH_AD(SYSTEM, "NONE", "PUSH_AD", "Navi2Url"),
    PUSH_MAINTENANCE(SYSTEM, "NONE", "PUSH_MAINTENANCE", "Navi2MaintenanceUrl"),
    KEEP_ONGOING(SYSTEM, "NONE", "KEEP_ONGOING", "Navi2CarFinder"),
    SET_ALARM(VEHICLE, "PARKING", "SET_ALARM", "Navi2CarFinder"),
    SHOW_ALARM(VEHICLE, "PARKING", "SHOW_ALARM", "Navi2CarFinder"),
    PARKING_RESULT(VEHICLE, "PARKING", "PARKING_RESULT", "Navi2CarFinder"),

    // BCAM Notifications
    BCAM_LOW_BATTERY_WARNING(VEHICLE, "BCAM_WARNING", "BCAM_LOW_BATTERY_WARNING", "none"),

    // ZUS Notifications
    ZUS_TREND_WARNING(VEHICLE, "ZUS_WARNING", "ZUS_TREND_WARNING", "Navi2VoltageHistory"),
    ZUS_BATTERY_WARNING(VEHICLE, "ZUS_WARNING", "ZUS_BATTERY_WARNING", "Navi2VoltageHistory"),

    // TPMS Notifications
    TPMS_LOW_BATTERY_WARNING(VEHICLE, "TPMS_WARNING", "TPMS_LOW_BATTERY_WARNING", "Navi2Tpms"),
    TPMS_LOST_WARNING(VEHICLE, "TPMS_WARNING", "TPMS_LOST_WARNING", "Navi2Tpms"),
    TPMS_LEAK_WARNING(VEHICLE, "TPMS_WARNING", "TPMS_LEAK_WARNING", "Navi2Tpms"),
    TPMS_HIGH_PRESSURE_WARNING(VEHICLE, "TPMS_WARNING", "TPMS_HIGH_PRESSURE_WARNING", "Navi2Tpms"),
    TPMS_LOW_PRESSURE_WARNING(VEHICLE, "TPMS_WARNING", "TPMS_LOW_PRESSURE_WARNING", "Navi2Tpms"),
    TPMS_TEMPERATURE_WARNING(VEHICLE, "TPMS_WARNING", "TPMS_TEMPERATURE_WARNING", "Navi2Tpms"),

    // Push Share Notifications
    PUSH_SHARE(VEHICLE, "PUSH_SHARE", "PUSH_SHARE", "PushShare"),

    // ZUS Notifications
    DTC_CODE(VEHICLE, "DTC_CODE", "DTC_CODE", "Navi2OCRM"),

    //======================================= OPEN_PAGE handle open page's notice========================================
    OPEN_PAGE(SYSTEM, "OPEN_PAGE", "OPEN_PAGE", "OPEN_PAGE");

    /**
     * For example, RATING_REVIEW (SYSTEM, ordinal 0) gives 100, SET_ALARM (VEHICLE, ordinal 6)
     * gives 1060, and OPEN_PAGE (SYSTEM, ordinal 20) gives 300. Inserting or moving a constant
     * shifts the id of every constant after it. With these 21 constants, SYSTEM ids stay at or
     * below 300, under every VEHICLE id.
     */
    val id: Int
        get() = group.minID + this.ordinal * 10

    companion object {
        /**
         * Returns matches in declaration order; filterWithGroup(SYSTEM) gives the seven SYSTEM
         * kinds.
         */
        fun filterWithGroup(noticeGroup: NoticeGroup): List<NoticeType> {
            return NoticeType.values().filter { noticeGroup == it.group }
        }

        /**
         * Uses an exact, case-sensitive tag match. "NONE" returns the six kinds from RATING_REVIEW
         * to KEEP_ONGOING, and an unknown tag returns an empty list.
         */
        fun filterWithTag(tag: String): List<NoticeType> {
            return NoticeType.values().filter { tag == it.tag }
        }
    }

    /**
     * Notices of the vehicle group need the vehicle to be checked.
     */
    fun needCheckVehicle(): Boolean {
        return NoticeGroup.VEHICLE == group
    }

    /**
     * Shows only desc and strategy, not the constant name, group or tag.
     */
    override fun toString(): String {
        return "NoticeType{" +
                "mDesc='" + desc + '\''.toString() +
                ", mStrategy='" + strategy + '\''.toString() +
                '}'.toString()
    }
}
