/*
 * Binds the weekly driving rewards card by copying the generated and claimed money strings from
 * the item into two text views. A tap anywhere on the card starts MainActivity on the BUCKS page,
 * using the clicked view's context.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.tl_widget_driving_rewards_weekly.*
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.timeline.data.entity.TLDrivingRewardsWeeklyEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

internal class TLWeeklyDrivingRewardsHolder(
    parent: ViewGroup
) : TLViewHolder<TLDrivingRewardsWeeklyEntity>(parent, R.layout.tl_widget_driving_rewards_weekly) {

    override fun onCreated() {
        itemView.setOnClickListener { openRewards(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: TLDrivingRewardsWeeklyEntity) {
        // Both values are assigned as given, with no formatting here.
        tl_drw_item_generate_money.text = item.generatedMoney
        tl_drw_item_claim_money.text = item.claimedMoney
    }

    companion object {

        private fun openRewards(view: View) {
            MainActivity.startForPageIndex(view.context, StartupScreen.BUCKS)
        }
    }

}
