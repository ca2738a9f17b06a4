/*
 * Renders each rule group as its own nested RecyclerView that holds a CountryRateDetailAdapter,
 * and all of these share one view pool. onCreateDefViewHolder builds the inner list once per
 * holder, and convert swaps in the group's items on every bind.
 */
package us.tallerio.zus.mileage.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.entity.mileage.CountryMileageRateResult

class CountryRateDetailListAdapter(list: List<CountryMileageRateResult.MileageRule>) : BaseQuickAdapter<CountryMileageRateResult.MileageRule, BaseViewHolder>(list) {
    /**
     * Shared by every inner list so that rule rows can be reused across groups.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun convert(helper: BaseViewHolder, item: CountryMileageRateResult.MileageRule?) {
        (helper.itemView as? RecyclerView)?.let { rv ->
            (rv.adapter as CountryRateDetailAdapter?)?.setNewData(item?.groupItemList ?: emptyList())
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val rv = RecyclerView(parent.context).apply {
            // The inner list takes the full parent width, and its height wraps its rows.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            setRecycledViewPool(recycledViewPool)
            adapter = CountryRateDetailAdapter()
        }
        return super.createBaseViewHolder(rv)
    }
}
