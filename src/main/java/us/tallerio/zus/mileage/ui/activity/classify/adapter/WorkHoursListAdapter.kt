/*
 * Binds work-hour entries to rows that show a title and formatted start and end times, using
 * BaseQuickAdapter's layout-based binding. convert fills a whole row, and convertPayloads lets a
 * caller refresh one time field alone by passing that view's id as the payload.
 */
package us.tallerio.zus.mileage.ui.activity.classify.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import trip.WorkHoursEntity
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class WorkHoursListAdapter : BaseQuickAdapter<WorkHoursEntity, BaseViewHolder>(R.layout.item_work_hours_list) {

    override fun convert(
        helper: BaseViewHolder,
        item: WorkHoursEntity?
    ) {
        if (item == null) return
        val context = helper.itemView.context
        val title = item.parseTitle(context)

        helper.setText(R.id.tv_name, title)
            .setText(R.id.tv_start, TimeUtils.formatTimeWithHourFormat(item.start))
            .setText(R.id.tv_end, TimeUtils.formatTimeWithHourFormat(item.end))
            .addOnClickListener(R.id.tv_start, R.id.tv_end)
    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: WorkHoursEntity?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        if (item == null || payloads.isEmpty()) {
            return
        }
        // Each payload is read as a view id, so notifyItemChanged(pos, R.id.tv_end) redraws only
        // the end time; other payloads are ignored.
        payloads.forEach {
            when (it) {
                R.id.tv_start -> helper.setText(
                    R.id.tv_start,
                    TimeUtils.formatTimeWithHourFormat(item.start)
                )
                R.id.tv_end -> helper.setText(R.id.tv_end, TimeUtils.formatTimeWithHourFormat(item.end))
            }
        }
    }
}
