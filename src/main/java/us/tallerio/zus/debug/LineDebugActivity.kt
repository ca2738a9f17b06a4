/*
 * Debug screen that draws a series of entries on one line chart and the output of LineCompressor
 * on a second chart, so their point counts can be compared. onCreate styles both charts and sets
 * the tolerance seek bar. loadSampleData then fills the first chart and runs the compression with
 * a fixed tolerance. updateChart is the shared drawing path: it rounds and sorts the entries,
 * refreshes or creates the single data set, then writes the point count to the matching label.
 * Voltage history and sync go through the current vehicle's voltageHistoryManager with RxJava,
 * bound to the activity's destroy and delivered on the main thread.
 */
package us.tallerio.zus.debug

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SeekBar
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import voltage.VoltageRealTimeInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.roundToInt
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.SyncHistoryPrefs
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dashboard.voltage.chart.VoltageChartRenderer
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.LineCompressor

class LineDebugActivity : ZusActivity(R.layout.activity_line_debug) {

    @Inject
    lateinit var mIVehicleManager: VehicleManager

    /**
     * Voltages from loadVoltageHistory, indexed 0, 1, 2… on x. sampleEntries holds the synthetic
     * series that the compressed chart is built from.
     */
    private var voltageEntries: List<Entry>? = null
    private var sampleEntries: List<Entry>? = null
    private var useSampleData = false

    private var saveMenuItem: MenuItem? = null
    /**
     * Switches between 24 and 30 each time onHistoryLoaded runs.
     */
    private var nextHistoryType = 24

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "数据抽稀"

        val chart = findViewById<LineChart>(R.id.chart1)
        styleChart(chart)
        val compressedChart = findViewById<LineChart>(R.id.chart2)
        styleChart(compressedChart)

