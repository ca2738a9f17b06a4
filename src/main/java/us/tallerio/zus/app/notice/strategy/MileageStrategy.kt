/*
 * Routes mileage notices inside MainActivity based on the action_type extra of the activity's
 * intent. A weekly notice switches to a tab, while a monthly one launches a separate screen.
 */
package us.tallerio.zus.app.notice.strategy

import android.app.Activity
import android.content.Intent
import us.tallerio.zus.app.notice.data.NoticeSummary
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.mileage.ui.MileageAllMonthActivity

class MileageStrategy : NoticeStrategy {

    override fun handle(activity: Activity, notice: NoticeSummary) {
        // weekly-trip, monthly-trip

        if (activity !is MainActivity) return

        // The page index is the StartupScreen ordinal, so reordering that enum changes which page
        // opens. Any other or missing action_type does nothing.
        when (activity.getIntent().getStringExtra("action_type")) {
            "MILEAGE_WEEKLY" -> activity.setCurrentPage(StartupScreen.Timeline.ordinal)
            "MILEAGE_MONTHLY" -> activity.startActivity(
                Intent(
                    activity, MileageAllMonthActivity::class.java
                )
            )
        }
    }
}
