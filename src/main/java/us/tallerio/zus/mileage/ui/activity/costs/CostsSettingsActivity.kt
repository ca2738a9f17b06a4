/*
 * Lets the user edit the current vehicle's fuel consumption and fuel price in the unit system from
 * the user config, and stores them as litres per 100 km and price per litre. On create it loads
 * the vehicle detail, keeping the unit and the vehicle wrapper in fields that the change check and
 * save read later, then fills both inputs converted for display. Saving parses and range-checks
 * the text, converts it, writes it through the vehicle manager, posts a saved event and closes the
 * screen. A nested input filter limits what the two fields accept.
 */
package us.tallerio.zus.mileage.ui.activity.costs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView
import app.dashboard.item.VehicleSavedEvent
import java.math.BigDecimal
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.data.model.VehicleDOWrapper
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.model.unit.FuelUnit
import us.tallerio.zus.rx.clicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.NumberEditText

class CostsSettingsActivity : ZusActivity(R.layout.activity_costs_settings) {

    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Stays null until the detail load emits, and also when no vehicle is current; while null,
     * saving does nothing.
     */
    private var vehicleBO: VehicleDOWrapper? = null

    /**
     * Defaults to gallons until the load reads the user config; display, change check and save all
     * read input in this unit.
     */
    private var fuelUnit: FuelUnit = FuelUnit.GAL

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        // With no current vehicle nothing loads and both fields stay empty.
        val vehicleId = mVehicleManager.currentVehicle()?.id ?: return
        mVehicleManager.getVehicleDetail(vehicleId)
                .map {
                    val fuelUnit = mUserManager.userConfigManager.userConfig.fuelUnit
                    this@CostsSettingsActivity.fuelUnit = fuelUnit

                    val fuelConsumption = it.vehicleBO.fuelConsumption
                    val fuelPrice = it.vehicleBO.fuelPrice
                    vehicleBO = it.vehicleBO
                    Triple(fuelUnit, fuelConsumption, fuelPrice)
                }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Triple<FuelUnit, Double?, Double?>>() {

                    override fun onNext(triple: Triple<FuelUnit, Double?, Double?>) {
                        when (triple.first) {
                            // Stored values are per litre, so gallon users see them converted and
                            // rounded: 10.0 L/100 km shows as 23.5 mpg and 1.0 per litre as 3.8
                            // per gallon.
                            FuelUnit.GAL -> {
                                findViewById<TextView>(R.id.tv_fuel_consumption_unit).text = ResourceUtils.getString(R.string.f_fuel_mpg)
                                findViewById<TextView>(R.id.tv_fuel_price_unit).text = ResourceUtils.getString(R.string.f_fuel_gal_price)
                                triple.second?.let {
                                    findViewById<NumberEditText>(R.id.edt_fuel_consumption_value).setText(UnitConverter.litre100KmToMpg2(it).toString())
                                }

                                triple.third?.let {
                                    findViewById<NumberEditText>(R.id.edt_fuel_price_value).setText(UnitConverter.litreToGalPrice(it).toString())
                                }
                            }
                            // Litre users see the stored values rounded to one decimal, with
                            // non-positive or NaN values shown as 0.0.
                            FuelUnit.L -> {
                                findViewById<TextView>(R.id.tv_fuel_consumption_unit).text = ResourceUtils.getString(R.string.f_fuel_l_100)
                                findViewById<TextView>(R.id.tv_fuel_price_unit).text = ResourceUtils.getString(R.string.f_fuel_l_price)
                                triple.second?.let {
                                    findViewById<NumberEditText>(R.id.edt_fuel_consumption_value).setText(roundToOneDecimal(it).toString())
                                }

                                triple.third?.let {
                                    findViewById<NumberEditText>(R.id.edt_fuel_price_value).setText(roundToOneDecimal(it).toString())
                                }
                            }
                        }

                    }
                })
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun initView() {
        findViewById<GeneralBottomButton>(R.id.btn_costs_config_save).clicks()
                .subscribe(::onSaveClicked)

        // Both inputs accept one digit after the decimal point.
        findViewById<NumberEditText>(R.id.edt_fuel_price_value).setFilters(arrayOf<InputFilter>(DecimalInputFilter(1)))
        findViewById<NumberEditText>(R.id.edt_fuel_consumption_value).setFilters(arrayOf<InputFilter>(DecimalInputFilter(1)))
    }

    /**
     * Empty text or a lone dot counts as unchanged; otherwise a missing or zero stored value
     * counts as changed.
     */
    fun isChange(): Boolean {
        val consumptionText = findViewById<NumberEditText>(R.id.edt_fuel_consumption_value).text.toString()
        val priceText = findViewById<NumberEditText>(R.id.edt_fuel_price_value).text.toString()
        if (consumptionText.isEmpty() ||
                priceText.isEmpty() ||
                consumptionText == "." ||
                priceText == ".") {
            return false
        }
        val fuelConsumption = vehicleBO?.fuelConsumption
        val fuelPrice = vehicleBO?.fuelPrice

        if (fuelConsumption == null ||
                fuelConsumption == 0.0 ||
                fuelPrice == null ||
                fuelPrice == 0.0) {
            return true
        }

        when (fuelUnit) {
            // Entered values are converted back to stored units and both sides rounded to one
            // decimal: 23.5 mpg becomes 235.214583 / 23.5 = 10.009, rounded to 10.0, matching a
            // stored 10.0.
            FuelUnit.GAL -> {
                val enteredMpg = consumptionText.toDouble()
                val storedConsumption = roundToOneDecimal(fuelConsumption)

                val enteredConsumption = UnitConverter.mpgToLitre100Km2(enteredMpg)
                val enteredPrice = UnitConverter.galToLitrePrice2(priceText.toDouble())
                val storedPrice = roundToOneDecimal(fuelPrice)

                if (storedConsumption == enteredConsumption && storedPrice == enteredPrice) {
                    return false
                }
            }
            FuelUnit.L -> {
                // Litre input is compared with the stored doubles exactly, without rounding.
                if (fuelConsumption == consumptionText.toDouble() && fuelPrice == priceText.toDouble()) {
                    return false
                }
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.costs_settings)
        initData()
        initView()
    }

    private fun onSaveClicked(item: Any?) {
        saveToStore()
    }

    fun saveToStore() {

        val consumptionText = findViewById<NumberEditText>(R.id.edt_fuel_consumption_value).text.toString()
        val priceText = findViewById<NumberEditText>(R.id.edt_fuel_price_value).text.toString()
        // Text that does not parse, such as an empty field, ends the save silently.
        val fuelPrice = priceText.toDoubleOrNull() ?: return
        val fuelConsumption = consumptionText.toDoubleOrNull() ?: return

        // The 0 to 100 bound applies to the entered number in the display unit before conversion,
        // so it limits mpg and L/100 km alike.
        if (fuelConsumption > 100 || fuelConsumption < 0) {
            ToastUtils.show(getString(R.string.fuel_consumption_filter))
            return
        }

        vehicleBO?.let { vehicle ->
            when (fuelUnit) {
                FuelUnit.GAL -> {
                    // Saving uses the unrounded converters, so 30 mpg is stored as 235.214583 / 30
                    // = 7.84 L/100 km and a gallon price of 4.00 as about 1.057 per litre.
                    vehicle.fuelConsumption = UnitConverter.mpgToLitre100Km(fuelConsumption)
                    vehicle.fuelPrice = UnitConverter.galToLitrePrice(fuelPrice)
                }
                FuelUnit.L -> {
                    vehicle.fuelConsumption = fuelConsumption
                    vehicle.fuelPrice = fuelPrice
                }
            }
            mVehicleManager.updateToStore(this@CostsSettingsActivity, vehicle.vehicleDO)
                    .compose(RxFactory.waiting())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<Vehicle>() {
                        override fun configureHandlers(handler: ApiExceptionHandler) {
                            // A not-owner error gets its own message; other errors reach
                            // onUnhandledError.
                            handler
                                    .addCase(ErrorCode.NOT_OWNER, ::showNotOwnerError)
                        }

                        override fun onNext(entity: Vehicle) {
                            // Other listeners learn of the saved vehicle through the event bus
                            // before the screen closes.
                            EventBus.getDefault().post(VehicleSavedEvent())
                            ToastUtils.show(R.string.successful)
                            this@CostsSettingsActivity.finish()
                        }

                        override fun onUnhandledError(throwable: Throwable) {
                            // On failure the screen stays open with the entered values.
                            ToastUtils.show(R.string.save_failed)
                        }

                        private fun showNotOwnerError(exception: ApiException) {
                            ToastUtils.show(R.string.family_share_sharer_edit_tip)
                        }
                    })
        }
    }

    /**
     * NaN and non-positive values give 0.0, since BigDecimal cannot hold NaN; others are rounded
     * half-up to one decimal.
     */
    private fun roundToOneDecimal(value: Double): Double {
        return if (!value.isNaN()) {
            if (value <= 0.0) {
                0.0
            } else {
                BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
            }
        } else {
            0.0
        }
    }

    companion object {
        fun start(context: Context) {
            // Passes no extras; the screen works on the manager's current vehicle.
            val intent = Intent(context, CostsSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Caps the input length and the number of digits after the decimal point.
    class DecimalInputFilter(private val dotNum: Int) : InputFilter {

        /**
         * Returning "" drops the typed text and returning source keeps it; a deletion has an empty
         * source, so it still goes through.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned,
                            dstart: Int, dend: Int): CharSequence? {
            try {
                // Once the field holds more than 8 characters, every insertion is rejected.
                if (dest.toString().length > 8) {
                    return ""
                }
                // A leading dot in an empty field is completed to "0.".
                if (source == "." && dest.toString().isEmpty()) {
                    return "0."
                }
                if (dest.toString().contains(".")) {
                    val index = dest.toString().indexOf(".")
                    val mlength = dest.toString().substring(index).length
                    // With dotNum 1 and "12.5", the tail from the dot ".5" has length 2, so typing
                    // after the dot is refused while digits before it are still accepted.
                    if (mlength == dotNum + 1 && dstart > index) {
                        return ""
                    }
                }
            } catch (e: Exception) {
            }
            // Any exception above also ends here, accepting the input unchanged.
            return source
        }
    }
}