        // Progress 5 of max 1000 maps through getSeekFraction to a tolerance of 0.0005, the same
        // value loadSampleData passes explicitly. At full range the bar gives 0.1.
        findViewById<SeekBar>(R.id.seekBar1).apply {
            max = 1000
            progress = 5
        }
        DecimalFormat("#.####").apply {
            roundingMode = RoundingMode.FLOOR
        }
        loadSampleData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings, menu)
        saveMenuItem = menu.findItem(R.id.action_save)
        // The title starts as "12" and is replaced by the loaded day type once onHistoryLoaded
        // runs.
        saveMenuItem!!.title = "12"
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds 151 points at x 0 to 150. y is 24, then 23, then 26 for every point from x = 2 on, so
     * everything after the first three points lies on one flat line.
     */
    private fun loadSampleData() {
        val entries = ArrayList<Entry>()
        entries.add(Entry(0f, 24f))
        entries.add(Entry(1f, 23f))
        entries.add(Entry(2f, 26f))
        for (x in 3..49) entries.add(Entry(x.toFloat(), 26f))
        entries.add(Entry(50f, 26f))
        for (x in 51..149) entries.add(Entry(x.toFloat(), 26f))
        entries.add(Entry(150f, 26f))
        sampleEntries = entries
        val chart = findViewById<LineChart>(R.id.chart1)
        updateChart(chart, entries)
        // Runs after sampleEntries is set, because updateCompressedChart returns at once while it
        // is null.
        updateCompressedChart(dMax = 0.0005f)
    }

    private fun buildSampleVoltages(): List<Entry> {
        val entries = ArrayList<Entry>()
        entries.add(Entry(0f, 8f))
        entries.add(Entry(1f, 8f))
        entries.add(Entry(2f, 9f))
        entries.add(Entry(3f, 10f))
        entries.add(Entry(4f, 11f))
        for (x in 5..15) entries.add(Entry(x.toFloat(), 13f))
        for (x in 16..21) entries.add(Entry(x.toFloat(), 12f))
        entries.add(Entry(22f, 12f))
        entries.add(Entry(23f, 13f))
        entries.add(Entry(24f, 13f))
        entries.add(Entry(25f, 11f))
        for (x in 26..45) entries.add(Entry(x.toFloat(), 13f))
        entries.add(Entry(46f, 12f))
        entries.add(Entry(47f, 11f))
        entries.add(Entry(48f, 11f))
        entries.add(Entry(49f, 10f))
        entries.add(Entry(50f, 10f))
        entries.add(Entry(51f, 10f))
        for (x in 52..70) entries.add(Entry(x.toFloat(), 12f))
        entries.add(Entry(71f, 11f))
        entries.add(Entry(72f, 8f))
        entries.add(Entry(73f, 8f))
        return entries
    }

    private fun loadVoltageHistory(dayType: Int) {
        // With no current vehicle or no history manager, nothing is requested and the charts keep
        // their data.
        mIVehicleManager.currentVehicle()?.voltageHistoryManager?.let {
            // 24 selects the last-24-hours stream. Any other value, such as 30, selects the last
            // 30 days.
            val observable = if (dayType == 24) {
                ZusLogger.myLog("电压last24HoursVoltageHistory")
                it.last24HoursVoltageHistory
            } else {
                ZusLogger.myLog("电压last30DaysVoltageHistory")
                it.last30DaysVoltageHistory
            }
            observable.map { extractVoltages(it) }
                .compose(bindToDestroy())
                .compose(RxFactory.waiting())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onHistoryLoaded(dayType, it) }
                .subscribe(object : CancellableObserver<List<Float>>() {
                    override fun onNext(list: List<Float>) {
                        ZusLogger.myLog("电压:${list.size}")
                        // The list position becomes x, so a list of 120 voltages yields x from 0
                        // to 119.
                        voltageEntries = list.mapIndexed { index, voltage -> Entry(index.toFloat(), voltage) }

                        val size = list.size
                        // seekBar3 is set to its full range, with max and progress both equal to
                        // the number of voltages.
                        findViewById<SeekBar>(R.id.seekBar3).max = size
                        findViewById<SeekBar>(R.id.seekBar3).progress = size
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ZusLogger.myLog("电压异常:${e.message}")
                    }
                })
        }
    }

    private fun extractVoltages(voltageRealTimeInfo: VoltageRealTimeInfo): List<Float> {
        return voltageRealTimeInfo.voltages
    }

    private fun onHistoryLoaded(dayType: Int, entries: List<Float>) {
        // The ?. skips the update when the options menu has not been created yet.
        saveMenuItem?.title = "$dayType"
        nextHistoryType = if (dayType == 24) 30 else 24
    }

    private fun updateCompressedChart(dMax: Float? = null) {
        val sourceEntries = sampleEntries ?: return
        val dMaxValue = dMax ?: getSeekFraction(null)
        ZusLogger.myLog("抽稀:${sourceEntries.size} dMax=$dMaxValue")
        // Each entry is rebuilt from its x and y, so the compressor receives objects separate from
        // sampleEntries. dMaxValue is the tolerance, taken from seekBar1 when no dMax is given.
        val compressed = LineCompressor.compress(sourceEntries.map { Entry(it.x, it.y) }, dMaxValue)
        val entriesCompressed = compressed.map { Entry(it.x, it.y) }
        val chart = findViewById<LineChart>(R.id.chart2)
        updateChart(chart, entriesCompressed)
    }

    private fun roundToOneDecimal(value: Float): Float {
        // Rounds to one decimal place: 12.345 becomes 123.45, rounds to 123, and returns 12.3.
        return (value * 10).roundToInt() / 10f
    }

    // Seek bar progress is in units of 1/10000.
    private fun getSeekFraction(fallback: Int?): Float {
        // A non-null fallback replaces the seek bar's progress. For example, 5 gives 0.0005.
        val progress = fallback ?: findViewById<SeekBar>(R.id.seekBar1).progress
        return progress / 10000f
    }

    private fun generateRandomEntries(count: Int, range: Int): List<Entry> {
        // When useSampleData is set, count and range are ignored and the fixed voltage series is
        // returned.
        if (useSampleData) return buildSampleVoltages()
        val list = ArrayList<Entry>()
        for (i in 0 until count) {
            // The range is inclusive, so values run from 0 to range. With range 10, there are 11
            // possible values.
            val value = (0..range).random()
            list.add(Entry(i.toFloat(), value.toFloat()))
        }
        return list
    }

    private fun styleChart(chart: LineChart) {
        chart.setBackgroundColor(Color.WHITE)
        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.setDrawGridBackground(false)
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        // Dragging stays on while both scale axes, pinch zoom and double-tap zoom are off, so the
        // charts can be panned but not zoomed.
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setPinchZoom(false)
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.xAxis.isEnabled = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.minOffset = 0f
        chart.setNoDataText(ResourceUtils.getString(R.string.no_data_available))
        chart.setNoDataTextColor(SkinUtils.getColor(R.color.description_text))
        chart.legend.isEnabled = false
        // Drawing goes through VoltageChartRenderer instead of the chart's default line renderer.
        chart.renderer = VoltageChartRenderer(chart, chart.animator, chart.viewPortHandler)
    }

    private fun updateChart(chart: LineChart, entries: List<Entry>) {
        // An empty list leaves the chart and its count label unchanged.
        if (entries.isEmpty()) return
        val rounded = entries.map { Entry(it.x, roundToOneDecimal(it.y)) }
        // Entries are sorted by x before display, so input with x 3, 1, 2 is shown as 1, 2, 3.
        val sorted = rounded.sortedWith(EntryXComparator())
        val data = chart.data
        // When a data set already exists, only its values are swapped and the set, the data and
        // the chart are each notified. Otherwise a new LineData is built with createDataSet.
        if (data != null && data.dataSetCount > 0) {
            val set = data.getDataSetByIndex(0) as LineDataSet
            set.values = sorted
            set.notifyDataSetChanged()
            data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set = createDataSet(sorted)
            chart.data = LineData(set)
        }
        chart.invalidate()

        // The label is chosen by comparing the chart with chart1: chart1 writes to count, and any
        // other chart writes to tvCount. The number shown is the list size, which rounding and
        // sorting do not change.
        if (chart == findViewById<LineChart>(R.id.chart1)) {
            findViewById<TextView>(R.id.count).text = entries.size.toString()
        } else {
            findViewById<TextView>(R.id.tvCount).text = entries.size.toString()
        }
    }

    private fun createDataSet(values: List<Entry>): LineDataSet {
        return LineDataSet(values, "values").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawIcons(false)
            setDrawCircles(false)
            setDrawCircleHole(false)
            lineWidth = 1f
            color = SkinUtils.getColor(R.color.active_text_or_icon)
            isHighlightEnabled = false
            // Cubic Bézier mode with intensity 0.15 draws a smooth curve through the points. The
            // area below it is filled with the chart_background drawable at full alpha.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.15f
            fillDrawable = SkinUtils.getDrawable(R.drawable.chart_background)
            fillAlpha = 255
            setDrawFilled(true)
            setDrawValues(true)
            valueTextSize = 9f
            setValueTextColor(SkinUtils.getColor(R.color.active_text_or_icon))
            // Value labels show y rounded to the nearest whole number, so 12.3 is drawn as 12.
            valueFormatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                return@IValueFormatter value.roundToInt().toString()
            }
        }
    }

    private fun syncVoltageHistory() {
        // The voltage-synced flag for the current vehicle is set to false before the sync request.
        // The ?. chain skips the request when there is no vehicle or history manager.
        SyncHistoryPrefs.getInstance().setHasSyncedVoltage(mIVehicleManager.currentVehicle()?.id, false)
        mIVehicleManager.currentVehicle()?.voltageHistoryManager?.syncVoltageSummary()
            ?.subscribeOn(Schedulers.io())
            ?.compose(bindToDestroy())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(SyncVoltageObserver())
    }

    /**
     * Only logs the sync result or the error message.
     */
    private class SyncVoltageObserver : CancellableObserver<Boolean>() {
        override fun onSuccess(success: Boolean) {
            ZusLogger.myLog("同步电压:$success")
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            ZusLogger.myLog("同步电压异常:${e.message}")
        }
    }

    private class EntryXComparator : Comparator<Entry> {
        override fun compare(lhs: Entry, rhs: Entry): Int {
            // Orders entries by x alone, so entries with equal x compare as 0.
            return compareValues(lhs.x, rhs.x)
        }
    }

    companion object {
        fun starter(context: Context) {
            context.startActivity(Intent(context, LineDebugActivity::class.java))
        }
    }
}
