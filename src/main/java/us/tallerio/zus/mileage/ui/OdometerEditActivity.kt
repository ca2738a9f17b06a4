/*
 * Lets the user edit the odometer readings of the current vehicle for the current calendar year
 * and the year before. On create, each year field is filled and its value is prefilled from the
 * vehicle's stored readings via getOdometerByYear. Text changes in both value fields are combined
 * to recompute hasUnsavedChanges, which enables or disables the save button. Saving applies both
 * values to the vehicle business object and sends its data object to the store through
 * VehicleManager, finishing with RESULT_OK on success. Back and toolbar home use the same
 * comparison to ask before leaving.
 */
package us.tallerio.zus.mileage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToLong
import us.tallerio.db.model.Odometer
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.NumberEditText
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class OdometerEditActivity : ZusActivity(R.layout.activity_odometer_edit) {

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Read again on every access from the current vehicle, so it is null when there is no vehicle
     * or no readings.
     */
    private val odometerReadings: List<Odometer>?
        get() = mVehicleManager.currentVehicle()?.vehicleBO?.odometerReading

    /**
     * Returns the first reading whose year matches, passed through MileageHelper.distanceIntInUnit
     * and rounded to the nearest Long. It is null for a null year, an empty list or no match; for
     * example, year 2023 with readings for 2022 and 2023 yields the converted 2023 value.
     */
    private fun getOdometerByYear(year: Int?): Long? {
        var odometers: List<Odometer>? = odometerReadings

        if (odometers.isNullOrEmpty()) {
            odometers = null
        }

        // return@forEach only moves on to the next reading, while the plain return below leaves
        // the whole function with the first match.
        odometers?.forEach {
            val readingYear = it.year

            if (year == null || readingYear != year) {
                return@forEach
            }
            val distanceInUnit = it.value
            return MileageHelper.getInstance().distanceIntInUnit(distanceInUnit.toDouble()).roundToLong()
        }

        return null
    }

    /**
     * Parsed from the view on each access, so empty or non-numeric text gives null.
     */
    private val firstYearInput: Int?
        get() = findViewById<TextView>(R.id.tv_year_odometer).text.toString().toIntOrNull()

    private val firstOdometerInput: Long?
        get() = findViewById<NumberEditText>(R.id.edit_odometer_value).text.toString().toLongOrNull()

    private val secondYearInput: Int?
        get() = findViewById<TextView>(R.id.tv_year_odometer2).text.toString().toIntOrNull()

    private val secondOdometerInput: Long?
        get() = findViewById<NumberEditText>(R.id.edit_odometer_value2).text.toString().toLongOrNull()
    /**
     * True when either field differs from its stored reading. Clearing a field whose stored value
     * is 1200 compares 1200 with null and gives true, while an empty field with no stored reading
     * compares null with null and gives false.
     */
    private val hasUnsavedChanges: Boolean
        get() {
            val odoInYearEdit = getOdometerByYear(firstYearInput)
            val odoInYearEdit2 = getOdometerByYear(secondYearInput)
            return odoInYearEdit != firstOdometerInput || odoInYearEdit2 != secondOdometerInput
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.annual_odometer)

        // Any configured unit other than "km" shows the miles label.
        val unit = if (mUserManager.userConfigManager.userConfig.mileageCustomDistanceUnit == "km") {
            resources.getString(R.string.km)
        } else {
            resources.getString(R.string.mi)
        }
        findViewById<TitleValueItemView>(R.id.item_view_unit_ordometer).setValue(unit)
        // The first row always shows the current year and the second row always shows the year
        // before.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        showOdometerForYear(findViewById(R.id.tv_year_odometer), findViewById<NumberEditText>(R.id.edit_odometer_value), year)
        showOdometerForYear(findViewById(R.id.tv_year_odometer2), findViewById<NumberEditText>(R.id.edit_odometer_value2), year - 1)

        // textChanges emits the current text on subscribe, so combineLatest fires once at once;
        // skip(1) drops that first result, leaving the button in its layout state until a real
        // edit, and distinctUntilChanged sets it only when the answer flips.
        val firstIsChanged = RxTextView.textChanges(findViewById<NumberEditText>(R.id.edit_odometer_value))
        val secondIsChanged = RxTextView.textChanges(findViewById<NumberEditText>(R.id.edit_odometer_value2))
        // The save button is enabled only while the inputs differ from the stored readings
        Observable.combineLatest(firstIsChanged, secondIsChanged, BiFunction<CharSequence, CharSequence, Boolean> { _, _ ->
            hasUnsavedChanges
        })
            .compose(bindToDestroy())
            .skip(1)
            .distinctUntilChanged()
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(isChanged: Boolean) {
                    findViewById<GeneralBottomButton>(R.id.btn_odometer_save).isEnabled = isChanged
                }
            })

        findViewById<GeneralBottomButton>(R.id.btn_odometer_save).setOnClickListener { saveOdometer() }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Home is intercepted only while there are unsaved changes; otherwise the default handling
     * runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (hasUnsavedChanges) {
                    this.showUnsavedChangesDialog()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (hasUnsavedChanges) {
            this.showUnsavedChangesDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun useToolbar(): Boolean {
        return true
    }

    /**
     * Does nothing without a current vehicle. An empty or unparsable value is saved as 0, and an
     * unreadable year as year 0. Both values are set on vehicleBO before its vehicleDO is sent to
     * the store. A NOT_OWNER error shows the sharing tip, other unhandled errors a save-failed
     * toast, and success ends the activity with RESULT_OK.
     */
    private fun saveOdometer() {
        val vehicleBO = mVehicleManager.currentVehicle()?.vehicleBO ?: return

        val odoReading: Long = firstOdometerInput ?: 0L
        val prevOdoReading = secondOdometerInput ?: 0L
        vehicleBO.setOdometerByYear(firstYearInput ?: 0, odoReading)
        vehicleBO.setOdometerByYear(secondYearInput ?: 0, prevOdoReading)
        mVehicleManager.updateToStore(this, vehicleBO.vehicleDO).compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Vehicle>() {
                override fun onUnhandledError(throwable: Throwable) {
                    ToastUtils.show(R.string.save_failed)
                }

                override fun configureHandlers(handler: ApiExceptionHandler) {
                    handler.addCase(ErrorCode.NOT_OWNER) {
                        ToastUtils.show(R.string.family_share_sharer_edit_tip)
                    }
                }

                override fun onNext(result: Vehicle) {
                    ToastUtils.show(R.string.successful)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }

    /**
     * Save leaves the screen only if the store update succeeds; cancel finishes without saving.
     */
    private fun showUnsavedChangesDialog() {
        DialogFactory.create(this)
            .title(R.string.attention)
            .content(R.string.do_you_want_to_save_the_changes_you_have_made)
            .negativeText(R.string.cancel)
            .positiveText(R.string.save)
            .onPositive { _, _ ->
                saveOdometer()
            }
            .onNegative { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * When no reading is stored for the year, the edit text keeps whatever text it already had.
     */
    private fun showOdometerForYear(tvYearOdometer: TextView, editOdometerValue: AppCompatEditText, currentYear: Int) {
        tvYearOdometer.text = currentYear.toString()
        val odometerForThisYear = getOdometerByYear(currentYear)
        if (odometerForThisYear != null) {
            editOdometerValue.setText(odometerForThisYear.toString())
        }
    }

    companion object {

        const val REQUEST_CODE = 123

        fun starter(context: Context) {
            context.startActivity(Intent(context, OdometerEditActivity::class.java))
        }

        /**
         * The result arrives in the fragment's onActivityResult under REQUEST_CODE, while starter
         * opens the screen without asking for a result.
         */
        fun starterForResult(fragment: Fragment) {
            fragment.startActivityForResult(Intent(fragment.context, OdometerEditActivity::class.java), REQUEST_CODE)
        }
    }
}
