/*
 * Tells the list diff when two reminders are the same row and when that row must be redrawn. A row
 * is identified by baseId together with serviceTask, and its content is compared on six mileage
 * and time fields.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import us.tallerio.db.model.service_reminder.ServiceReminderBO

class ReminderListDiffCallback(list: List<ServiceReminderBO>) : BaseQuickDiffCallback<ServiceReminderBO>(list) {

    /**
     * Same baseId but a different serviceTask counts as a separate row, so one base can show
     * several reminders.
     */
    override fun areItemsTheSame(oldItem: ServiceReminderBO, newItem: ServiceReminderBO) = (oldItem.baseId == newItem.baseId && oldItem.serviceTask == newItem.serviceTask)

    /**
     * Any field not compared here can change without the row being redrawn.
     */
    override fun areContentsTheSame(oldItem: ServiceReminderBO, newItem: ServiceReminderBO): Boolean {
        return oldItem.currentMileage == newItem.currentMileage &&
                oldItem.currentTime == newItem.currentTime &&
                oldItem.lastServiceDate == newItem.lastServiceDate &&
                oldItem.lastServiceOdometer == newItem.lastServiceOdometer &&
                oldItem.intervalTime == newItem.intervalTime &&
                oldItem.intervalMileage == newItem.intervalMileage
    }

}
