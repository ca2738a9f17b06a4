/*
 * Opens the screen named by the action_type extra of the host MainActivity's intent. Tab targets
 * switch the page of the existing MainActivity by StartupScreen ordinal. Other targets start a new
 * activity on top, and the issue offer additionally needs a DtcBO deserialized from the notice's
 * extra. Action types not listed, or absent, do nothing.
 */
package us.tallerio.zus.app.notice.strategy

import android.app.Activity
import android.content.Intent
import us.tallerio.zus.app.notice.NoticeBundle
import us.tallerio.zus.app.notice.data.NoticeSummary
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.zus.mileage.ui.MileageAllMonthActivity
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportsActivity
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreActivity
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.safety.ui.activity.quote.InsuranceQuoteActivity
import us.tallerio.zus.subscription.ui.SubscriptionActivity

class OpenPageStrategy : NoticeStrategy {

    override fun handle(activity: Activity, notice: NoticeSummary) {
        // Hosts other than MainActivity are ignored, including for targets that only start a new
        // activity.
        if (activity !is MainActivity) return

        // Several codes are aliases: TIMELINE and MILEAGE_WEEKLY both open the Timeline page,
        // MILEAGE_REPORTS and MILEAGE_MONTHLY both launch MileageAllMonthActivity, and BUCKS and
        // DRIVING_REWARDS both open the BUCKS page.
        when (activity.getIntent().getStringExtra("action_type")) {
            "DASHBOARD" -> activity.setCurrentPage(StartupScreen.Dashboard.ordinal)
            "ISSUE_OFFER" -> {
                // This return leaves handle entirely when the extra yields null, so no fallback
                // page is shown.
                val model = NoticeBundle.getSerializableObject(notice.extra) as DtcBO? ?: return
                SafetyCenterIssueDetailActivity.start(
                    activity, model.safetyIssue
                )
            }
            "MILEAGE_LOG" -> activity.setCurrentPage(StartupScreen.Mileage.ordinal)
            "SAFETY_CENTER" -> activity.setCurrentPage(StartupScreen.Safety.ordinal)
            "MILEAGE_REPORTS" -> activity.startActivity(
                Intent(
                    activity, MileageAllMonthActivity::class.java
                )
            )
            "SAVE_ON_INSURANCE" -> InsuranceListActivity.start(activity, null)
            "RECENT_QUOTES" -> InsuranceQuoteActivity.start(activity)
            "TIMELINE" -> activity.setCurrentPage(StartupScreen.Timeline.ordinal)
            "UPGRADE_TO_PREMIUM" -> MileageSubscriptionActivity.start(activity)
            "FREE_PREMIUM" -> SubscriptionActivity.start(
                activity
            )
            "COSTS_REPORTS" -> CostsReportsActivity.start(activity)
            "MILEAGE_WEEKLY" -> activity.setCurrentPage(StartupScreen.Timeline.ordinal)
            "MILEAGE_MONTHLY" -> activity.startActivity(
                Intent(
                    activity, MileageAllMonthActivity::class.java
                )
            )
            "DRIVING_SCORE" -> DrivingScoreActivity.Launcher.start(activity)
            "BUCKS", "DRIVING_REWARDS" -> activity.setCurrentPage(
                StartupScreen.BUCKS.ordinal
            )
        }
    }

}
