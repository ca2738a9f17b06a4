/*
 * Holds the keys that NoticeStrategyFactory matches, case-sensitively, to pick a handler for a
 * notice.
 */
package us.tallerio.zus.app.notice.data

@Retention(AnnotationRetention.SOURCE)
annotation class StrategyKey {

    companion object {
        /**
         * NONE is lowercase "none" and has no branch in the factory, so it yields the no-op
         * strategy, as do NAVI2_MAINTENANCE_URL and PUSH_SHARE.
         */
        const val NONE = "none"
        const val NAVI2_CAR_FINDER = "Navi2CarFinder"
        const val NAVI2_VOLTAGE_HISTORY = "Navi2VoltageHistory"
        const val NAVI2_TPMS = "Navi2Tpms"
        const val NAVI2_RATING = "Navi2Rating"
        const val NAVI2_URL = "Navi2Url"
        const val NAVI2_MAINTENANCE_URL = "Navi2MaintenanceUrl"
        const val PUSH_SHARE = "PushShare"
        const val NAVI2_OCRM = "Navi2OCRM"
        const val TIPS_REMIND = "TipsRemind"
        const val OPEN_PAGE = "OPEN_PAGE"
    }

}
