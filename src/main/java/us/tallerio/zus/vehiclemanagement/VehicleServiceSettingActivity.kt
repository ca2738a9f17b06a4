/*
 * Lets the owner of a vehicle view and edit its service reminder: an on/off switch, a service
 * interval picked from ten fixed distances, and the month of the last service. onCreate looks up
 * the vehicle from the "vehicle_id" extra, reads the user's distance unit, fills the distance
 * labels and subscribes to the vehicle's config stream. Each config that stream emits is pushed
 * into the views by bindVehicleConfig. User picks are held in lastServiceDate and serviceDistance
 * until the save menu item calls saveService, which sends them through the stored
 * VehicleConfigManager and closes the screen on success. When the vehicle is not the user's own,
 * the inputs are locked and saving only shows a notice.
 */
package us.tallerio.zus.vehiclemanagement

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.TextView
import app.numeric.DateFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToLong
import us.tallerio.util.DateFormatCache
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.ui.widget.NEditSpinner
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.widgets.SwitchItemView

class VehicleServiceSettingActivity : ZusActivity(R.layout.activity_vehicle_service_setting) {
    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mUserManager: AccountService

    private var vehicleConfigManager: VehicleConfigManager? = null
    /**
     * "mile" selects miles for display and input; any other value, including null, means
     * kilometers.
     */
    private var distanceUnit: String? = null
    private var vehicleConfig: VehicleConfigWrapper? = null
    /**
     * Null until the user picks a month in the date picker; after that it holds the first day of
     * that month, as built in showDatePicker.
     */
    private var lastServiceDate: String? = null
    /**
     * Interval chosen in the spinner, in the display unit rather than meters; 0 means no choice
     * yet, which hasChanges does not count as a change.
     */
    private var serviceDistance: Double = 0.0
    private var isMine: Boolean = false
    /**
     * Ten spinner labels built by initData and shown through the adapter in bindVehicleConfig;
     * spinner position p stands for (p + 1) * 1000.
     */
    private val distanceOptions = ArrayList<String>()

    /**
     * Turns a stored "yyyy-MM-dd" date into the short-month-and-year label; any parse failure,
     * including a null parse result tripping !!, yields an empty label.
     */
    private fun formatServiceDate(inDate: String): String {
        val sdf = DateFormatCache.getSimpleDataFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        try {
            calendar.time = sdf.parse(inDate)!!
        } catch (e: Throwable) {
            return ""
        }

        val month = TimeUtils.getShotMonthName(calendar[Calendar.MONTH])
        val year = calendar[Calendar.YEAR].toString()

        return ResourceUtils.getString(R.string.car_service_date_format, month, year)
    }

    /**
     * Reverses serviceDistanceInMeters for display, rounding to the nearest thousand units. In
     * miles, a stored 8,046,720 becomes 5,000,000 after dividing by 1.609344, then 5 after the two
     * divisions, and "5000 Miles" after multiplying back; in kilometers, 7,400,000 shows as "7000
     * Km".
     */
    private fun formatDistance(inDistance: Double): String {
        var distance = inDistance

        var postfix = "Km"

        if ("mile" == distanceUnit) {
            distance = kilometersToMiles(distance)

            postfix = "Miles"
        }

        // The two divisions take the value from meters down to thousands of km (or miles), so
        // roundToLong snaps the result to whole thousands.
        distance /= 1000.0
        distance /= 1000.0

        return String.format("%s %s", (distance.roundToLong().toInt() * 1000).toString(), postfix)
    }

    private val distanceUnitLabel: String
        get() = if ("mile" == distanceUnit) "Miles" else "Km"

    // Selected distance converted to kilometers, times 1000
    private fun serviceDistanceInMeters(): Double {
        // Picking "3000 Miles" gives 3000 * 1.609344 * 1000 = 4,828,032; picking "3000 Km" gives
        // 3,000,000.
        return (if ("mile" == distanceUnit) milesToKilometers(serviceDistance) else serviceDistance) * 1000
    }

