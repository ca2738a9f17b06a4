/*
 * Declares the contract between a pro dashboard fragment view and its presenter. The view receives
 * device connection states, live and maximum gauge readings with the units to show them in, chart
 * data and tire information. The presenter exposes a nullable pro flag, availability checks for
 * several devices and an onDestroy hook.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard

import io.reactivex.Single

import app.tire.TireInfoItem
import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartModel
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit

interface ProDashboardContract {
    interface View : BaseFragmentView {
        fun resetAllViews()

        /**
         * Pressure, speed and temperature units are passed together in one call.
         */
        fun resetViewUnit(obdPressureUnit: PressureUnit, obdSpeedUnit: SpeedUnit, obdTemperatureUnit: TempUnit)

        fun onNeedShowProChanged(needShowPro: Boolean?)

        fun updateDCamConnectionState(connected: Boolean)

        fun updateBCamConnectionState(connected: Boolean)

        fun updateTpmsConnectionState(connected: Boolean)

        fun updateHeadUnitConnectionState(deviceType: DeviceType?, isConnected: Boolean)

        /**
         * Both flags are nullable, so an implementation has to handle an unknown state as well as
         * true and false.
         */
        fun updateCarConnectionState(connected: Boolean?, calibrating: Boolean?)

        fun updateVoltageConnectionState(connected: Boolean)

        fun updateOBDConnectionState(connected: Boolean)

        fun updateChart(model: ChartModel)

        /**
         * Overload that takes three float arrays for revs, load and coolant instead of a
         * ChartModel.
         */
        fun updateChart(arrayRev: FloatArray, arrayLoad: FloatArray, arrayCoolant: FloatArray)

        fun updateMaxRev(rpm: Rpm)

        fun updateRev(rpm: Rpm)

        fun updateMaxSpeed(speed: Speed, speedUnit: SpeedUnit)

        fun updateSpeed(speed: Speed, speedUnit: SpeedUnit)

        fun updateCoolant(coolantTemp: CoolantTemp, tempUnit: TempUnit)

        fun updateMaxLoad(load: Load)

        fun updateLoad(load: Load)

        fun updateMaxTurbo(boost: PressureValue, pressureUnit: PressureUnit)

        fun updateTurbo(boost: PressureValue, pressureUnit: PressureUnit)

        fun updateVoltage(voltage: Float)

        /**
         * Takes whole-number voltages, while updateVoltage takes a Float.
         */
        fun updateBCamVoltage(voltage: Int, chargeVoltage: Int, isWifiConnected: Boolean)

        /**
         * Connection state and device presence are separate flags, so a device can be known but
         * not connected.
         */
        fun updateTireInfo(items: List<TireInfoItem>, connected: Boolean, hasDevice: Boolean)
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        /**
         * Nullable, so it can hold an unset state besides true and false.
         */
        var needShowPro: Boolean?

        fun tireInfoAvailable(): Single<Boolean>

        /**
         * Returns its answer synchronously, while the camera checks return a Single.
         */
        fun voltageAvailable(): Boolean

        fun dcamAvailable(): Single<Boolean>

        fun bcamAvailable(): Single<Boolean>

        fun onDestroy()
    }
}
