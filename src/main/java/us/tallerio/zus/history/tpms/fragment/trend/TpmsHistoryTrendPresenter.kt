/*
 * Loads one tire's history for the current vehicle and sends it to the trend view, and supplies
 * the chart's axis label formatters and unit symbols. init reads the tire, method and range from
 * the fragment arguments and sets the title. getData then chooses the 24-hour or 30-day stream
 * from a lazily built TpmsChartMapper, runs it asynchronously and passes each TireStatus to the
 * view. The vehicle, loader and settings are cached the first time they are used, so this instance
 * keeps using that vehicle afterwards.
 */
package us.tallerio.zus.history.tpms.fragment.trend

import android.os.Bundle
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.tpms.TpmsSettings
import app.tpms.chart.TpmsChartMapper
import app.tpms4.TireStatus
import tirepressure.PressureUtils
import tirepressure.TpmsFormatter
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.util.TirePositions
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class TpmsHistoryTrendPresenter @Inject constructor(view: TpmsHistoryTrendContract.View) : BasePresenter<TpmsHistoryTrendContract.View>(view), TpmsHistoryTrendContract.TrendPresenter {

    @Inject
    lateinit var mIVehicleManager: VehicleManager

    @Inject
    lateinit var userManager: AccountService

    /**
     * Holds the index that TirePositions converts from a position in init, and stays 0 until it is
     * set.
     */
    private var tireIndex: Int = 0

    /**
     * Kept so that calling getData again can end the previous subscription before starting a new
     * one.
     */
    private var historyDisposable: Disposable? = null
    private var vehicle: Vehicle? = null
    private var historyLoader: TpmsChartMapper? = null
    private var tpmsConfigManager: TpmsSettings? = null

    /**
     * These defaults stay in place if init receives null arguments.
     */
    private var methodType = MethodType.Original
    private var dataType = DataType.TYPE_30_DAYS

    /**
     * Both units stay empty until a setter runs or a loader is built, and building the loader
     * overwrites any value a setter stored.
     */
    private var pressureUnit = ""
    private var temperatureUnit = ""

    /**
     * Both formatters are created once, so their getters return the same instance each time, while
     * every label looks up the settings again.
     */
    private val leftAxisFormatter = IAxisValueFormatter { value, axis -> formatPressureLabel(value, axis) }
    private val rightAxisFormatter = IAxisValueFormatter { value, axis -> formatTemperatureLabel(value, axis) }

    // Lazily creates the loader and caches the unit symbols of the current vehicle.
    private fun getHistoryLoader(): TpmsChartMapper? {
        // If there is no current vehicle, the loader stays null and is tried again on the next
        // call, and getData does nothing.
        if (null == historyLoader) {
            val vehicle = getVehicle()

            if (vehicle != null) {
                val dataManager = vehicle.tpmsHistoryProManager
                val configManager = vehicle.vehicleConfigManager.tpmsConfigManager

                pressureUnit = TpmsFormatter.formatUnitSymbol(configManager.pressureUnit)
                temperatureUnit = TpmsFormatter.formatUnitSymbol(configManager.temperatureUnit)

                historyLoader = TpmsChartMapper(dataManager, configManager)
            }
        }

        return historyLoader
    }

    /**
     * Caches the settings of the same cached vehicle that the loader uses.
     */
    private fun getTpmsConfigManager2(): TpmsSettings? {
        if (null == tpmsConfigManager) {
            tpmsConfigManager = getVehicle()?.vehicleConfigManager?.tpmsConfigManager
        }

        return tpmsConfigManager
    }

    private fun getVehicle(): Vehicle? {
        if (null == vehicle) {
            vehicle = mIVehicleManager.currentVehicle()
        }
        return vehicle
    }

    private fun formatPressureLabel(value: Float, baseAxis: AxisBase?): String? {
        // A label is null when no vehicle is available.
        val configManager = getTpmsConfigManager2() ?: return null

        // Fills the shared resource pattern with two parts, the value text and the unit symbol.
        return ResourceUtils.getString(R.string.chart_axis_value_and_unit,
                PressureUtils.toStringWithUnit(value, configManager.pressureUnit),
                TpmsFormatter.formatUnitSymbol(configManager.pressureUnit))
    }

    private fun formatTemperatureLabel(value: Float, baseAxis: AxisBase?): String? {
        val configManager = getTpmsConfigManager2() ?: return null

        return ResourceUtils.getString(R.string.chart_axis_value_and_unit,
                PressureUtils.toStringWithUnit(value, configManager.temperatureUnit),
                TpmsFormatter.formatUnitSymbol(configManager.temperatureUnit))
    }

    override fun getData() {
        // Disposing first means that only one stream delivers results to the view at a time.
        historyDisposable?.dispose()

        getHistoryLoader()?.let {
            // Any data type other than TYPE_24_HOURS requests the 30-day history.
            val stream = if (dataType == DataType.TYPE_24_HOURS)
                it.getHistoryLast24Hours(methodType, tireIndex)
            else
                it.getHistoryLast30Days(methodType, tireIndex)

            stream.compose(RxFactory.async())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<TireStatus>() {
                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            // Saves the handle so that the next getData call can cancel this
                            // stream.
                            this@TpmsHistoryTrendPresenter.historyDisposable = d
                        }

                        override fun onNext(t: TireStatus) {
                            // Each emitted status goes to the view, and it is dropped when no view
                            // is attached.
                            mView?.showHistoryInfo(t)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // After the base observer handles the error, the view switches to its
                            // empty state.
                            mView?.showNoData()
                        }
                    })
        }
    }

    override fun getDataType(): DataType {
        return dataType
    }

    override fun getLeftAxisValueFormatter(): IAxisValueFormatter {
        return leftAxisFormatter
    }

    override fun getMethodType(): MethodType {
        return methodType
    }

    override fun getPressureUnit(): String {
        return pressureUnit
    }

    override fun getRecommendPressure(): Float {
        // Returns 0 when no vehicle is available.
        return getTpmsConfigManager2()?.getRecommendPressure(tireIndex) ?: 0f
    }

    override fun getRightAxisValueFormatter(): IAxisValueFormatter {
        return rightAxisFormatter
    }

    override fun getTemperature(): Float {
        // Returns 0 when no vehicle is available.
        return getTpmsConfigManager2()?.temperature ?: 0f
    }

    override fun getTemperatureUnit(): String {
        return temperatureUnit
    }

    override fun getTireIndex(): Int {
        return tireIndex
    }

    override fun init(arguments: Bundle?) {
        arguments?.let {
            // Bundle.getInt gives 0 for a missing "tire_index" key, and that value is still
            // converted from a position.
            setTireIndex(TirePositions.position2TireIndex(it.getInt("tire_index")))
            // The casts are to non-null types, so "mode" and "data_type" must be present and hold
            // those exact types.
            setMethodType(it.getSerializable("mode") as MethodType)
            setDataType(it.getSerializable("data_type") as DataType)

            // For example, AccuTemp with TYPE_24_HOURS gives accuratetemp_last_24_hours_trend, and
            // any other method uses the general titles.
            mView?.setTitle(if (methodType == MethodType.AccuTemp) {
                if (dataType == DataType.TYPE_24_HOURS)
                    R.string.accuratetemp_last_24_hours_trend
                else
                    R.string.accuratetemp_last_30_days_trend
            } else {
                if (dataType == DataType.TYPE_24_HOURS)
                    R.string.general_last_24_hours_trend
                else
                    R.string.general_last_30_days_trend
            })
        }
    }

    override fun setDataType(dataType: DataType) {
        this.dataType = dataType
    }

    override fun setMethodType(method: MethodType) {
        methodType = method
    }

    /**
     * A value stored here is replaced when getHistoryLoader first builds the loader.
     */
    override fun setPressureUnit(pressureUnit: String) {
        this.pressureUnit = pressureUnit
    }

    override fun setTemperatureUnit(temperatureUnit: String) {
        this.temperatureUnit = temperatureUnit
    }

    override fun setTireIndex(index: Int) {
        tireIndex = index
    }
}
