/*
 * Stacks one full-size TadpoleChart per TadpoleKey color and refreshes them once a second from a
 * shared list of per-color models. init builds the charts and must run before connectData, because
 * updates for a color with no chart are dropped. connectData sets each chart's activation and
 * rebuilds the models when the interval is subscribed. Each tick then pushes the model values to
 * the charts. setData and onDeviceConnectChanges change the values and connection flags that those
 * ticks read.
 */
package us.tallerio.zus.dashboard.pro.widget.tadpole

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ObdCustomChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var subscription: Disposable? = null

    private var obdConnected: Boolean = false
    private var chargerConnected: Boolean = false
    private var stsmConnected: Boolean = false

    /**
     * Mutated in place by setData, and currentModels hands this same instance to every tick, so
     * values written between ticks show on the next one.
     */
    private val models by lazy {
        mutableListOf<ObdLineChartModel>()
    }

    private val chartsMap by lazy {
        HashMap<TadpoleKey, TadpoleChart>(4)
    }

    /**
     * Rebuilds the models from scratch, so readings set before connectData are lost. Items that
     * are empty views or have no color get no model, and the NaN start value leaves a chart
     * untouched until setData fills it.
     */
    private fun fillModels(list: List<CustomDashboardItemBean>, disposable: Disposable) {
        models.clear()
        list.forEach {
            val colorRes = it.dotColorRes
            if (!it.isEmptyView && colorRes != null) {
                models += ObdLineChartModel(Float.NaN, colorRes, it.device)
            }
        }
    }

    private fun currentModels(t: Long) = models

    /**
     * A null device counts as disconnected, and devices other than OBD, QBD66, CHARGER and STSM
     * always count as connected.
     */
    private fun isDeviceConnected(deviceType: DashboardDevice?): Boolean {
        return when (deviceType) {
            null -> false
            DashboardDevice.OBD,
            DashboardDevice.QBD66 -> obdConnected
            DashboardDevice.CHARGER -> chargerConnected
            DashboardDevice.STSM -> stsmConnected
            else -> true
        }
    }

    /**
     * Does nothing when the color has no chart. A null item resets the chart's range to 0..1 and
     * deactivates it; otherwise activation follows the device's connection.
     */
    private fun updateChartActivation(item: CustomDashboardItemBean?, color: TadpoleKey) {
        chartsMap[color]?.let { chart ->
            val connected = item?.let { isDeviceConnected(item.device) } ?: run {
                chart.resetMax()
                false
            }
            chart.isActivated = connected
        }
    }

    /**
     * Only the first item of each color decides its chart's state, and a null list resets and
     * deactivates every chart.
     */
    private fun applyFirstItemsByColor(list: List<CustomDashboardItemBean>?) {
        updateChartActivation(list?.firstOrNull { it.dotColorRes == TadpoleKey.GREEN }, TadpoleKey.GREEN)
        updateChartActivation(list?.firstOrNull { it.dotColorRes == TadpoleKey.BLUE }, TadpoleKey.BLUE)
        updateChartActivation(list?.firstOrNull { it.dotColorRes == TadpoleKey.RED }, TadpoleKey.RED)
        updateChartActivation(list?.firstOrNull { it.dotColorRes == TadpoleKey.YELLOW }, TadpoleKey.YELLOW)
    }

    private fun updateChartValues(model: List<ObdLineChartModel>) {
        model.forEach { item ->
            val connected = isDeviceConnected(item.device)
            updateChart(chartsMap[item.color], item.value, connected)
        }
    }

    /**
     * Activation is only written when it changes, since deactivating clears the chart's data.
     */
    private fun updateChart(chartView: TadpoleChart?, value: Float, isConnected: Boolean) {
        chartView?.let { chart ->
            if (chart.isActivated != isConnected) chart.isActivated = isConnected
            if (!value.isNaN()) chart.update(value)
        }
    }

    fun connectData(list: List<CustomDashboardItemBean>) {
        // Disposing first keeps only one interval running per view.
        release()
        applyFirstItemsByColor(list)
        Observable.interval(1, TimeUnit.SECONDS)
                .doOnSubscribe { fillModels(list, it) }
                .map { currentModels(it) }
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<List<ObdLineChartModel>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        subscription = d
                    }

                    override fun onNext(result: List<ObdLineChartModel>) {
                        updateChartValues(result)
                    }
                })
    }

    fun init(vararg colors: TadpoleKey) {
        if (chartsMap.isNotEmpty()) {
            removeAllViews()
            chartsMap.clear()
        }

        colors.forEach {
            chartsMap[it] = TadpoleChart(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                init(it)
            }
        }
        // Only the first chart in HashMap iteration order draws the grid, so the color that gets
        // it is not fixed by the order of colors.
        var grid = false
        chartsMap.forEach {
            if (!grid) {
                it.value.enableGrid()
                grid = true
            }
            addView(it.value)
        }
        applyFirstItemsByColor(null)
    }

    fun onDeviceConnectChanges(result: Pair<DashboardDevice, Boolean>) {
        val connected = result.second
        when (result.first) {
            DashboardDevice.OBD,
            DashboardDevice.QBD66 -> obdConnected = connected
            DashboardDevice.CHARGER -> chargerConnected = connected
            DashboardDevice.STSM -> stsmConnected = connected
            else -> {}
        }
    }

    fun release() {
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
    }

    fun setData(data: CustomDashboardItemBean) {
        // Only the first model with this color is updated, and a missing value is stored as 0,
        // which is drawn, unlike NaN.
        models.firstOrNull { it.color == data.dotColorRes }?.apply {
            value = data.value ?: 0f
        }
    }
}
