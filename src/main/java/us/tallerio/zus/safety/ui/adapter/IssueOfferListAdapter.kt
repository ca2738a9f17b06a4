/*
 * Renders issue offer results in IssueOfferView rows built in code instead of inflated from a
 * layout, passing each item and the stored user location to the view. The location lives in
 * myLatLng, so rows bound before setMyLatLng is called receive a null location.
 */
package us.tallerio.zus.safety.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.widget.IssueOfferView

class IssueOfferListAdapter :
        BaseQuickAdapter<IssueOfferResult, BaseViewHolder>(null) {

    private var myLatLng: LatLng? = null

    fun setMyLatLng(myLatLng: LatLng) {
        this.myLatLng = myLatLng
    }

    override fun convert(helper: BaseViewHolder, item: IssueOfferResult?) {
        val itemView = helper.itemView
        // Null items, or rows whose view is not an IssueOfferView, are left untouched.
        if (item != null && itemView is IssueOfferView) {
            itemView.setData(item)
            itemView.setLocation(item, myLatLng)
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        return createBaseViewHolder(IssueOfferView(parent.context)
                .also {
                    it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val padding = ResourceUtils.getDimen(R.dimen.dp_14)
                    it.setPadding(0, padding, 0, padding)
                    it.setShowArrow(true)
                })
    }
}
