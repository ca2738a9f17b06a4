package us.tallerio.zus.dashboard.pro.ui.fragment

import android.os.Bundle
import android.view.View

import us.tallerio.zus.R
import us.tallerio.zus.ViewIds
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

/**
 * Every widget is looked up again on each call through the nullable view, so a call made before
 * the view exists or after it is destroyed does nothing.
 */
class DashboardChartFragment : DashboardBaseFragment(R.layout.fragment_dashboard_chart) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun injectComponent(component: ZusComponent) {
    }

    /**
     * Each chart is bound to its key here, before any update reaches it. Only the rev chart gets a
     * grid.
     */
    private fun initView() {
        view?.findViewById<TadpoleChart>(ViewIds.id.chartRev)?.init(TadpoleKey.Rev)
        view?.findViewById<TadpoleChart>(ViewIds.id.chartLoad)?.init(TadpoleKey.Load)
        view?.findViewById<TadpoleChart>(ViewIds.id.chartCoolant)?.init(TadpoleKey.Coolant)
        view?.findViewById<TadpoleChart>(ViewIds.id.chartRev)?.enableGrid()
    }

    /**
     * The charts are not touched here, so their plotted data survives a clear.
     */
    override fun clearValue() {
        view?.findViewById<XRevSpeedView>(ViewIds.id.revSpeedView)?.clearValue()
        view?.findViewById<TopDataItem>(ViewIds.id.topSpeed)?.clearValue()
        view?.findViewById<TopDataItem>(ViewIds.id.topRev)?.clearValue()
        view?.findViewById<TopDataItem>(ViewIds.id.topValue)?.clearValue()
        view?.findViewById<TrayDataItem>(ViewIds.id.trayRev)?.clearValue()
        view?.findViewById<TrayDataItem>(ViewIds.id.trayLoad)?.clearValue()
        view?.findViewById<TrayDataItem>(ViewIds.id.trayCoolant)?.clearValue()
    }

    /**
     * The speed unit goes to the gauge and the top speed item. The temperature unit goes to the
     * coolant tray.
     */
    fun resetViewUnit(obdPressureUnit: PressureUnit, obdSpeedUnit: SpeedUnit, obdTemperatureUnit: TempUnit) {
        view?.findViewById<XRevSpeedView>(ViewIds.id.revSpeedView)?.setSpeedUnit(obdSpeedUnit.displayStr)
        view?.findViewById<TopDataItem>(ViewIds.id.topSpeed)?.setUnit(obdSpeedUnit.displayStr)
        view?.findViewById<TrayDataItem>(ViewIds.id.trayCoolant)?.setUnit(obdTemperatureUnit.displayStr)
    }

    override fun setTopValue(value: String) {
        view?.findViewById<TopDataItem>(ViewIds.id.topValue)?.setTopValue(value)
    }

    fun updateChart(model: ChartModel) {
        view?.findViewById<TadpoleChart>(ViewIds.id.chartRev)?.update(model.rev)
        view?.findViewById<TadpoleChart>(ViewIds.id.chartLoad)?.update(model.load)
        view?.findViewById<TadpoleChart>(ViewIds.id.chartCoolant)?.update(model.coolant)
    }


    /**
     * A null reading blanks the tray. Otherwise the value and unit are written together, so a unit
     * change shows with the next reading.
     */
    fun updateCoolant(coolantTemp: CoolantTemp, tempUnit: TempUnit) {
        if (coolantTemp.isNull())
            view?.findViewById<TrayDataItem>(ViewIds.id.trayCoolant)?.clearValue()
        else {
            view?.findViewById<TrayDataItem>(ViewIds.id.trayCoolant)?.setValue(coolantTemp.getValue(tempUnit).toString())
            view?.findViewById<TrayDataItem>(ViewIds.id.trayCoolant)?.setUnit(tempUnit.displayStr)
        }
    }

    fun updateLoad(load: Load) {
        if (load.isNull())
            view?.findViewById<TrayDataItem>(ViewIds.id.trayLoad)?.clearValue()
        else
            view?.findViewById<TrayDataItem>(ViewIds.id.trayLoad)?.setValue(load.value.toString())
    }

    /**
     * Unlike updateRev, there is no null check here, so topValue is shown as it is.
     */
    fun updateMaxRev(rpm: Rpm) {
        view?.findViewById<TopDataItem>(ViewIds.id.topRev)?.setTopValue(rpm.topValue.toString())
    }

    fun updateMaxSpeed(speed: Speed, speedUnit: SpeedUnit) {
        view?.findViewById<TopDataItem>(ViewIds.id.topSpeed)?.setTopValue(speed.getTopValue(speedUnit).toString())
        view?.findViewById<TopDataItem>(ViewIds.id.topSpeed)?.setUnit(speedUnit.displayStr)
    }

    /**
     * Sets the activated state on every widget, charts included, so the whole dashboard changes
     * state at once.
     */
    fun updateOBDConnectionState(connected: Boolean) {
        view?.findViewById<XRevSpeedView>(ViewIds.id.revSpeedView)?.isActivated = connected
        view?.findViewById<TopDataItem>(ViewIds.id.topSpeed)?.isActivated = connected
        view?.findViewById<TopDataItem>(ViewIds.id.topRev)?.isActivated = connected
        view?.findViewById<TopDataItem>(ViewIds.id.topValue)?.isActivated = connected
        view?.findViewById<TrayDataItem>(ViewIds.id.trayRev)?.isActivated = connected
        view?.findViewById<TrayDataItem>(ViewIds.id.trayLoad)?.isActivated = connected
        view?.findViewById<TrayDataItem>(ViewIds.id.trayCoolant)?.isActivated = connected
        view?.findViewById<TadpoleChart>(ViewIds.id.chartRev)?.isActivated = connected
        view?.findViewById<TadpoleChart>(ViewIds.id.chartLoad)?.isActivated = connected
        view?.findViewById<TadpoleChart>(ViewIds.id.chartCoolant)?.isActivated = connected
    }

    /**
     * A null rpm clears both the gauge and the tray. A real rpm animates the gauge and prints the
     * same value in the tray.
     */
    fun updateRev(rpm: Rpm) {
        if (rpm.isNull()) {
            view?.findViewById<XRevSpeedView>(ViewIds.id.revSpeedView)?.clearRev()
            view?.findViewById<TrayDataItem>(ViewIds.id.trayRev)?.clearValue()
        }
        else {
            view?.findViewById<XRevSpeedView>(ViewIds.id.revSpeedView)?.animateRev(rpm.value)
            view?.findViewById<TrayDataItem>(ViewIds.id.trayRev)?.setValue(rpm.value.toString())
        }
    }

    /**
     * Only the gauge changes here. The top speed item keeps its value when the speed is null.
     */
    fun updateSpeed(speed: Speed, speedUnit: SpeedUnit) {
        if (speed.isNull())
            view?.findViewById<XRevSpeedView>(ViewIds.id.revSpeedView)?.clearSpeed()
        else {
            view?.findViewById<XRevSpeedView>(ViewIds.id.revSpeedView)?.animateSpeed(speed.getValue(speedUnit))
            view?.findViewById<XRevSpeedView>(ViewIds.id.revSpeedView)?.setSpeedUnit(speedUnit.displayStr)
        }
    }

    /**
     * Each array goes to batchUpdate on its own chart, unlike the ChartModel overload, which calls
     * update.
     */
    fun updateChart(
        arrayRev: FloatArray,
        arrayLoad: FloatArray,
        arrayCoolant: FloatArray
    ) {
        view?.findViewById<TadpoleChart>(ViewIds.id.chartRev)?.batchUpdate(arrayRev)
        view?.findViewById<TadpoleChart>(ViewIds.id.chartLoad)?.batchUpdate(arrayLoad)
        view?.findViewById<TadpoleChart>(ViewIds.id.chartCoolant)?.batchUpdate(arrayCoolant)
    }
}
