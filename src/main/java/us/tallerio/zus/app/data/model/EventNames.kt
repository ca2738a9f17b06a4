/*
 * Groups event-name string constants inside a source-retention annotation, which does not survive
 * into compiled code while the constants stay usable as compile-time values.
 */
package us.tallerio.zus.app.data.model

@Retention(AnnotationRetention.SOURCE)
annotation class EventNames {

    companion object {

        /**
         * The values mix title case, upper snake case and lower case, so callers must use these
         * exact strings.
         */
        const val HELP_AND_SUPPORT = "Help & Support"
        const val MILEAGE_RATE = "MILEAGE_RATE"
        const val CARBLOCK = "CARBLOCK"
        const val TIMELINE = "TIMELINE"
        const val ISSUE_DETAIL = "Issue Detail"
        const val TIMELINE_RATE_US = "Timeline Rate Us"
        const val SAFETY_CENTER_SETTINGS = "Safety Center Settings"
        const val OBD_NO_DATA = "OBD No Data"
        const val FEATURE_REQUEST = "Feature Request"
        const val REMOVE_DEVICE = "Remove Device"
        const val AUTH_ABNORMAL_LOGOUT = "Auth Abnormal Logout"
        const val AUTO = "auto"
        const val DEBUG_LOG = "Debug Log"
    }
}
