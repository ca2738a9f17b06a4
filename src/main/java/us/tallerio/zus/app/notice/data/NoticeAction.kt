/*
 * Defines the action codes a notice can carry, as string constants in the companion object of a
 * marker annotation. Each constant's value is spelled exactly like its name, so a code read back
 * as text compares equal to its constant.
 */
package us.tallerio.zus.app.notice.data

/**
 * SOURCE retention drops the annotation itself at compile time, but the companion's const values
 * stay usable anywhere as plain String values.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class NoticeAction {

    companion object {
        const val SET_ALARM = "SET_ALARM"
        const val SHOW_ALARM = "SHOW_ALARM"
        const val PARKING_RESULT = "PARKING_RESULT"
        const val BCAM_LOW_BATTERY_WARNING = "BCAM_LOW_BATTERY_WARNING"
        const val ZUS_TREND_WARNING = "ZUS_TREND_WARNING"
        const val ZUS_BATTERY_WARNING = "ZUS_BATTERY_WARNING"
        const val TPMS_LOW_BATTERY_WARNING = "TPMS_LOW_BATTERY_WARNING"
        const val TPMS_LOST_WARNING = "TPMS_LOST_WARNING"
        const val TPMS_LEAK_WARNING = "TPMS_LEAK_WARNING"
        const val TPMS_HIGH_PRESSURE_WARNING = "TPMS_HIGH_PRESSURE_WARNING"
        const val TPMS_LOW_PRESSURE_WARNING = "TPMS_LOW_PRESSURE_WARNING"
        const val TPMS_TEMPERATURE_WARNING = "TPMS_TEMPERATURE_WARNING"
        const val RATING_REVIEW = "RATING_REVIEW"
        const val PUSH_COMMON = "PUSH_COMMON"
        const val PUSH_AD = "PUSH_AD"
        const val PUSH_MAINTENANCE = "PUSH_MAINTENANCE"
        const val PUSH_SHARE = "PUSH_SHARE"
        const val BLUETOOTH_DISABLE = "BLUETOOTH_DISABLE"
        const val KEEP_ONGOING = "KEEP_ONGOING"
        const val DTC_CODE = "DTC_CODE"
        const val TIPS_REMIND = "TIPS_REMIND"
        const val OPEN_PAGE = "OPEN_PAGE"
    }


}
