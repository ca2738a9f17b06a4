/*
 * Handles tab taps on the auto-classify screen. A VIP user's choice is shown and saved through the
 * activity. A non-VIP tap on tabs 1 or 2 is sent back to tab 0 and opens an upgrade dialog.
 */
package us.tallerio.zus.mileage.ui.activity.classify

import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.widgets.indicators.CustomTabLayout

class AutoClassifyTabListener(
    private val isVip: Boolean,
    private val activity: AutoClassifyActivity
) : CustomTabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: CustomTabLayout.Tab) {
        // A tab without a position counts as 0, the disabled tab.
        val index = tab.position ?: 0
        // Non-VIP users may only keep auto classification disabled
        if (index != 0 && !isVip) {
            activity.findViewById<CustomTabLayout>(R.id.tabLayout).selectTab(0)
            UpgradeToPremiumDialog.show(activity, 360057296532L)
        } else {
            activity.showFragment(index)
            activity.viewModel.setAutoClassifyType(index)
        }
    }
}
