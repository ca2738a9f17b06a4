/*
 * Binds each AutoInsuranceBean to a RightSummaryItemView row, with the company as the title and an
 * "expired" summary shown only for expired policies.
 */
package us.tallerio.zus.app.sos.activity.insurance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.widgets.itemview.RightSummaryItemView

class AutoInsuranceProfileListAdapter : BaseQuickAdapter<AutoInsuranceBean, BaseViewHolder>(R.layout.item_sos_profile_list) {
    override fun convert(helper: BaseViewHolder, item: AutoInsuranceBean?) {
        // A null item leaves the row as it was.
        item?.let { bean ->
            helper.getView<RightSummaryItemView>(R.id.item_rsa_profile).run {
                setTitle(bean.company)
                if(bean.isExpiration) {
                    setSummary(ResourceUtils.getString(R.string.expired))
                } else {
                    // The summary is cleared explicitly because a recycled row may still show the
                    // text from an expired item bound earlier.
                    setSummary("")
                }
            }
        }
    }
}
