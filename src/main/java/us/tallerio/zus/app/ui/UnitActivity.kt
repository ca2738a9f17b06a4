/*
 * Lets the user choose display units for six measurements, each shown as a SegmentedGroup:
 * GalneDex distance, mileage distance, speed, pressure, temperature and fuel. At creation each
 * group is first checked to match the stored user config, and then it gets a listener. When the
 * selection changes, the listener maps the checked button id to an index or string and returns
 * early if that equals the stored value. Otherwise it saves through userConfigManager, with the
 * call wrapped by applyAsyncWaiting. On success a toast is shown, and GalneDex, pressure and
 * temperature units are also pushed to every listed vehicle, while mileage goes to MileageHelper.
 * On failure the group is re-checked from the stored config and a failure toast is shown.
 */
package us.tallerio.zus.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import info.hoang8f.android.segmented.SegmentedGroup
import io.reactivex.Single
import javax.inject.Inject
import config3.VehicleConfigImpl
import us.tallerio.entity.galnedex.GalneDexUnit
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.obd.data.model.unit.FuelUnit
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class UnitActivity : ZusActivity(R.layout.activity_unit) {

    /**
     * Filled in by component.inject(this) in injectComponent, being lateinit, reading it before
     * injection throws UninitializedPropertyAccessException; its userConfigManager both reads and
     * writes every unit setting here.
     */
    @Inject
    lateinit var userManager: AccountService
    /**
     * Supplies the vehicle list that the propagate methods walk after a successful save.
     */
    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.units)

        setupUnitSelectors()

    }

    /**
     * Each group is checked before its listener is attached, so setting the initial selection does
     * not trigger a save; even if it did, the early return on an unchanged value would stop it.
     */
    private fun setupUnitSelectors() {
        checkGalneDexUnit(userConfig.galneDexDistanceUnit)
        findViewById<SegmentedGroup>(R.id.generalGroupGalnedex).setOnCheckedChangeListener { _, checkedId -> saveGalneDexUnit(checkedId) }

        checkMileageUnit(userConfig.mileageCustomDistanceUnit)
        findViewById<SegmentedGroup>(R.id.generalGroupMileage).setOnCheckedChangeListener { _, checkedId -> applyMileageUnit(checkedId) }

        checkSpeedUnit(userConfig.speedUnit)
        findViewById<SegmentedGroup>(R.id.generalGroupSpeed).setOnCheckedChangeListener { _, checkedId -> saveSpeedUnit(checkedId) }

        checkPressureUnit(userConfig.pressureUnit)
        findViewById<SegmentedGroup>(R.id.generalGroupPressure).setOnCheckedChangeListener { _, checkedId -> savePressureUnit(checkedId) }

        checkTemperatureUnit(userConfig.temperatureUnit)
        findViewById<SegmentedGroup>(R.id.generalGroupTemp).setOnCheckedChangeListener { _, checkedId -> saveTemperatureUnit(checkedId) }

        checkFuelUnit(userConfig.fuelUnit)
        findViewById<SegmentedGroup>(R.id.generalGroupFuel).setOnCheckedChangeListener { _, checkedId -> saveFuelUnit(checkedId) }
    }

    private fun saveGalneDexUnit(checkedId: Int) {
        // Any id other than feet maps to index 1, which checkGalneDexUnit shows as meters.
        var index = if (checkedId == R.id.generalUnitFeet) 0 else 1
        // This guard also ends the chain when onError re-checks the group: check() fires the
        // listener again with the stored unit's id, which maps back to the stored index and
        // returns here.
        if (index == userConfig.galneDexDistanceUnit.index) return

        val d = GalneDexUnit.from(index)
        // The vehicles are updated only in onNext, so a failed save leaves every vehicle's
        // indicator on the old unit while the group is rolled back.
        applyAsyncWaiting(userManager.userConfigManager.setGalneDexDistanceUnit(d))
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onNext(result: VehicleConfigImpl) {
                        showSuccessMessage()
                        propagateGalneDexUnit(d)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        checkGalneDexUnit(userConfig.galneDexDistanceUnit)
                        showFailMessage()
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun saveFuelUnit(checkedId: Int) {
        // Gallons map to 0, and any other id, including liters, maps to 1, matching checkFuelUnit,
        // which shows liters for any index but 0.
        var index = if (checkedId == R.id.generalUnitGAL) 0 else 1
        if (index == userConfig.fuelUnit.index) return

        // Unlike pressure and temperature, a new fuel unit is only saved and not pushed to any
        // vehicle.
        val unit = FuelUnit.from(index)
        applyAsyncWaiting(userManager.userConfigManager.setFuelUnit(unit))
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onNext(result: VehicleConfigImpl) {
                        showSuccessMessage()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        checkFuelUnit(userConfig.fuelUnit)
                        showFailMessage()
                    }
                })
    }

    /**
     * Mileage is stored as the string "mile" or "km" rather than an index. The comparison is plain
     * string equality, so a stored value other than these two differs from both choices, and any
     * selection then triggers a save.
     */
    private fun applyMileageUnit(checkedId: Int) {
        val distanceUnit = if (checkedId == R.id.generalUnitMile) {
            "mile"
        } else {
            "km"
        }
        if (distanceUnit == userConfig.mileageCustomDistanceUnit) return
        saveMileageUnit(distanceUnit)
    }

    private fun savePressureUnit(checkedId: Int) {
        // For example, tapping bar gives 1, and if the stored pressure index is already 1 nothing
        // is saved; any id other than psi or bar, which is the kPa button, gives 2.
        val index = when (checkedId) {
            R.id.generalUnitPsi -> 0
            R.id.generalUnitBar -> 1
            else -> 2
        }
        if (index == userConfig.pressureUnit.index) return

        val d = PressureUnit.from(index)
        applyAsyncWaiting(userManager.userConfigManager.setPressureUnit(d))
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onNext(result: VehicleConfigImpl) {
                        showSuccessMessage()
                        propagatePressureUnit(d)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        checkPressureUnit(userConfig.pressureUnit)
                        showFailMessage()
                    }
                })
    }

    private fun saveSpeedUnit(checkedId: Int) {
        // MPH maps to 0 and every other id, in practice km/h, maps to 1; a successful save only
        // shows a toast and updates no vehicle.
        val index = if (checkedId == R.id.generalUnitMPH) 0 else 1
        if (index == userConfig.speedUnit.index) return

        val unit = SpeedUnit.from(index)
        applyAsyncWaiting(userManager.userConfigManager.setSpeedUnit(unit))
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onNext(result: VehicleConfigImpl) {
                        showSuccessMessage()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        checkSpeedUnit(userConfig.speedUnit)
                        showFailMessage()
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun saveTemperatureUnit(checkedId: Int) {
        // Fahrenheit maps to 0 and any other id, in practice Celsius, maps to 1, the same split
        // checkTemperatureUnit uses when restoring.
        var index = if (checkedId == R.id.generalUnitF) 0 else 1
        if (index == userConfig.temperatureUnit.index) return

        val d = TempUnit.from(index)
        applyAsyncWaiting(userManager.userConfigManager.setTemperatureUnit(d))
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onNext(result: VehicleConfigImpl) {
                        showSuccessMessage()
                        propagateTemperatureUnit(d)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        checkTemperatureUnit(userConfig.temperatureUnit)
                        showFailMessage()
                    }
                })
    }

    /**
     * Has no unchanged-value check of its own; applyMileageUnit does that before calling it.
     */
    private fun saveMileageUnit(distanceUnit: String) {
        applyAsyncWaiting(userManager.userConfigManager.setMileageUnit(distanceUnit))
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onNext(result: VehicleConfigImpl) {
                        showSuccessMessage()
                        // MileageHelper gets the unit from the config returned by the save, not
                        // the requested string, so it follows whatever value the save produced.
                        MileageHelper.getInstance().setDistanceUnit(result.mileageCustomDistanceUnit)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        checkMileageUnit(userConfig.mileageCustomDistanceUnit)
                        showFailMessage()
                    }
                })
    }

    private fun checkGalneDexUnit(galneDexUnit: GalneDexUnit) {
        if (galneDexUnit.index == 0) {
            findViewById<SegmentedGroup>(R.id.generalGroupGalnedex).check(R.id.generalUnitFeet)
        } else {
            findViewById<SegmentedGroup>(R.id.generalGroupGalnedex).check(R.id.generalUnitMeter)
        }
    }

    private fun checkFuelUnit(fuelUnit: FuelUnit) {
        if (fuelUnit.index == 0) {
            findViewById<SegmentedGroup>(R.id.generalGroupFuel).check(R.id.generalUnitGAL)
        } else {
            findViewById<SegmentedGroup>(R.id.generalGroupFuel).check(R.id.generalUnitL)
        }
    }

    /**
     * Any string other than "mile", including an empty or unknown one, selects the kilometre
     * button.
     */
    private fun checkMileageUnit(distanceUnit: String) {
        if (distanceUnit == "mile") {
            findViewById<SegmentedGroup>(R.id.generalGroupMileage).check(R.id.generalUnitMile)
        } else {
            findViewById<SegmentedGroup>(R.id.generalGroupMileage).check(R.id.generalUnitKm)
        }
    }

    /**
     * Indices other than 0 and 1 fall to kPa, mirroring savePressureUnit, which writes 2 for that
     * button.
     */
    private fun checkPressureUnit(pressureUnit: PressureUnit) {
        when (pressureUnit.index) {
            0 -> findViewById<SegmentedGroup>(R.id.generalGroupPressure).check(R.id.generalUnitPsi)
            1 -> findViewById<SegmentedGroup>(R.id.generalGroupPressure).check(R.id.generalUnitBar)
            else -> findViewById<SegmentedGroup>(R.id.generalGroupPressure).check(R.id.generalUnitKpa)
        }
    }

    private fun checkSpeedUnit(obdSpeedUnit: SpeedUnit) {
        if (obdSpeedUnit.index == 0) {
            findViewById<SegmentedGroup>(R.id.generalGroupSpeed).check(R.id.generalUnitMPH)
        } else {
            findViewById<SegmentedGroup>(R.id.generalGroupSpeed).check(R.id.generalUnitKMH)
        }
    }

    private fun checkTemperatureUnit(temperatureUnit: TempUnit) {
        if (temperatureUnit.index == 0) {
            findViewById<SegmentedGroup>(R.id.generalGroupTemp).check(R.id.generalUnitF)
        } else {
            findViewById<SegmentedGroup>(R.id.generalGroupTemp).check(R.id.generalUnitC)
        }
    }

    private fun showSuccessMessage() {
        ToastUtils.show(R.string.successful)
    }

    private fun showFailMessage() {
        ToastUtils.show(R.string.save_failed)
    }

    // Binds to the activity lifecycle, runs asynchronously and shows a waiting indicator.
    private fun applyAsyncWaiting(source: Single<VehicleConfigImpl>): Single<VehicleConfigImpl> {
        return source.compose(bindToDestroy())
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
    }

    private fun propagateGalneDexUnit(galneDexUnit: GalneDexUnit) {
        // Every vehicle returned by listVehicle at the moment of success gets the new unit on its
        // GalneDex indicator.
        mVehicleManager.listVehicle().forEach({ it.galneDexManager.indicator.setDistanceUnit(galneDexUnit) })
    }

    private fun propagatePressureUnit(pressureUnit: PressureUnit) {
        // Pressure and temperature both go to each vehicle's tpmsConfigManager, so the TPMS
        // settings follow the user-level choice after each successful save.
        mVehicleManager.listVehicle().forEach({ it.vehicleConfigManager.tpmsConfigManager.setPressureUnit(pressureUnit) })
    }

    private fun propagateTemperatureUnit(tempUnit: TempUnit) {
        mVehicleManager.listVehicle().forEach({ it.vehicleConfigManager.tpmsConfigManager.setTemperatureUnit(tempUnit) })
    }

    private val userConfig: VehicleConfigImpl
        get() = userManager.userConfigManager.userConfig

    companion object Starter {
        /**
         * Builds an explicit Intent for this activity from the given context; callers need no
         * extras, since every selection is read from the stored config.
         */
        fun starter(context: Context) {
            context.startActivity(Intent(context, us.tallerio.zus.app.ui.UnitActivity::class.java))
        }
    }
}
