/*
 * Lets the user view and edit a vehicle's last maintenance date and mileage, then writes them back
 * through the vehicle manager. onCreate loads the vehicle named by the intent's id, fills the date
 * label and mileage field from its wrapper, and disables the save button. Later edits in the text
 * field or the date picker enable that button. The chosen date is kept in selectedDate as a
 * formatted string, while the mileage is read straight from the field at save time. Back and the
 * home button both go through confirmExit, which offers to save when hasChanges finds a difference
 * from the stored values.
 */
package us.tallerio.zus.vehiclemanagement

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import app.numeric.DateFormatter
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.data.model.VehicleDOWrapper
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.component.DialogBuilder
import app.userconfig.UserConfigRepository
import java.util.Calendar
import javax.inject.Inject

class LastMaintenanceInfoSettingActivity : ZusActivity(R.layout.activity_last_maintenance_info_setting) {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mUserConfigManager: UserConfigRepository

    /**
     * Holds the stored date string as-is, or a string from DateFormatter.formatDate2String; it is
     * set by initDateField at start and by the date picker, and written into the wrapper on save.
     */
    private var selectedDate: String? = null

    private var vehicle: Vehicle? = null
    /**
     * Stays null when no id was passed or the lookup gave no vehicle, and saveMaintenance then
     * does nothing.
     */
    private var maintenanceInfo: VehicleDOWrapper? = null

    private fun hasChanges(): Boolean {
        // With no loaded vehicle an empty wrapper is created here, so the checks below, and a save
        // chosen from the exit dialog, run against that empty object.
        if (maintenanceInfo == null) {
            maintenanceInfo = VehicleDOWrapper()
        }
        val mileageInput = findViewById<EditText>(R.id.etLastMaintenanceMileage).text.toString()
        // An empty field never counts as a change. Otherwise the text is compared with the stored
        // value as a string: with 12000 stored, "12000" is no change, while "12500" and "012000"
        // both are.
        if (!TextUtils.isEmpty(mileageInput) && mileageInput != maintenanceInfo?.lastMaintenanceInUnit.toString()) {
            return true
        }
        // The date counts as changed when the picked or defaulted date string does not equal the
        // stored one.
        return selectedDate != maintenanceInfo?.lastMaintenanceDate
    }

