/*
 * Lists a repair shop's opening hours as "key:" and value rows; needDiff lets the base adapter
 * diff list updates.
 */
package us.tallerio.zus.safety.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import repairshop.model.RepairShopDetail
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class RepairShopHoursAdapter : BaseRecyclerAdapter<RepairShopDetail.Hour>() {
    override val needDiff = true

    /**
     * The dp_4 gap goes above every row except the first and is read once, when the adapter is
     * created.
     */
    private val itemSpacing = ResourceUtils.getDimen(R.dimen.dp_4)

    override fun onBindViewHolderImpl(holder: BaseRecyclerHolder<RepairShopDetail.Hour>, item: RepairShopDetail.Hour?, position: Int) {
        super.onBindViewHolderImpl(holder, item, position)
        // Padding is reset on every bind, not only for row 0, because recycled holders can move
        // between the first position and later ones.
        holder.itemView.setPadding(0, if (position == 0) 0 else itemSpacing, 0, 0)
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int) = Holder(parent)

    class Holder(parent: ViewGroup) : BaseRecyclerHolder<RepairShopDetail.Hour>(parent,
            R.layout.item_repair_shop_hours) {

        @SuppressLint("SetTextI18n")
        override fun onBind(item: RepairShopDetail.Hour) {
            containerView.findViewById<TextView>(R.id.tv_name).text = item.key + ":"
            containerView.findViewById<TextView>(R.id.tv_content).text = item.value
        }
    }
}
