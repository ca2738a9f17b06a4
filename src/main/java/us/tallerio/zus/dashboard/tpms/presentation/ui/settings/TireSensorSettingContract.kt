/*
 * Declares the contract between a tire sensor settings screen and its presenter; the View adds
 * nothing to BaseActivityView. The presenter is set up with a vehicle id and exposes units, the
 * pressure alarm mode, and recommended or custom pressure and temperature values.
 * hasSettingsChanged and resetChange track pending edits, which come in through the String
 * setters. saveConfig and resetConfig return nullable Singles that emit a Boolean.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings

import io.reactivex.Single
import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView

interface TireSensorSettingContract {

    interface View : BaseActivityView {
        // 目前没有对 view 的方法的访问 , 成为空壳子 ...
    }

    interface TireSensorSettingPresenter : Presenter {

        fun init(vehicleId: String)

        /**
         * Nullable return: callers must handle a null Single as well as the emitted Boolean.
         */
        fun saveConfig(): Single<Boolean>?

        fun resetConfig(): Single<Boolean>?

        fun getPressureUnit(): String?

        fun getPressureUnitUI(): String?

        fun getTemperatureUnit(): String?

        fun setPressureAlarmMode(pressureAlarmSoundMode: String?)

        fun getPressureAlarmMode(): String?

        fun getCustomizeThresholdValue(pressureUnit: String?): Pair<Float, Float>

        /**
         * Unlike getCustomizeThresholdValue, this pair takes no unit argument.
         */
        val recommendPressureKpaThresholdValue: Pair<Float, Float>

        val recommendTemperatureThresholdValue: Pair<Float, Float>

        /**
         * Each of these four gates is computed from the akpaPressure passed in, with separate
         * front and rear rules.
         */
        fun getRecommendPressureFrontLowGate(akpaPressure: Float): Float

        fun getRecommendPressureFrontHighGate(akpaPressure: Float): Float

        fun getRecommendPressureRearLowGate(akpaPressure: Float): Float

        fun getRecommendPressureRearHighGate(akpaPressure: Float): Float


        val recommendPressureFront: Float

        val recommendPressureRear: Float

        val recommendTemperature: Float

        fun customizePressureFrontLow(): Float

        fun customizePressureRearLow(): Float

        fun customizePressureFrontHigh(): Float

        fun customizePressureRearHigh(): Float

        //------------------- 更改设置 -----------------------

        fun hasSettingsChanged(): Boolean

        fun resetChange()

        /**
         * Edits arrive as nullable Strings, while the matching getters above return Float.
         */
        fun setRecommendPressureFront(pressureFront: String?)

        fun setRecommendPressureRear(pressureRear: String?)

        fun setTemperature(temperature: String?)

        fun setCustomizePressureFrontLow(pressureFrontLow: String?)

        fun setCustomizePressureRearLow(pressureRearLow: String?)

        fun setCustomizePressureFrontHigh(pressureFrontHigh: String?)

        fun setCustomizePressureRearHigh(pressureRearHigh: String?)
    }
}
