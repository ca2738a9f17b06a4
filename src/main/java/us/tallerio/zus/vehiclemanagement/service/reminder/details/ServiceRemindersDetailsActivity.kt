/*
 * Shows the details of one service reminder, identified by the reminder and vehicle ids in the
 * intent, and lets the user delete it, search for a repair shop, or open a record-details screen.
 * Loading and deleting are handed to the injected DetailsPresenter. The activity implements
 * ServiceRemindersDetailsContract.View, and the overridden methods below receive the loaded data,
 * success signals and failure dialogs. Update and delete success set RESULT_OK before finishing,
 * which the list screen uses to reload. Both companion starters launch nothing if either id is
 * null.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import db.model.ServiceReminderDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class ServiceRemindersDetailsActivity : ZusActivity(R.layout.activity_service_reminder_details), ServiceRemindersDetailsContract.View {

    @Inject
    lateinit var presenter: DetailsPresenter

    /**
     * Assigned only after both extras are found, and the click listeners that read it are attached
     * after that, so openRecordDetails never sees it uninitialized.
     */
    lateinit var vehicleId: String

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() returns Unit, so a missing extra ends onCreate here, before the presenter is
        // called or any listeners are attached.
        val reminderId = intent.getStringExtra("id") ?: return finish()
        val vehicleId = intent.getStringExtra("vehicle_id") ?: return finish()
        this.vehicleId = vehicleId

        setTitle(R.string.reminder_details)
        // The label is wrapped in <u> tags so that Html.fromHtml renders it underlined.
        findViewById<TextView>(R.id.removeButton).text =
                Html.fromHtml(StringBuilder().append("<u>").append(getString(R.string.remove)).append("</u>").toString())

        // The outcome arrives later through updateUI or one of the dialog methods.
        presenter.getDetails(reminderId, vehicleId)

        findViewById<RightArrowItemView>(R.id.repairShopItem).setOnClickListener {
            openRepairShopSearch(it)
        }

        findViewById<GeneralBottomButton>(R.id.recordButton).setOnClickListener {
            openRecordDetails(it)
        }

        findViewById<TextView>(R.id.removeButton).setOnClickListener {
            deleteReminder(it)
        }
    }

    override fun updateUI(data: ServiceReminderDO) {
        // A null task is shown as the literal text "null".
        findViewById<TitleValueItemView>(R.id.serviceTaskItem).setValue(data.serviceTask ?: "null")
        // These values come from presenter properties rather than from data, so they must already
        // be populated when updateUI is called.
        findViewById<TitleValueItemView>(R.id.nextOdometerItem).setValue(presenter.nextOdometer)
        findViewById<TitleValueItemView>(R.id.nextDateItem).setValue(presenter.nextDate)
        findViewById<TitleValueItemView>(R.id.sinceLastOdometerItem).setValue(presenter.sinceLastOdometer)
        findViewById<TitleValueItemView>(R.id.sinceLastDaysItem).setValue(presenter.sinceLastDays)
        findViewById<TitleValueItemView>(R.id.lastOdometerItem).setValue(presenter.lastOdometer)
        findViewById<TitleValueItemView>(R.id.lastDateItem).setValue(presenter.lastDate)
        // For example, an intervalMileage of 5000 and a displayUnit of "km" give "5000 km".
        findViewById<TitleValueItemView>(R.id.intervalMileageItem).setValue(
                StringBuilder().append(presenter.intervalMileage).append(" ").append(presenter.displayUnit).toString())
        findViewById<TitleValueItemView>(R.id.intervalMonthsItem).setValue(
                StringBuilder().append(presenter.intervalMonths).append(" ").append(ResourceUtils.getString(R.string.months)).toString())
    }

    override fun onUpdateSucceed() {
        // RESULT_OK is what makes the list screen's resultLauncher reload.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The screen finishes only when the positive button is pressed.
     */
    override fun showDataRemovedDialog() {
        DialogFactory.create(this)
                .title(R.string.alert)
                .content(R.string.msg_loading_removed_data_failed)
                .positiveText(R.string.ok)
                .onPositive { dialog, which -> finish() }
                .show()

    }

    override fun showLoadFailedDialog() {
        DialogFactory.create(this)
                .title(R.string.alert)
                .content(R.string.msg_data_loading_failed)
                .positiveText(R.string.ok)
                .onPositive { dialog, which -> finish() }
                .show()
    }

    override fun deleteSucceed() {
        // Same result as onUpdateSucceed, so a deletion also refreshes the list.
        setResult(RESULT_OK)
        finish()
    }

    private fun openRepairShopSearch(view: View) {
        startActivity(Intent(this, RepairShopSearchActivity::class.java))
    }

    private fun openRecordDetails(view: View) {
        VehicleServiceRecordDetailsActivity.starter(this, vehicleId, presenter.taskName)
        // No result is set before finishing, so the caller receives the default RESULT_CANCELED
        // and does not reload.
        finish()
    }

    private fun deleteReminder(view: View) {
        presenter.delete()
    }

    companion object Starter {

        /**
         * Uses plain startActivity, so no result goes back to the caller.
         */
        fun starter(context: Context, vehicleId: String?, reminderId: String?) {
            if (vehicleId == null || reminderId == null) return
            context.startActivity(Intent(context, ServiceRemindersDetailsActivity::class.java).apply {
                putExtra("id", reminderId)
                putExtra("vehicle_id", vehicleId)
            })
        }

        /**
         * The launcher variant used by the list screen, so that this screen's RESULT_OK reaches
         * it.
         */
        fun starter(launcher: ActivityResultLauncher<Intent>, context: Context, vehicleId: String?, reminderId: String?) {
            if (vehicleId == null || reminderId == null) return
            launcher.launch(Intent(context, ServiceRemindersDetailsActivity::class.java).apply {
                putExtra("id", reminderId)
                putExtra("vehicle_id", vehicleId)
            })
        }
    }
}
