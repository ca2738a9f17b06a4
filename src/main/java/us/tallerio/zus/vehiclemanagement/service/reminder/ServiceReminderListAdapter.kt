/*
 * Shows reminders in rows of item_service_reminder_list by handing each item to the row's
 * ServiceReminderView, which does its own drawing.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.db.model.service_reminder.ServiceReminderBO
import us.tallerio.zus.R
import us.tallerio.zus.timeline.ui.widget.ServiceReminderView

class ServiceReminderListAdapter : BaseQuickAdapter<ServiceReminderBO, BaseViewHolder>(R.layout.item_service_reminder_list) {


    override fun convert(helper: BaseViewHolder, item: ServiceReminderBO?) {
        // A null item skips binding, so the holder keeps whatever it showed before.
        item?.let {
            helper.getView<ServiceReminderView>(R.id.service_reminder_view).bind(it)
        }
    }
}