    /**
     * Reports a change when the switch differs from the loaded flag, or when a date or a distance
     * has been picked. Before any config has arrived the flag is null, so the first comparison is
     * true.
     */
    private fun hasChanges(): Boolean {
        return findViewById<SwitchItemView>(R.id.switch_service).isChecked != vehicleConfig?.isServiceReminderEnable ||
            !TextUtils.isEmpty(lastServiceDate) || serviceDistance > 0.0
    }

    /**
     * Runs for every config the stream emits, replacing the stored config and re-wiring the views
     * each time; the switch listener then toggles the inputs live.
     */
    private fun bindVehicleConfig(vehicleConfig: VehicleConfigWrapper?) {
        this.vehicleConfig = vehicleConfig
        vehicleConfig?.run {
            findViewById<SwitchItemView>(R.id.switch_service).setChecked(isServiceReminderEnable)
            findViewById<SwitchItemView>(R.id.switch_service).setOnCheckedChangeListener { _, isChecked -> applyReminderState(isChecked) }

            // Service reminder section
            findViewById<TextView>(R.id.tv_dc_date).text = formatServiceDate(vehicleConfig.serviceLastDate)
            findViewById<TextView>(R.id.tv_dc_date).setOnClickListener {
                // Load the datePicker
                showDatePicker()
            }

            findViewById<NEditSpinner>(R.id.spinner).setText(formatDistance(vehicleConfig.serviceDistance))

            val distanceAdapter = ArrayAdapter(this@VehicleServiceSettingActivity, R.layout.spinner_left_text_item, distanceOptions)

            findViewById<NEditSpinner>(R.id.spinner).setAdapter(distanceAdapter)
            findViewById<NEditSpinner>(R.id.spinner).setDropDownBackgroundResource(R.drawable.bg_verification)
            findViewById<NEditSpinner>(R.id.spinner).setEditable(false)
            // The value stays in the display unit until serviceDistanceInMeters converts it at
            // save time; position 2 gives 3000.
            findViewById<NEditSpinner>(R.id.spinner).setOnItemClickListener { nEditSpinner, view, position, l ->
                this@VehicleServiceSettingActivity.serviceDistance = ((position + 1) * 1000).toDouble()
            }

            // Sets the inputs' colors and clickability to match the loaded flag from the start.
            applyReminderState(isServiceReminderEnable)
        }

        // Placed after the block so this lock overrides the enabling done by applyReminderState;
        // it also runs when the config is null.
        if (!isMine) {
            findViewById<SwitchItemView>(R.id.switch_service).setOnCheckedChangeListener(null)
            findViewById<NEditSpinner>(R.id.spinner).setNoSpinner()
            findViewById<TextView>(R.id.tv_dc_date).isClickable = false
        }
    }

