/*
 * Fills each referral dashboard row with dollar amounts for extra reward and total earned, plus
 * the claimed and used counts in one formatted string.
 */
package us.tallerio.zus.bucks.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.entity.bucks.BucksReferralBoardResult
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class BucksReferralDashboardAdapter :
    BaseQuickAdapter<BucksReferralBoardResult, BaseViewHolder>(R.layout.item_bucks_referral_dashboard) {

    override fun convert(helper: BaseViewHolder, item: BucksReferralBoardResult?) {
        NumberFormatUtils.apply {
            // A null item or field shows $0 amounts and zero counts; formatMoney comes from
            // NumberFormatUtils as the receiver, and taps on the invite button reach the adapter's
            // child click listener instead of the item click.
            helper.setText(R.id.tvExtraRewardValue, "\$" + formatMoney(item?.extraReward ?: 0.0))
                .setText(R.id.tvTotalEarnedValue, "\$" + formatMoney(item?.totalEarned ?: 0.0))
                .setText(
                    R.id.tvHaveUseInfo,
                    ResourceUtils.getString(
                        R.string.users_claimed_and_users_have_used,
                        item?.claimedNum ?: 0,
                        item?.usedNum ?: 0
                    )
                )
                .addOnClickListener(R.id.tvInviteNow)
        }
    }
}
