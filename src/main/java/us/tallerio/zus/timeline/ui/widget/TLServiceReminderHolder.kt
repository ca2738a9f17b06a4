/*
 * Shows a service reminder through serviceReminderView. A tap opens the reminder details screen
 * for the bound vehicle id and base id.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.tl_widget_maintenance_reminder.*
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLServiceReminderEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivity

class TLServiceReminderHolder(parent: ViewGroup) : TLViewHolder<TLServiceReminderEntity>(parent, R.layout.tl_widget_maintenance_reminder), View.OnClickListener {

    override fun onCreated() {
        itemView.setOnClickListener(this)
    }

    override fun onBind(item: TLServiceReminderEntity) {
        serviceReminderView.bind(item.mode)
    }

    override fun onClick(v: View) {
        // If no mode is bound, the click is ignored.
        val bo = item?.mode ?: return
        v.context.run {
            // Inside run, this refers to the clicked view's context, which is used to start the
            // details screen.
            ServiceRemindersDetailsActivity.starter(this, bo.vehicleId, bo.baseId)
        }
    }
}