    /**
     * Non-owners get a notice and nothing is sent. Otherwise, if hasChanges finds a change and
     * onCreate stored a manager, it sends the switch state, the interval in meters and the picked
     * date, which is still null when no month was chosen. Success shows a toast and finishes;
     * failure shows a save-failed toast and keeps the screen open. With no change, nothing happens
     * and no message appears.
     */
    private fun saveService() {
        if (!isMine) {
            ToastUtils.show(R.string.family_share_sharer_edit_tip)
            return
        }

        if (hasChanges()) {
            vehicleConfigManager?.let {
                it.setVehicleService(
                    findViewById<SwitchItemView>(R.id.switch_service).isChecked,
                    serviceDistanceInMeters(),
                    lastServiceDate
                )
                    .compose(RxFactory.async())
                    .compose(RxFactory.waiting())
                    .compose(bindToLifecycle())
                    .subscribe(object : CancellableObserver<VehicleConfigWrapper>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            ToastUtils.show(R.string.save_failed)
                        }

                        override fun onNext(configWrapper: VehicleConfigWrapper) {
                            ToastUtils.show(R.string.successful)
                            finish()
                        }
                    })
            }
        }
    }

    /**
     * Opens on today's date. Only the picked month and year are kept, because the day is replaced
     * by 1, and the label uses the same format as formatServiceDate.
     */
    @SuppressLint("DefaultLocale")
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this,
            { datePicker, year, month, day ->
                lastServiceDate = DateFormatter.formatDate2String(year, month, 1)
                // Format the date into a correct format
                val monthS = TimeUtils.getShotMonthName(month)

                findViewById<TextView>(R.id.tv_dc_date)
                    .text = ResourceUtils.getString(R.string.car_service_date_format, monthS, year.toString())
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)
        )
        dialog.show()
    }

    /**
     * Called at bind time and from the switch listener, so turning the reminder off greys out and
     * locks both inputs together.
     */
    private fun applyReminderState(reminderEnable: Boolean) {
        if (reminderEnable) {
            enableServiceInputs()
        } else {
            disableServiceInputs()
        }
    }

    private fun disableServiceInputs() {
        val disabledColor = ResourceUtils.getColor(R.color.vehicle_detail_input_hints)
        findViewById<TextView>(R.id.tv_mileage_title).setTextColor(disabledColor)
        findViewById<NEditSpinner>(R.id.spinner).setTextColor(disabledColor)
        findViewById<TextView>(R.id.tv_date_title).setTextColor(disabledColor)
        findViewById<TextView>(R.id.tv_dc_date).setTextColor(disabledColor)
        findViewById<NEditSpinner>(R.id.spinner).setNoSpinner()
        findViewById<TextView>(R.id.tv_dc_date).isClickable = false
    }

    private fun enableServiceInputs() {
        val enabledColor = ResourceUtils.getColor(R.color.color_white)
        findViewById<TextView>(R.id.tv_mileage_title).setTextColor(enabledColor)
        findViewById<NEditSpinner>(R.id.spinner).setTextColor(enabledColor)
        findViewById<TextView>(R.id.tv_date_title).setTextColor(enabledColor)
        findViewById<TextView>(R.id.tv_dc_date).setTextColor(enabledColor)

        findViewById<NEditSpinner>(R.id.spinner).setShowSpinner()
        findViewById<TextView>(R.id.tv_dc_date).isClickable = true
    }

    /**
     * Takes its unit from distanceUnit, so it must run after that is set; i = 3 gives "3000 Km" or
     * "3000 Miles". It appends to the list, and onCreate calls it once.
     */
    private fun initData() {
        for (i in 1..10) {
            distanceOptions.add(String.format("%s %s", i * 1000, distanceUnitLabel))
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.car_service_reminder)

        // If no vehicle matches, nothing is bound and isMine stays false, so saving only shows the
        // non-owner notice.
        val vehicle = mVehicleManager.getVehicle(intent.getStringExtra("vehicle_id"))
        vehicle?.also {
            isMine = it.isMine
            distanceUnit = mUserManager.userConfigManager.userConfig
                .mileageCustomDistanceUnit
            val manager = it.vehicleConfigManager

            manager.vehicleConfig
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<VehicleConfigWrapper>() {
                    override fun onNext(vehicleConfig: VehicleConfigWrapper) {
                        bindVehicleConfig(vehicleConfig)
                    }
                })
            // saveService sends through this manager; it stays null when the vehicle is missing.
            vehicleConfigManager = manager

            initData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Save is handled here, and the item is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            saveService()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses 1.609344 km per international mile; kilometersToMiles applies the reverse for display.
     */
    private fun milesToKilometers(miles: Double): Double {
        return miles * 1.609344
    }

    private fun kilometersToMiles(km: Double): Double {
        return km / 1.609344
    }

    companion object {
        /**
         * Stores the id under "vehicle_id", the key onCreate reads to find the vehicle.
         */
        fun start(context: Context, vehicleId: String?) {
            val intent = Intent(context, VehicleServiceSettingActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            context.startActivity(intent)
        }
    }
}
