/*
 * Shows a vehicle's battery voltage history: the latest reading and its time, a 24-hour chart and
 * a 30-day chart, related safety issues and an ad. onCreate reads the vehicle id and an optional
 * data type from the launching notice intent, cancels that notice, and hands the id to the
 * presenter before starting sync, issue and premium checks. The presenter's start and stop follow
 * the activity's onStart and onStop. Results come back through the View callbacks, and each chart
 * callback is routed by its DataType to one of two VoltageChartViewGroup instances. When sync
 * finishes, both chart types are requested. A voltage reading is shown only if its time is newer
 * than the one on screen.
 */
package us.tallerio.zus.dashboard.voltage.activity.history

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import javax.inject.Inject
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.adapter.OnItemClickListener
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ad.NativeAdView
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.notice.NoticeBundle
import us.tallerio.zus.app.notice.NoticeHandler
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingActivity
import us.tallerio.zus.dashboard.voltage.adapter.VoltageHistoryIssueAdapter
import us.tallerio.zus.dashboard.voltage.widget.VoltageChartViewGroup
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageChartData
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageTrend
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.DifferentSizeNumberTextView
import us.tallerio.zus.widgets.TipsImageCardView
import app.util.WarningColors

class VoltageHistoryActivity : ZusActivity(R.layout.activity_voltage_history), VoltageHistoryContract.View, OnItemClickListener<SafetyIssue> {

    @Inject
    lateinit var presenter: VoltageHistoryContract.VoltageHistoryPresenter

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider

    /**
     * Time of the reading currently shown. It starts at 0, so the first reading with a positive
     * time always displays.
     */
    private var lastUpdateTime: Long = 0L
    private var dataType: DataType? = null

