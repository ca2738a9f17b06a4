/*
 * Shows live engine readings on a dashboard screen: a combined rev and speed gauge, top readouts
 * for peak values, tray readouts for the current rev, load and coolant values, and three rolling
 * charts. Callers push each new reading through the update methods, which convert it to the chosen
 * unit and write it into the matching widget. No widget is stored in a field. Each method looks
 * its widgets up again through the fragment's view, so calls made while no view exists do nothing.
 * The charts must be set up by initView during onViewCreated before samples are pushed to them.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment

import android.os.Bundle
import android.view.View

import us.tallerio.zus.R
import us.tallerio.zus.dashboard.pro.widget.TopDataItem
import us.tallerio.zus.dashboard.pro.widget.TrayDataItem
import us.tallerio.zus.dashboard.pro.widget.XRevSpeedView
import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartModel
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleChart
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleKey
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit

class DashboardChartFragment : DashboardBaseFragment(R.layout.fragment_dashboard_chart) {

    /**
     * The superclass runs first so the view exists before initView reads it through the view
     * property.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun injectComponent(component: ZusComponent) {
    }

    /**
     * Each chart gets the key for its data series, and only the rev chart draws a grid.
     */
    private fun initView() {
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_rev)?.init(TadpoleKey.Rev)
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_load)?.init(TadpoleKey.Load)
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_coolant)?.init(TadpoleKey.Coolant)
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_rev)?.enableGrid()
    }

    /**
     * Resets the gauge and the six text readouts, but leaves the charts as they are.
     */
    override fun clearValue() {
        view?.findViewById<XRevSpeedView>(R.id.rev_speed_view)?.clearValue()
        view?.findViewById<TopDataItem>(R.id.tv_top_speed)?.clearValue()
        view?.findViewById<TopDataItem>(R.id.tv_top_rev)?.clearValue()
        view?.findViewById<TopDataItem>(R.id.tv_top_load)?.clearValue()
        view?.findViewById<TrayDataItem>(R.id.tray_rev)?.clearValue()
        view?.findViewById<TrayDataItem>(R.id.tray_load)?.clearValue()
        view?.findViewById<TrayDataItem>(R.id.tray_coolant)?.clearValue()
    }

    /**
     * Only the speed and temperature units are applied here, to the gauge, the top speed readout
     * and the coolant tray.
     */
    fun resetViewUnit(obdPressureUnit: PressureUnit, obdSpeedUnit: SpeedUnit, obdTemperatureUnit: TempUnit) {
        view?.findViewById<XRevSpeedView>(R.id.rev_speed_view)?.setSpeedUnit(obdSpeedUnit.displayStr)
        view?.findViewById<TopDataItem>(R.id.tv_top_speed)?.setUnit(obdSpeedUnit.displayStr)
        view?.findViewById<TrayDataItem>(R.id.tray_coolant)?.setUnit(obdTemperatureUnit.displayStr)
    }

    /**
     * The shared top value is written only to the load readout, not to the rev or speed readouts.
     */
    override fun setTopValue(value: String) {
        view?.findViewById<TopDataItem>(R.id.tv_top_load)?.setTopValue(value)
    }

    /**
     * Appends one sample per chart from the model. The overload below loads whole arrays into the
     * charts.
     */
    fun updateChart(model: ChartModel) {
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_rev)?.update(model.rev)
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_load)?.update(model.load)
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_coolant)?.update(model.coolant)
    }


    /**
     * A null reading clears the tray instead of showing a value. Otherwise the value is converted
     * to tempUnit, and the unit label is set again so the number and its label match.
     */
    fun updateCoolant(coolantTemp: CoolantTemp, tempUnit: TempUnit) {
        if (coolantTemp.isNull())
            view?.findViewById<TrayDataItem>(R.id.tray_coolant)?.clearValue()
        else {
            view?.findViewById<TrayDataItem>(R.id.tray_coolant)?.setValue(coolantTemp.getValue(tempUnit).toString())
            view?.findViewById<TrayDataItem>(R.id.tray_coolant)?.setUnit(tempUnit.displayStr)
        }
    }

    /**
     * Load has no unit parameter, so its raw value is shown as it comes.
     */
    fun updateLoad(load: Load) {
        if (load.isNull())
            view?.findViewById<TrayDataItem>(R.id.tray_load)?.clearValue()
        else
            view?.findViewById<TrayDataItem>(R.id.tray_load)?.setValue(load.value.toString())
    }

    /**
     * Shows the peak rpm held by the reading, not the current rpm.
     */
    fun updateMaxRev(rpm: Rpm) {
        view?.findViewById<TopDataItem>(R.id.tv_top_rev)?.setTopValue(rpm.topValue.toString())
    }

    /**
     * The peak speed is converted to speedUnit, and the unit label is set again so it matches the
     * number.
     */
    fun updateMaxSpeed(speed: Speed, speedUnit: SpeedUnit) {
        view?.findViewById<TopDataItem>(R.id.tv_top_speed)?.setTopValue(speed.getTopValue(speedUnit).toString())
        view?.findViewById<TopDataItem>(R.id.tv_top_speed)?.setUnit(speedUnit.displayStr)
    }

    /**
     * Sets Android's activated state on all ten widgets, so each can style itself for connected or
     * disconnected.
     */
    fun updateOBDConnectionState(connected: Boolean) {
        view?.findViewById<XRevSpeedView>(R.id.rev_speed_view)?.isActivated = connected
        view?.findViewById<TopDataItem>(R.id.tv_top_speed)?.isActivated = connected
        view?.findViewById<TopDataItem>(R.id.tv_top_rev)?.isActivated = connected
        view?.findViewById<TopDataItem>(R.id.tv_top_load)?.isActivated = connected
        view?.findViewById<TrayDataItem>(R.id.tray_rev)?.isActivated = connected
        view?.findViewById<TrayDataItem>(R.id.tray_load)?.isActivated = connected
        view?.findViewById<TrayDataItem>(R.id.tray_coolant)?.isActivated = connected
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_rev)?.isActivated = connected
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_load)?.isActivated = connected
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_coolant)?.isActivated = connected
    }

    /**
     * One rpm reading feeds both the gauge needle and the rev tray. A null reading clears both, so
     * they stay in step.
     */
    fun updateRev(rpm: Rpm) {
        if (rpm.isNull()) {
            view?.findViewById<XRevSpeedView>(R.id.rev_speed_view)?.clearRev()
            view?.findViewById<TrayDataItem>(R.id.tray_rev)?.clearValue()
        }
        else {
            view?.findViewById<XRevSpeedView>(R.id.rev_speed_view)?.animateRev(rpm.value)
            view?.findViewById<TrayDataItem>(R.id.tray_rev)?.setValue(rpm.value.toString())
        }
    }

    /**
     * Speed goes only to the gauge. The top speed readout changes only through updateMaxSpeed.
     */
    fun updateSpeed(speed: Speed, speedUnit: SpeedUnit) {
        if (speed.isNull())
            view?.findViewById<XRevSpeedView>(R.id.rev_speed_view)?.clearSpeed()
        else {
            view?.findViewById<XRevSpeedView>(R.id.rev_speed_view)?.animateSpeed(speed.getValue(speedUnit))
            view?.findViewById<XRevSpeedView>(R.id.rev_speed_view)?.setSpeedUnit(speedUnit.displayStr)
        }
    }

    /**
     * Each array is passed whole to its chart's batchUpdate.
     */
    fun updateChart(
        arrayRev: FloatArray,
        arrayLoad: FloatArray,
        arrayCoolant: FloatArray
    ) {
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_rev)?.batchUpdate(arrayRev)
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_load)?.batchUpdate(arrayLoad)
        view?.findViewById<TadpoleChart>(R.id.tadpole_chart_coolant)?.batchUpdate(arrayCoolant)
    }
}
