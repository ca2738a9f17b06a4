/*
 * Shows and edits one vehicle service record, either a new one or an existing one, and keeps every
 * form value in the presenter's serviceRecordModel. onCreate calls presenter.init() and wires the
 * click handlers. The presenter then calls back initAddView or initUpdateView, which fill the form
 * from the model through initView. Saving checks the form, copies its fields into the model and
 * hands off to presenter.save(). Success or failure returns through the contract callbacks, which
 * set the result and finish. The task list and the receipt thumbnail are refreshed from results
 * returned by other screens.
 */
package us.tallerio.zus.vehiclemanagement.service.record.details

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.imageview.ShapeableImageView
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToLong
import us.tallerio.base.util.loadByToken
import us.tallerio.base.util.setSwitchColor
import us.tallerio.db.model.receipt.ReceiptDetailsResult
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.entity.vehicle.service.ServiceRecordModel
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.receipt.add.AddReceiptActivity
import us.tallerio.zus.receipt.details.ReceiptDetailsActivity
import us.tallerio.zus.rx.clicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivity
import us.tallerio.zus.vehiclemanagement.service.tasks.ServiceTasksListActivity
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.NumberEditText
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.RightEditableItemView
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class VehicleServiceRecordDetailsActivity :
    ZusActivity(R.layout.activity_vehicle_service_record_details), ServiceRecordDetailsContract.View {

    companion object {

        /**
         * Starts the screen without expecting a result. Each extra is put only when its argument
         * is non-null, so a missing value leaves its key unset.
         */
        fun starter(context: Context, vehicleId: String?, serviceTask: String? = null) {
            context.startActivity(Intent(context, VehicleServiceRecordDetailsActivity::class.java).apply {
                vehicleId?.let { putExtra("vehicle_id", it) }
                serviceTask?.let { putExtra("task", it) }
            })
        }

        /**
         * Passes the existing record under "info" and uses request code 10001. The caller receives
         * RESULT_OK after a save, update or delete, because each of those callbacks sets it before
         * finish().
         */
        fun starterForResult(activity: Activity, vehicleId: String?, model: ServiceRecordModel?) {
            activity.startActivityForResult(
                Intent(activity, VehicleServiceRecordDetailsActivity::class.java).apply {
                    vehicleId?.let { putExtra("vehicle_id", it) }
                    model?.let { putExtra("info", it) }
                },
                10001
            )
        }

    }

    /**
     * Set by injectComponent. onCreate uses it immediately, so injection must already have
     * happened.
     */
    @Inject
    lateinit var presenter: ServiceRecordDetailsContract.ServiceRecordDetailsPresenter

    /**
     * The date written into the model on save. It starts as now and is replaced by every
     * updateDateView call.
     */
    private var selectedDateMillis = System.currentTimeMillis()
    /**
     * Stays false until onPremiumResult runs, and until then a receipt tap only offers the upgrade
     * dialog.
     */
    private var premium = false

    /**
     * Shared by initView and the date picker. initView sets it to the record's date before the
     * lazy dialog is first built, so the picker opens on that date rather than on today.
     */
    private val calendar = Calendar.getInstance()

    private val datePickerDialog by lazy {
        DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // calendar.set changes only year, month and day, so the earlier time of day is
                // kept in the stored millis.
                updateDateView(calendar.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    private val taskAdapter by lazy {
        ServiceTasksSelectListAdapter()
    }

    /**
     * The shared return path for both the add-receipt and receipt-details screens.
     */
    private val receiptLauncher: ActivityResultLauncher<Intent> = starterLauncher {
        onReceiptResult(it)
    }

    /**
     * A RESULT_OK with no "info" extra passes null to updateReceipt, which clears the receipt list
     * and shows the placeholder text again. Any other result code changes nothing.
     */
    private fun onReceiptResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            updateReceipt(result.data?.getSerializableExtra("info") as ReceiptDetailsResult?)
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Reacts to RESULT_OK from any request, not only the task list started in onTasksClicked, by
     * reloading the tasks. Receipt results never arrive here because they go through
     * receiptLauncher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            presenter.getServiceTasks()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the listeners are wired. The add or update setup is chosen from here through
        // the View callbacks.
        presenter.init()

        findViewById<SwitchItemView>(R.id.swich_diy).setSwitchColor()

        findViewById<TitleValueItemView>(R.id.item_date_of_service).setOnClickListener {
            onDatePickClicked(it)
        }
        findViewById<RightArrowItemView>(R.id.item_add_service_task).setOnClickListener {
            onTasksClicked(it)
        }
        findViewById<GeneralBottomButton>(R.id.btn_save).setOnClickListener {
            onSaveClicked(it)
        }
        // Whether this link is visible is decided later by initAddView or initUpdateView.
        findViewById<TextView>(R.id.tv_remove).setOnClickListener {
            onDeleteClicked(it)
        }
    }

    /**
     * 是否是 DIY
     */
    private fun onDiyChanged(isChecked: Boolean) {
        // save() overwrites diy from the switch state anyway, so this only keeps the model current
        // between saves.
        presenter.serviceRecordModel.apply {
            diy = if (isChecked) 1 else 0
        }
    }

    private fun onDatePickClicked(ignore: View) {
        showDatePickerDialog()
    }

    private fun onTasksClicked(ignore: View) {
        ServiceTasksListActivity.starterForResult(this, presenter.getVehicleId())
    }

    private fun onSaveClicked(ignore: View) {
        save()
    }

    private fun onDeleteClicked(ignore: View) {
        presenter.deleteService()
    }

    /**
     * Odometer is checked first, then tasks, and either failure shows a dialog and leaves the
     * model untouched. A reading of 0 or below counts as not entered.
     */
    private fun save() {
        val odometer = findViewById<NumberEditText>(R.id.edit_odometer_reading_at_service).getDouble()
        if (odometer <= 0) {
            showAttention(R.string.not_enter_odometer)
            return
        }

        val tasks = this.selectedTasks
        if (tasks.isEmpty()) {
            showAttention(R.string.please_select_the_service_tasks)
            return
        }

        presenter.serviceRecordModel.serviceDate = selectedDateMillis
        // Converts the typed value from the display unit back to the stored distance, the reverse
        // of what initView does when it fills the field.
        presenter.serviceRecordModel.serviceOdometer = MileageHelper.instance.distanceInMetersByUnitValue(odometer)

        presenter.serviceRecordModel.diy = if (findViewById<SwitchItemView>(R.id.swich_diy).isChecked) 1 else 0
        presenter.serviceRecordModel.serviceShop =
            findViewById<RightEditableItemView>(R.id.edit_service_shop).value?.toString()
        presenter.serviceRecordModel.totalCost =
            findViewById<RightEditableItemView>(R.id.edit_total_cost).value?.toString()?.toDoubleOrNull()
        presenter.serviceRecordModel.notes = findViewById<RightEditableItemView>(R.id.edit_notes).value?.toString()

        // Must run before presenter.save() so the saved record carries exactly the currently
        // ticked tasks.
        updateTaskDetailList(tasks)
        presenter.save()
    }

    private fun updateDateView(time: Long) {
        val date = TimeUtils.DateFormatter.getMonthsDayYear(time)
        findViewById<TitleValueItemView>(R.id.item_date_of_service).setValue(date)
        selectedDateMillis = time
    }

    /**
     * Reuses the model's list, or creates one when it is null. It then clears the list and refills
     * it, so tasks unticked since loading are dropped.
     */
    private fun updateTaskDetailList(tasks: List<VehicleServiceTaskDO>) {
        presenter.serviceRecordModel.taskDetailList =
            presenter.serviceRecordModel.taskDetailList ?: arrayListOf()
        presenter.serviceRecordModel.taskDetailList?.clear()
        presenter.serviceRecordModel.taskDetailList?.addAll(tasks)
    }

    private fun showDatePickerDialog() {
        // Prevents a second show() when the row is tapped again while the picker is open.
        if (!datePickerDialog.isShowing) {
            datePickerDialog.show()
        }
    }

    private fun showAttention(@StringRes msg: Int) {
        DialogFactory.createAttention(this).content(resources.getString(msg)).show()
    }

    override fun deleteSucceed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initAddView() {
        setTitle(R.string.add_service_record)
        findViewById<TextView>(R.id.tv_remove).visibility = View.GONE
        initView()
    }

    override fun initUpdateView() {
        setTitle(R.string.service_record_details)
        findViewById<TextView>(R.id.tv_remove).run {
            // Wraps the label in <u> so the remove action shows underlined.
            text = Html.fromHtml("<u>${getString(R.string.remove)}</u>")

            visibility = View.VISIBLE
        }
        initView()
    }

    override fun onFailed() {
        DialogFactory.showOperationFailed(this)
    }

    override fun onPremiumResult(isPremium: Boolean) {
        premium = isPremium

        // The medal icon is made visible only once premium status is known, gold for premium and
        // grey otherwise.
        findViewById<AppCompatImageView>(R.id.iv_premium_icon).apply {
            show()
            setImageResource(
                if (isPremium) {
                    R.drawable.icon_golden_medal
                } else {
                    R.drawable.icon_grey_medal
                }
            )
        }
    }

    override fun saveSucceed() {
        // Only a new record leads on to the reminders list. updateSucceed just returns.
        VehicleServiceRemindersListActivity.starter(this, presenter.getVehicleId())
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun updateSucceed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun updateTaskList(result: List<VehicleServiceTaskDO>) {
        // Replaces the adapter data outright, so which rows appear ticked comes from each item's
        // isSelected.
        taskAdapter.setNewData(result)
    }

    /**
     * Recomputed from the adapter on every access, so it always reflects the latest toggles.
     */
    private val selectedTasks: List<VehicleServiceTaskDO>
        get() {
            return taskAdapter.data.filter {
                it.isSelected
            }
        }

    private fun onTaskItemClick(adapter: BaseQuickAdapter<*, *>, ignore: View, position: Int) {
        // Flips the flag on the item and redraws only that row.
        taskAdapter.getItem(position)?.run {
            isSelected = !isSelected
            taskAdapter.notifyItemChanged(position)
        }
    }

    private fun initView() {
        // A record without a date shows and saves today's date.
        val serviceDate = presenter.serviceRecordModel.serviceDate ?: System.currentTimeMillis()
        calendar.timeInMillis = serviceDate
        updateDateView(serviceDate)

        val serviceOdometer = presenter.serviceRecordModel.serviceOdometer ?: 0.0
        // A zero or missing odometer leaves the field empty rather than showing "0". For example,
        // 12345.6 in display units is shown as "12346", with the cursor placed at the end.
        if (serviceOdometer > 0) {
            val odometerText = MileageHelper.instance.distanceIntInUnit(serviceOdometer).roundToLong().toString()
            findViewById<NumberEditText>(R.id.edit_odometer_reading_at_service).apply {
                setText(odometerText)
                setSelection(length())
            }
        }

        findViewById<TextView>(R.id.tv_odometer_reading_at_service_unit).text = MileageHelper.instance.getDisplayUnit()
        findViewById<SwitchItemView>(R.id.swich_diy).isChecked = presenter.serviceRecordModel.diy == 1

        findViewById<RightEditableItemView>(R.id.edit_service_shop).value =
            presenter.serviceRecordModel.serviceShop ?: ""
        findViewById<RightEditableItemView>(R.id.edit_total_cost).value =
            presenter.serviceRecordModel.totalCost?.toString() ?: ""
        findViewById<RightEditableItemView>(R.id.edit_notes).value = presenter.serviceRecordModel.notes ?: ""

        findViewById<RecyclerView>(R.id.recycler_view_service_tasks).adapter = taskAdapter
        taskAdapter.setOnItemClickListener { adapter, view, position ->
            onTaskItemClick(adapter, view, position)
        }

        findViewById<SwitchItemView>(R.id.swich_diy).setOnSwitchListener {
            onDiyChanged(it)
        }

        // Only the first receipt is shown. updateReceipt then trims the model's list to at most
        // that one.
        updateReceipt(presenter.serviceRecordModel.receiptList?.firstOrNull())
    }

    /**
     * Stores the receipt as a list of zero or one. It switches between the placeholder text and
     * the thumbnail, then subscribes the container tap. The observer captures d, so a tap acts on
     * the receipt passed in this call.
     */
    private fun updateReceipt(d: ReceiptDetailsResult?) {
        presenter.serviceRecordModel.receiptList = listOfNotNull(d)
        if (d == null) {
            findViewById<TextView>(R.id.tv_receipt).show()
            findViewById<ShapeableImageView>(R.id.iv_receipt).gone()
        } else {
            findViewById<TextView>(R.id.tv_receipt).gone()
            val thumbnailImagePath = d.thumbnailImagePath
            // With no thumbnail path, the image view is still shown but nothing is loaded into it.
            if (thumbnailImagePath != null) {
                findViewById<ShapeableImageView>(R.id.iv_receipt).loadByToken(
                    this,
                    thumbnailImagePath,
                    ApiConfig.parseSessionToken ?: "",
                    R.drawable.ic_error_placeholder
                )
            }
            findViewById<ShapeableImageView>(R.id.iv_receipt).show()
        }
        findViewById<ConstraintLayout>(R.id.receipt_container).clicks()
            .subscribe(object : CancellableObserver<Any>() {
                override fun onNext(it: Any) {
                    // For premium users, a tap opens the add screen when there is no receipt and
                    // the details screen when there is one. Both return through receiptLauncher.
                    // Non-premium users get the upgrade dialog.
                    if (premium) {
                        if (d == null) {
                            AddReceiptActivity.starter(
                                receiptLauncher,
                                this@VehicleServiceRecordDetailsActivity,
                                4,
                                presenter.serviceRecordModel.id
                            )
                        } else {
                            ReceiptDetailsActivity.starter(
                                this@VehicleServiceRecordDetailsActivity,
                                d,
                                receiptLauncher,
                                findViewById<ShapeableImageView>(R.id.iv_receipt)
                            )
                        }
                    } else {
                        UpgradeToPremiumDialog.show(
                            this@VehicleServiceRecordDetailsActivity,
                            6041220334221L
                        )
                    }
                }

            })
    }
}
