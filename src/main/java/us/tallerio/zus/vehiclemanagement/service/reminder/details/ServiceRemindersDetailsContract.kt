/*
 * Defines the contract between the reminder details screen and its presenter. The view receives
 * the loaded reminder, error dialogs and completion callbacks. The presenter exposes load, update,
 * delete and reload actions, plus preformatted strings that the view reads after updateUI.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder.details

import db.model.ServiceReminderDO
import us.tallerio.base.view.BaseActivityView

interface ServiceRemindersDetailsContract {
    interface View : BaseActivityView {
        fun onUpdateSucceed()

        fun deleteSucceed()

        fun updateUI(result: ServiceReminderDO)

        fun showLoadFailedDialog()

        fun showDataRemovedDialog()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {

        fun getDetails(reminderId: String, vehicleId: String)

        /**
         * In the shown presenter, mileage is taken in the display unit and converted before
         * saving, and months becomes the reminder's intervalTime.
         */
        fun update(mileage: Double, months: Int)

        fun delete()

        val displayUnit: String

        val taskName: String

        val intervalMileage: String

        val nextDate: String

        val nextOdometer: String

        val sinceLastDays: String

        val sinceLastOdometer: String

        val lastDate: String

        val lastOdometer: String

        val intervalMonths: String

        fun reloadReminder()
    }
}
