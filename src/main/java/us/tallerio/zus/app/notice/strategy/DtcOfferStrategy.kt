/*
 * Opens the safety-center issue detail for a diagnostic-code notice. The notice's extra is
 * deserialized into a DtcBO, and its safety issue is passed on.
 */
package us.tallerio.zus.app.notice.strategy

import android.app.Activity
import us.tallerio.zus.app.notice.NoticeBundle
import us.tallerio.zus.app.notice.data.NoticeSummary
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity

class DtcOfferStrategy : NoticeStrategy {

    override fun handle(activity: Activity, notice: NoticeSummary) {
        // Only a MainActivity host handles the notice; any other activity leaves it untouched.
        if (activity !is MainActivity) return
        // If the extra yields null, handling stops without any navigation.
        val model = NoticeBundle.getSerializableObject(notice.extra) as DtcBO? ?: return
        SafetyCenterIssueDetailActivity.start(
            activity,
            model.safetyIssue,
            null
        )
    }

}
