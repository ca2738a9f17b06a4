/*
 * Shows a settings screen for the current vehicle where the user sets the month and year of the
 * last battery replacement, edits high and low voltage thresholds, and opens help-centre entries.
 * onCreate sets the title, wires the click handlers and then fills the fields from the presenter's
 * vehicle data and stored thresholds. The calendar field is shared state: initData loads the
 * stored date into it, the picker opens at it, and applyMonthYear updates it, redraws the label
 * and passes the date to the presenter. Threshold edits are written back only when finish() runs.
 */
package us.tallerio.zus.dashboard.voltage.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.component.MonthYearPickerDialog
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.RightEditableItemView

class VoltageSettingActivity : ZusActivity(), VoltageSettingContract.View {

    /**
     * Set by component.inject(this) in injectComponent; initData and finish both read it, so it
     * must be injected before either runs.
     */
    @Inject
    lateinit var presenter: VoltageSettingContract.Presenter

    /**
     * Holds the month and year shown in the label; it starts at the current month, so the picker
     * opens there when nothing is stored. The day is the 1st, which every month has, so setting a
     * shorter month does not roll into the next.
     */
    private val calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }

    override fun getLayoutResId(): Int =
        R.layout.activity_voltage_setting

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.car_battery_health_monitor_settings)
        initClick()
        initData()
    }

    /**
     * The picker opens at the calendar's year and zero-based month, so the stored date shows when
     * one exists and the current month otherwise.
     */
    private fun showMonthYearPicker(activity: VoltageSettingActivity, view: View) {
        MonthYearPickerDialog(activity, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), null,
                object : MonthYearPickerDialog.OnMonthYearPickListener {
                    override fun onMonthYearPick(year: Int, month: Int) {
                        // applyMonthYear puts month straight into Calendar.MONTH, so the picker's
                        // month is taken as zero-based, e.g. 0 for January.
                        activity.applyMonthYear(year, month)
                    }
                }).show()
    }

    /**
     * Each help button opens a fixed help-centre entry through ZendeskHelper: openArticle opens a
     * single article and openSection opens a list.
     */
    private fun openBatteryArticle(activity: VoltageSettingActivity, view: View) {
        ZendeskHelper(activity).openArticle(360048775472)
    }

    private fun openBatterySection(activity: VoltageSettingActivity, view: View) {
        ZendeskHelper(activity).openSection(360010254152)
    }

    private fun openWarrantyArticle(activity: VoltageSettingActivity, view: View) {
        ZendeskHelper(activity).openArticle(4413270446733)
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must be read from one thread only; the
     * pattern gives the full month name followed by a four-digit year.
     */
    private val monthYearFormat by lazy(LazyThreadSafetyMode.NONE) { DateFormatCache.getSimpleDataFormat("MMMM yyyy") }

    /**
     * Each field is parsed on its own, and text that is not a float (empty or "abc") leaves that
     * threshold as stored, while "12.6" sets it to 12.6f. The object is saved even when neither
     * field changed.
     */
    private fun saveThresholdsFromInput() {
        val config = presenter.getThresholds()
        findViewById<RightEditableItemView>(R.id.item_high)
                .value
                .toString()
                .toFloatOrNull()
                ?.let { config.highest = it }

        findViewById<RightEditableItemView>(R.id.item_low)
                .value
                .toString()
                .toFloatOrNull()
                ?.let { config.lowest = it }

        // The presenter drops this call when there is no current vehicle.
        presenter.saveThresholds(config)
    }

    /**
     * The label and calendar change before the presenter stores the date, so the label shows the
     * pick even if the store update fails.
     */
    private fun applyMonthYear(year: Int, month: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        findViewById<TextView>(R.id.txt_date)
                .text = monthYearFormat.format(calendar.time)

        //if month is zero based, use month + 1
        presenter.updateMonthYear(year, month + 1)
    }

    private fun initClick() {
        // Only the date row opens the picker; the label inside it has no handler of its own.
        findViewById<LinearLayout>(R.id.item_date).setOnClickListener {
            showMonthYearPicker(this, it)
        }

        findViewById<RightArrowItemView>(R.id.btn_how_clear_n_code).setOnClickListener {
            openBatteryArticle(this, it)
        }

        findViewById<RightArrowItemView>(R.id.btn_other_related_topics).setOnClickListener {
            openBatterySection(this, it)
        }

        findViewById<RightArrowItemView>(R.id.btn_why_no_issue).setOnClickListener {
            openWarrantyArticle(this, it)
        }
    }

    private fun initData() {
        val vehicleBO = presenter.getVehicleBO()
        // With no vehicle, the date label and calendar are left as they are, but the thresholds
        // below are still filled.
        vehicleBO?.also {
            val saveYear = it.lastReplacingBattery
            val saveMonth = it.lastReplacingBatteryMonth
            // A year of 0 or less means no replacement date is stored; the label keeps its layout
            // text and the calendar stays at the current month.
            if (saveYear > 0) {
                calendar.set(Calendar.YEAR, saveYear)
                //calendar months are zero based, so a stored month is shifted down by one
                calendar.set(Calendar.MONTH, if (saveMonth == 0) saveMonth else saveMonth - 1)
                findViewById<TextView>(R.id.txt_date).text = monthYearFormat.format(calendar.time)
            }
        }
        // With no vehicle, getThresholds returns a fresh VoltageThresholds, so its default values
        // are shown. Float.toString puts 12.6f in the field as "12.6".
        val storeVoltageThresholds = presenter.getThresholds()
        findViewById<RightEditableItemView>(R.id.item_high).value = storeVoltageThresholds.highest.toString()
        findViewById<RightEditableItemView>(R.id.item_low).value = storeVoltageThresholds.lowest.toString()
    }

    /**
     * This is the only place thresholds are saved, and it runs before super.finish() while the
     * views still exist; edits are lost if the activity ends without finish() being called.
     */
    override fun finish() {
        saveThresholdsFromInput()
        super.finish()
    }

    companion object Starter {

        /**
         * No extras are passed; the screen gets all its data from the presenter's current vehicle.
         */
        fun starter(context: Context) {
            val intent = Intent(context, VoltageSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
