/*
 * Shows a repair shop's special offers as name and content rows, with needDiff asking the base
 * adapter to diff list changes.
 */
package us.tallerio.zus.safety.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import app.offers.SpecialOffer
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R

class RepairShopSpecialOfferAdapter : BaseRecyclerAdapter<SpecialOffer>() {
    override val needDiff = true

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int) = Holder(parent)

    class Holder(parent: ViewGroup) : BaseRecyclerHolder<SpecialOffer>(parent,
            R.layout.item_repair_shop_special_offer) {

        override fun onBind(item: SpecialOffer) {
            // Both texts are set on every bind, so recycled rows never keep a previous offer's
            // values.
            containerView.findViewById<TextView>(R.id.tv_name).text = item.name
            containerView.findViewById<TextView>(R.id.tv_content).text = item.content
        }
    }
}
