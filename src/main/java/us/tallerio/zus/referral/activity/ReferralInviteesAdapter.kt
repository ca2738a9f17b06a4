/*
 * Binds each referral invitee to an item_referral_invitees row: loads the avatar into the round
 * image view, shows the full name, and shows a claimed-at line built from the formatted create
 * time and an in-use status.
 */
package us.tallerio.zus.referral.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import us.tallerio.entity.bucks.BucksReferralInviteesResult
import us.tallerio.util.ResourceUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.util.TimeUtils

class ReferralInviteesAdapter : BaseQuickAdapter<BucksReferralInviteesResult, BaseViewHolder>(
    R.layout.item_referral_invitees
) {
    override fun convert(helper: BaseViewHolder, item: BucksReferralInviteesResult) {
        val view = helper.getView<RoundImageView>(R.id.aivHeadPortrait)
        ZusImageLoader.display(item.avatar, view)
        helper
            .setText(
                R.id.tvInviteesName, item.fullName
                    .takeIf { it.isNotEmpty() }
                    ?: ResourceUtils.getString(R.string.unnamed)
            )
            .setText(
                R.id.tvInviteesTime, ResourceUtils.getString(
                    R.string.claimed_at_in_use,
                    TimeUtils.DateFormatter.commonFormat(item.createTime),
                    ResourceUtils.getString(
                        if (item.useStatus == 0) R.string.not_in_use
                        else R.string.in_use_lowercase
                    )
                )
            )
    }
}
