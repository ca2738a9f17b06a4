/*
 * Binds membership cards to list rows. Each row's title is the company name followed by a
 * localized label. The summary shows the "expired" text when isExpiration() is true and is empty
 * otherwise. Null items leave the row unchanged.
 */
package us.tallerio.zus.app.sos.activity.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.widgets.itemview.RightSummaryItemView

class SosProfileListAdapter : BaseQuickAdapter<MemberShipCardResponse, BaseViewHolder>(R.layout.item_sos_profile_list) {

    override fun convert(helper: BaseViewHolder, item: MemberShipCardResponse?) {
        item?.let {
            val itemView = helper.getView<RightSummaryItemView>(R.id.item_rsa_profile)
            itemView.setTitle(item.company + " " + ResourceUtils.getString(R.string.roadside_assistance))
            if (item.isExpiration()) {
                itemView.setSummary(ResourceUtils.getString(R.string.expired))
            } else {
                // Clearing the summary explicitly stops a recycled row from keeping an earlier
                // "expired" label.
                itemView.setSummary("")
            }
        }
    }
}