    companion object {
        private const val KEY_ID = "vehicle_id"

        /**
         * The id may be null, and onCreate then loads no vehicle.
         */
        fun start(context: Context, vehicleId: String?) {
            val starter = Intent(context, LastMaintenanceInfoSettingActivity::class.java)
            starter.putExtra(KEY_ID, vehicleId)
            context.startActivity(starter)
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.vehicle_management_update_last_maintenance_info_title)
        intent?.extras?.let { bundle ->
            val vehicleId = bundle.getString(KEY_ID)
            if (!vehicleId.isNullOrEmpty()) {
                vehicle = mVehicleManager.getVehicle(vehicleId)
                maintenanceInfo = vehicle?.vehicleBO
            }
        }
        // Order matters here. The mileage field is filled before its watcher is attached, so
        // setText does not enable saving. The button is disabled last, which leaves it off until
        // the user edits something.
        initDateField()
        initMileageField()
        bindListeners()
        initDistanceUnit()
        addMileageTextWatcher()
        changeSaveButtonStatus(true)
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            confirmExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun bindListeners() {
        findViewById<TextView>(R.id.tvDate).setOnClickListener { showDatePicker() }
        findViewById<GeneralBottomButton>(R.id.btnSaveLastMaintenanceInfo).setOnClickListener { saveMaintenance() }
    }

    private fun initDateField() {
        maintenanceInfo?.let { info ->
            if (!TextUtils.isEmpty(info.lastMaintenanceDate)) {
                val view: TextView = findViewById(R.id.tvDate)
                view.text = DateFormatter.formatWithdrawalDateIncludeDay(info.lastMaintenanceDate)
                // The stored string is kept unchanged, so hasChanges sees no date change until
                // another date is picked.
                selectedDate = info.lastMaintenanceDate
                return
            }
        }
        // No stored date: default to today
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (0 is January), the same convention as the date picker's
        // month, so both paths pass the month to the formatters in the same form.
        val month = calendar.get(Calendar.MONTH)
        val monthName = TimeUtils.getShotMonthName(month)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        findViewById<TextView>(R.id.tvDate).text = ResourceUtils.getString(R.string.car_service_date_format_include_day, day, monthName, year.toString())
        selectedDate = DateFormatter.formatDate2String(year, month, day)
    }

    private fun initMileageField() {
        // A missing or zero mileage leaves the field empty, so a stored 0 shows nothing rather
        // than "0".
        if ((maintenanceInfo?.lastMaintenanceInUnit ?: 0L) != 0L) {
            val text: EditText = findViewById(R.id.etLastMaintenanceMileage)
            text.setText(maintenanceInfo?.lastMaintenanceInUnit.toString())
        }
    }

    private fun initDistanceUnit() {
        mUserConfigManager.userConfig.mileageCustomDistanceUnit
        // Only the exact value "mile" selects miles; any other value, including null, shows km.
        if (mUserConfigManager.userConfig.mileageCustomDistanceUnit == "mile") {
            findViewById<TextView>(R.id.tvLastMileageUnit).text = "mile"
        } else {
            findViewById<TextView>(R.id.tvLastMileageUnit).text = "km"
        }
    }

    private fun addMileageTextWatcher() {
        findViewById<EditText>(R.id.etLastMaintenanceMileage).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit enables saving, even one that restores the original text, because nothing
            // is compared here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeSaveButtonStatus(false)
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun saveMaintenance() {
        maintenanceInfo?.let {
            // An empty field leaves the stored mileage as it was.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etLastMaintenanceMileage).text.toString())) {
                val mileage = findViewById<EditText>(R.id.etLastMaintenanceMileage).text.toString().toLongOrNull()
                // Text that is not a valid Long, such as "12a" or a number above Long.MAX_VALUE,
                // is stored as 0.
                it.lastMaintenanceMileage = mileage ?: 0L
            }
            it.lastMaintenanceDate = selectedDate
            // The screen closes only on success. A NOT_OWNER error shows the sharer edit tip, and
            // any other error shows the save-failed toast; in both cases the screen stays open.
            mVehicleManager.updateToStore(this, it.vehicleDO)
                    .compose(RxFactory.waiting())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<Vehicle>() {
                        override fun configureHandlers(handler: ApiExceptionHandler) {
                            handler.addCase(ErrorCode.NOT_OWNER) { ToastUtils.show(R.string.family_share_sharer_edit_tip) }
                        }

                        override fun onUnhandledError(throwable: Throwable) {
                            ToastUtils.show(R.string.save_failed)
                        }

                        override fun onNext(vehicle: Vehicle) {
                            ToastUtils.show(R.string.successful)
                            finish()
                        }

                    })
        }
    }

    @SuppressLint("DefaultLocale")
    private fun showDatePicker() {
        val calendar: Calendar = Calendar.getInstance()
        // The picker always opens on today's date, not on selectedDate.
        DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    selectedDate = DateFormatter.formatDate2String(year, month, dayOfMonth)
                    val monthName = TimeUtils.getShotMonthName(month)
                    findViewById<TextView>(R.id.tvDate).text = ResourceUtils.getString(R.string.car_service_date_format_include_day, dayOfMonth, monthName, year.toString())
                    // Saving is enabled when the picked date differs from the stored one or no
                    // wrapper exists. Picking the stored date again leaves the button as it was.
                    if (maintenanceInfo == null || selectedDate != maintenanceInfo?.lastMaintenanceDate) {
                        changeSaveButtonStatus(false)
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun confirmExit() {
        if (hasChanges()) {
            // The positive button, labelled cancel, discards edits and closes. The negative one,
            // labelled save, runs saveMaintenance, which closes the screen only if the update
            // succeeds.
            DialogBuilder.create(this)
                    .setTitleText(R.string.dialog_save_warning)
                    .setContentText(R.string.dialog_maintenance_warning_content)
                    .setPositiveText(R.string.cancel).addPositiveListener { finish() }
                    .setNegativeText(R.string.save).addNegativeListener { saveMaintenance() }
                    .show()
        } else {
            finish()
        }
    }

    /**
     * Passing true disables the save button and makes it unclickable; passing false enables it
     * again.
     */
    fun changeSaveButtonStatus(isForbidden: Boolean) {
        if (isForbidden) {
            findViewById<GeneralBottomButton>(R.id.btnSaveLastMaintenanceInfo).isEnabled = !isForbidden
            findViewById<GeneralBottomButton>(R.id.btnSaveLastMaintenanceInfo).isClickable = !isForbidden
        } else {
            findViewById<GeneralBottomButton>(R.id.btnSaveLastMaintenanceInfo).isEnabled = !isForbidden
            findViewById<GeneralBottomButton>(R.id.btnSaveLastMaintenanceInfo).isClickable = !isForbidden
        }
    }
}