    /**
     * Creating the adapter also attaches it to the recycler view. The list therefore has no
     * adapter until the first non-empty issue result touches this property.
     * LazyThreadSafetyMode.NONE applies no locking.
     */
    private val issueAdapter: VoltageHistoryIssueAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VoltageHistoryIssueAdapter().apply {
            onItemClickListener = this@VoltageHistoryActivity
            findViewById<RecyclerView>(R.id.recycler_view).adapter = this
        }
    }

    private val trendValueFormatter = IValueFormatter { value, _, _, _ ->
        value.toString()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.car_battery_health_monitor)
        initData()
        initView()
    }

    private fun initData() {
        // When the intent carries no notice data, vehicleId stays null and that null is passed to
        // both the cancel call and the presenter.
        val data = NoticeHandler.getNoticeData(intent)
        var vehicleId: String? = null
        data?.apply {
            vehicleId = data.vehicleId
            dataType = NoticeBundle.getSerializableObject<DataType>(data.extra)
        }
        NoticeSender.cancelWithTag(vehicleId, "ZUS_WARNING")
        // The vehicle id is set before the sync and check calls. The sync result returns through
        // showSyncFinish, which loads both charts.
        presenter.apply {
            setVehicleId(vehicleId)
            syncVoltageData()
            checkIssue()
            checkPremium()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.txt_time).apply {
            // Shows a placeholder until updateVoltageDisplay writes a formatted time.
            text = getString(R.string.last_updated_at, "--")
        }
        findViewById<VoltageChartViewGroup>(R.id.vc_trend_24_hours).apply {
            initChart()
        }
        findViewById<VoltageChartViewGroup>(R.id.vc_trend_30_day).apply {
            initChart()
        }
        findViewById<TipsImageCardView>(R.id.cell_tips).setOnClickListener {
            ZendeskHelper(this).openArticle(360038677992L)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 2 must match the check in onOptionsItemSelected, or the settings screen will not
        // open.
        menu.add(Menu.NONE, 2, 0, R.string.settings)
                .apply {
                    setIcon(R.drawable.icon_voltage_settings)
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 2) {
            VoltageSettingActivity.starter(this@VoltageHistoryActivity)
        }
        // Also runs for the settings item, so default handling and the superclass's return value
        // apply in every case.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun updateVoltage(voltage: Float, time: Long) {
        // Only strictly newer readings pass. For example, with lastUpdateTime at 1000, a reading
        // at 1000 is dropped and one at 1001 is shown.
        if (time > this.lastUpdateTime) {
            updateVoltageDisplay(voltage, time)
        }
    }

    private fun updateVoltageDisplay(voltage: Float, time: Long) {
        findViewById<DifferentSizeNumberTextView>(R.id.txt_voltage).apply {
            text = voltage.toString()
            // isActivated holds the connection state set in onVoltageConnectionChanged. While
            // disconnected, the grey description color set there is kept.
            if (isActivated) setTextColor(WarningColors.getWarningColor(presenter.isCurrentVoltageNeedWarning()))
        }
        lastUpdateTime = time
        findViewById<TextView>(R.id.txt_time).apply {
            text = getString(R.string.last_updated_at, TimeUtils.DateFormatter.commonFormat(lastUpdateTime))
        }
    }

    override fun onVoltageConnectionChanged(isConnected: Boolean) {
        findViewById<DifferentSizeNumberTextView>(R.id.txt_voltage).apply {
            // Stores the connection state on the view, where updateVoltageDisplay reads it to
            // decide on coloring.
            isActivated = isConnected
            setTextColor(
                    if (isConnected) WarningColors.getWarningColor(presenter.isCurrentVoltageNeedWarning())
                    else ResourceUtils.getColor(R.color.description_text))
        }
    }

    private fun chartFor(dataType: DataType): VoltageChartViewGroup {
        // Any DataType other than TYPE_24_HOURS is drawn on the 30-day chart.
        return if (dataType.is24HourType) findViewById(R.id.vc_trend_24_hours) else findViewById(R.id.vc_trend_30_day)
    }

    private fun getChartBackgroundRes(needWarning: Boolean): Int {
        return if (needWarning) R.drawable.chart_background_red else R.drawable.chart_background
    }

    private val DataType.is24HourType: Boolean
        get() {
            return this == DataType.TYPE_24_HOURS
        }

    // Widens the range by a fifth of its span, or by a tenth of max when the span is zero
    private fun paddedRange(max: Float, min: Float): Pair<Float, Float> {
        var padding = Math.abs((max - min) * 0.2f)
        if (padding == 0f) {
            padding = Math.abs(0.1f * max)
        }
        return Pair(max + padding, min - padding)
    }

    override fun showTrendChart(data: VoltageChartData, dataType: DataType) {
        // With no entries, the chart for this type shows its no-data state and the cast below is
        // never reached.
        if (data.entries.size == 0) {
            showNoData(dataType)
            return
        }

        // Non-empty data is treated as a VoltageTrend, and every chart value below is read from
        // it.
        val trend = data as VoltageTrend
        val voltageEntries = trend.entries
        val abnormal = trend.abnormal
        val needReplaceBattery = trend.warning
        val maxVoltage = trend.displayMaxVoltage
        val minVoltage = trend.minVoltage
        val from = trend.startTime
        val to = trend.endTime
        val trendValues = trend.trends

        // Here abnormal becomes needWarning, warning becomes needReplaceBattery, and
        // displayMaxVoltage rather than a raw maximum sets the top of the range.
        setChartData(voltageEntries, trendValues, maxVoltage, minVoltage, from, to, abnormal, needReplaceBattery, dataType)
    }

    override fun showNoData(dataType: DataType) {
        chartFor(dataType).showNoData()
    }

    private fun setChartData(
            voltageEntries: List<Entry>,
            trendEntries: List<Entry>,
            maxVoltage: Float,
            minVoltage: Float,
            startTime: Long,
            endTime: Long,
            needWarning: Boolean,
            needReplaceBattery: Boolean,
            dataType: DataType
    ) {
        chartFor(dataType).setPeriodData(voltageEntries, trendEntries, maxVoltage, minVoltage,
                startTime, endTime, needWarning, needReplaceBattery, dataType)
    }

    override fun showBatteryTrendWarning(show: Boolean, allowReplaceBattery: Boolean, dataType: DataType) {
        chartFor(dataType).showBatteryTrendWarning(show, allowReplaceBattery)
    }

    override fun showHighestInfo(maxHighest: Float, lastHighest: Float?, dataType: DataType) {
        chartFor(dataType).showHighestInfo(maxHighest, lastHighest)
    }

    @SuppressLint("SetTextI18n")
    override fun showTrendInfo(trendValue: Float, show: Boolean, dataType: DataType) {
        chartFor(dataType).showTrendInfo(trendValue, show)
    }

    override fun onItemClick(item: SafetyIssue, view: View, holder: BaseRecyclerHolder<SafetyIssue>) {
        // Uses the holder's item, not the item parameter. Nothing opens when the holder has no
        // item, and the row's issue_shared_view may be null.
        holder.item?.run {
            SafetyCenterIssueDetailActivity.start(this@VoltageHistoryActivity, createCodeSearchResult(), holder.containerView?.findViewById(R.id.issue_shared_view))
        }
    }

    override fun onCheckIssueResult(issues: List<SafetyIssue>) {
        // An empty result neither creates the adapter nor clears an existing list.
        if (!issues.isEmpty()) {
            issueAdapter.setList(issues)
        }
    }

    override fun showAdView() {
        findViewById<NativeAdView>(R.id.adView).loadFromActivity(lifecycleOwner = this@VoltageHistoryActivity)
    }

    override fun showSyncFinish() {
        // Each request answers through showTrendChart or showNoData with its own DataType, so each
        // result lands on the matching chart.
        presenter.getDataByType(DataType.TYPE_24_HOURS)
        presenter.getDataByType(DataType.TYPE_30_DAYS)
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context?): Intent {
            // context may be null and is passed to the Intent as is.
            return Intent(context, VoltageHistoryActivity::class.java)
        }
    }
}
