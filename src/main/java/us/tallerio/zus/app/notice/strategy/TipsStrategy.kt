/*
 * Runs a tips-reminder notice by deserializing a TipsCardType from the notice data in the host
 * MainActivity's intent and letting that card type carry out its own action.
 */
package us.tallerio.zus.app.notice.strategy

import android.app.Activity
import us.tallerio.zus.app.notice.NoticeBundle
import us.tallerio.zus.app.notice.NoticeHandler.NoticeIntents
import us.tallerio.zus.app.notice.data.NoticeSummary
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.timeline.data.TipsCardType

class TipsStrategy : NoticeStrategy {

    override fun handle(activity: Activity, notice: NoticeSummary) {
        if (activity !is MainActivity) return

        // A missing notice data entry or a null extra ends handling with no effect.
        val noticeData = NoticeIntents.getNoticeData(activity.getIntent()) ?: return
        val `object` = NoticeBundle.getSerializableObject(noticeData.extra) as TipsCardType? ?: return

        // What opens is decided by the TipsCardType value itself, given the activity.
        `object`.execute(activity)
    }

}
