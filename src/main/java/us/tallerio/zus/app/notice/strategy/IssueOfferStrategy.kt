/*
 * Opens the safety-center issue detail, but only when the host MainActivity was started for an
 * issue offer. The payload comes from the notice's extra as a DtcBO.
 */
package us.tallerio.zus.app.notice.strategy

import android.app.Activity
import us.tallerio.zus.app.notice.NoticeBundle
import us.tallerio.zus.app.notice.data.NoticeSummary
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity

class IssueOfferStrategy : NoticeStrategy {

    override fun handle(activity: Activity, notice: NoticeSummary) {
        // safety center

        if (activity !is MainActivity) return
        // The condition reads the activity's own launching intent rather than the notice, so the
        // same notice does nothing when action_type is absent or different.
        if (activity.intent.getStringExtra("action_type") ==
            "ISSUE_OFFER"
        ) {

            val model = NoticeBundle.getSerializableObject(notice.extra) as DtcBO? ?: return
            // Unlike DtcOfferStrategy, this uses the two-argument start overload.
            SafetyCenterIssueDetailActivity.start(activity, model.safetyIssue)
        }
    }
}
