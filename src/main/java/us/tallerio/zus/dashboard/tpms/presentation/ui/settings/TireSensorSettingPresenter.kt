/*
 * Backs the tire sensor settings screen by passing reads and writes through to the selected
 * vehicle's TPMS settings object. `init` must run first: it looks up the vehicle by id and keeps
 * that vehicle's settings object. Every later getter and setter uses that object. When no object
 * was found, getters fall back to 0, null or a (0, 0) pair, and setters do nothing. Setters take
 * text from the UI and skip empty input. `saveConfig` writes to the device only when a
 * general-TPMS vehicle reports changes. `resetChange` rolls edits back to the cached state.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings

import android.text.TextUtils
import app.tpms.TpmsSettings
import io.reactivex.Single
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.util.NumberUtils
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager

// Axle arguments: 1 = front, 2 = rear. Limit arguments: 3 = high, 4 = low.
class TireSensorSettingPresenter @Inject constructor(view: TireSensorSettingContract.View) : BasePresenter<TireSensorSettingContract.View>(view), TireSensorSettingContract.TireSensorSettingPresenter {

    /**
     * Set by `init`, and null when the id matches no vehicle.
     */
    private var vehicle: Vehicle? = null

    @Inject
    lateinit var mVehicleManager: VehicleManager


    /**
     * Shared target of every accessor below; while null, each one returns its default or does
     * nothing.
     */
    private var tpmsConfigManager: TpmsSettings? = null


    /**
     * A null vehicle counts as false, so such a vehicle never reports changes.
     */
    private val isGeneralTpmsVehicle: Boolean
        get() = vehicle?.hasGeneralTpms() == true

    /**
     * Uses axle 1 and limit 3, the front high limit; gives 0 before a successful `init`.
     */
    override fun customizePressureFrontHigh(): Float =
            tpmsConfigManager?.getPressureLimitCustomize(1, 3) ?: 0f

    override fun customizePressureFrontLow(): Float =
            tpmsConfigManager?.getPressureLimitCustomize(1, 4) ?: 0f


    override fun customizePressureRearHigh(): Float =
            tpmsConfigManager?.getPressureLimitCustomize(2, 3) ?: 0f


    override fun customizePressureRearLow(): Float =
            tpmsConfigManager?.getPressureLimitCustomize(2, 4) ?: 0f


    /**
     * A null unit is passed as an empty string; with no settings object the result is (0, 0).
     */
    override fun getCustomizeThresholdValue(unit: String?): Pair<Float, Float> {
        return tpmsConfigManager?.getCustomizeThresholdValue(unit ?: "") ?: Pair(0.0F, 0.0F)
    }


    override fun getPressureAlarmMode(): String? = tpmsConfigManager?.pressureAlarmMode


    override fun getPressureUnit(): String? = tpmsConfigManager?.pressureUnit


    override fun getPressureUnitUI(): String {
        return TireInfoManager.formatUnitSymbol(getPressureUnit())
    }

    override val recommendPressureFront: Float
        get() = tpmsConfigManager?.getRecommendPressure(1) ?: 0f


    /**
     * The front and rear gate methods call the same settings methods, so the axle does not affect
     * the result; only the `value` passed in does.
     */
    override fun getRecommendPressureFrontHighGate(value: Float): Float = tpmsConfigManager?.getRecommendPressureHighGate(value) ?: 0f


    override fun getRecommendPressureFrontLowGate(value: Float): Float = tpmsConfigManager?.getRecommendPressureLowGate(value) ?: 0f


    /**
     * The pair is (low, high): the default kPa gates converted by `convertPressure` into the
     * user's unit, or (0, 0) with no settings object.
     */
    override val recommendPressureKpaThresholdValue: Pair<Float, Float>
        get() = Pair(convertPressure(TpmsSettings.DEFAULT_LOW_GATE_KPA), convertPressure(TpmsSettings.DEFAULT_HIGH_GATE_KPA))


    override val recommendPressureRear: Float
        get() = tpmsConfigManager?.getRecommendPressure(2) ?: 0f


    override fun getRecommendPressureRearHighGate(value: Float): Float = tpmsConfigManager?.getRecommendPressureHighGate(value) ?: 0f


    override fun getRecommendPressureRearLowGate(value: Float): Float = tpmsConfigManager?.getRecommendPressureLowGate(value) ?: 0f


    override val recommendTemperature: Float
        get() = tpmsConfigManager?.temperature ?: 0f


    /**
     * Same (low, high) order as the pressure pair, built from the default Celsius limits through
     * `convertTemperature`.
     */
    override val recommendTemperatureThresholdValue: Pair<Float, Float>
        get() = Pair(convertTemperature(TpmsSettings.DEFAULT_LOW_TEMP_C), convertTemperature(TpmsSettings.DEFAULT_HIGH_TEMP_C))


    override fun getTemperatureUnit(): String? = tpmsConfigManager?.temperatureUnit


    /**
     * A non-general-TPMS vehicle always returns false here, even after setters ran.
     */
    override fun hasSettingsChanged(): Boolean {
        if (isGeneralTpmsVehicle) {
            if (tpmsConfigManager?.isSettingChanged == true)
                return true
        }
        return false
    }

    /**
     * Call this before anything else. An unknown id leaves both fields null, and every other call
     * then uses its fallback.
     */
    override fun init(vehicleId: String) {
        vehicle = mVehicleManager.getVehicle(vehicleId)
        this.tpmsConfigManager = vehicle?.vehicleConfigManager?.tpmsConfigManager
    }

    override fun resetChange() {
        tpmsConfigManager?.resetToCache()
    }

    /**
     * Returns null instead of a `Single` when no settings object exists.
     */
    override fun resetConfig(): Single<Boolean>? {
        return tpmsConfigManager?.resetConfig()
    }


    /**
     * When nothing changed, this returns `Single.just(true)` without touching the device. A true
     * `hasSettingsChanged` implies the settings object is non-null, so the write branch yields a
     * real `Single`.
     */
    override fun saveConfig(): Single<Boolean>? {
        if (hasSettingsChanged()) {
            return tpmsConfigManager?.saveAndWriteToDevice()
        }

        return Single.just(true)
    }

    /**
     * Null or empty text is ignored and the previous limit stays; other text is parsed with
     * `NumberUtils.toFloat`.
     */
    override fun setCustomizePressureFrontHigh(pressure: String?) {

        if (!TextUtils.isEmpty(pressure)) {
            tpmsConfigManager?.setPressureLimitCustomize(1, 3, NumberUtils.toFloat(pressure))

        }

    }

    override fun setCustomizePressureFrontLow(pressure: String?) {
        if (!TextUtils.isEmpty(pressure)) {
            tpmsConfigManager?.setPressureLimitCustomize(1, 4, NumberUtils.toFloat(pressure))
        }
    }

    override fun setCustomizePressureRearHigh(pressure: String?) {

        if (!TextUtils.isEmpty(pressure)) {
            tpmsConfigManager?.setPressureLimitCustomize(2, 3, NumberUtils.toFloat(pressure))
        }

    }

    override fun setCustomizePressureRearLow(pressure: String?) {

        if (!TextUtils.isEmpty(pressure)) {
            tpmsConfigManager?.setPressureLimitCustomize(2, 4, NumberUtils.toFloat(pressure))
        }
    }


    override fun setPressureAlarmMode(mode: String?) {
        tpmsConfigManager?.pressureAlarmMode = mode
    }

    /**
     * Unlike the limit setters, this takes the value first and the axle (1 = front) second.
     */
    override fun setRecommendPressureFront(pressure: String?) {


        if (!TextUtils.isEmpty(pressure)) {
            tpmsConfigManager?.setRecommendPressure(NumberUtils.toFloat(pressure), 1)
        }

    }

    override fun setRecommendPressureRear(pressure: String?) {
        if (!TextUtils.isEmpty(pressure)) {
            tpmsConfigManager?.setRecommendPressure(NumberUtils.toFloat(pressure), 2)
        }
    }


    /**
     * Empty text leaves the stored temperature unchanged.
     */
    override fun setTemperature(temp: String?) {
        if (!TextUtils.isEmpty(temp)) {

            tpmsConfigManager?.temperature = NumberUtils.toFloat(temp)
        }

    }


    /**
     * Turns a kPa default into the pressure unit the user picked; returns 0 with no settings
     * object.
     */
    private fun convertPressure(value: Float): Float {
        return tpmsConfigManager?.getPressureAccordingToUserSettings(value) ?: 0f
    }

    private fun convertTemperature(value: Float): Float {
        return tpmsConfigManager?.getTempAccordingToUserSettings(value) ?: 0f
    }
}
