/*
 * Binds offer rows: each row's IssueOfferView gets the offer and one adapter-wide location, a
 * themed icon is set, and a line joins the issue code with the send date. The two overloads below
 * replace that location before the base adapter takes the list.
 */
package us.tallerio.zus.safety.ui.activity.offer

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.widget.IssueOfferView
import us.tallerio.zus.util.TimeUtils

class MyOffersListAdapter : BaseQuickAdapter<IssueOfferResult, BaseViewHolder>(R.layout.tl_widget_issue_offer) {

    /**
     * Shared by every row, so any row bound later, older rows included, uses whichever location
     * was set last.
     */
    private var location: LatLng? = null

    override fun convert(helper: BaseViewHolder, item: IssueOfferResult?) {
        if (null == item) return

        val issueView = helper.getView<IssueOfferView>(R.id.issueView)
        issueView.setData(item)
        issueView.setLocation(item, location)

        val context = helper.itemView.context
        val icon = helper.getView<TextView>(R.id.iv_issue_icon)
        icon?.setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(context, R.drawable.icon_special_offer,
                R.color.normal_text_or_icon), null, null, null)

        val tvCode = helper.getView<TextView>(R.id.txt_code)
        tvCode.text = String.format(context.getString(R.string.offer_for_issue_code), item.issueCode, TimeUtils.getSafetyIssueDateString(item.offerSendTime))
    }

    /**
     * Stores the location first so rows bound during the append already see it.
     */
    fun addData(latLng: LatLng, data: List<IssueOfferResult>) {
        this.location = latLng
        super.addData(data)
    }

    fun setNewData(latLng: LatLng, data: List<IssueOfferResult>) {
        this.location = latLng
        super.setNewData(data)
    }
}
