/*
 * Shows a repair shop call entry with the shop name and the call time. Tapping the row opens the
 * shop detail screen.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.tl_widget_repair_shop_call.*
import us.tallerio.util.DateFormatCache
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity
import us.tallerio.zus.timeline.data.entity.TLRepairShopCallEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLRepairShopCallHolder : TLViewHolder<TLRepairShopCallEntity>, View.OnClickListener {

    /**
     * Lazy, so the format is fetched from DateFormatCache only on the first bind. The pattern
     * hh:mm a gives 12-hour time with a marker, for example 02:05 PM.
     */
    private val timeFormat: SimpleDateFormat by lazy { DateFormatCache.getSimpleDataFormat("hh:mm a") }

    constructor(parent: ViewGroup) : super(parent, R.layout.tl_widget_repair_shop_call)

    override fun onCreated() {
        itemView.setOnClickListener(this)
    }

    override fun onBind(item: TLRepairShopCallEntity) {
        name.text = item.name
        // Date reads cardTime as epoch milliseconds, and the formatted time is inserted into the
        // outgoing_call string.
        time.text = ResourceUtils.getString(R.string.outgoing_call, timeFormat.format(Date(item.cardTime)))
    }

    override fun onClick(v: View) {
        // A click that arrives before any bind finds no item and does nothing.
        val item = this.item ?: return
        RepairShopDetailActivity.start(v.context, item.shopId);
    }
}
