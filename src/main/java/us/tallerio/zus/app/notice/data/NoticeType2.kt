/*
 * Lists notice category codes as string constants in a source-retained annotation's companion.
 * Several values, such as PUSH_SHARE, DTC_CODE and OPEN_PAGE, share their text with constants in
 * the other code groups.
 */
package us.tallerio.zus.app.notice.data

@Retention(AnnotationRetention.SOURCE)
annotation class NoticeType2 {

    companion object {
        const val NONE = "NONE"
        const val ZUS_WARNING = "ZUS_WARNING"
        const val BCAM_WARNING = "BCAM_WARNING"
        const val TPMS_WARNING = "TPMS_WARNING"
        const val PARKING = "PARKING"
        const val PUSH_SHARE = "PUSH_SHARE"
        const val DTC_CODE = "DTC_CODE"
        const val TIPS_REMIND = "TIPS_REMIND"
        const val OPEN_PAGE = "OPEN_PAGE"
    }
}
