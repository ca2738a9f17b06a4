/*
 * Draws one color's scrolling line of readings on an MPAndroidChart LineChart with axes, labels,
 * legend and touch turned off. Values enter through update or batchUpdate only while the view is
 * activated. Each value can raise the valueRange maximum before the dataset holder takes it and
 * the chart is refreshed. Deactivating clears the data and halves the opacity, and init(key) must
 * run first because the holder is lateinit.
 */
package us.tallerio.zus.dashboard.pro.widget.tadpole

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.renderer.YAxisRenderer
import java.util.concurrent.TimeUnit
import kotlin.collections.maxOrNull
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.FloatRange2

class TadpoleChart @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {
    private val intervalMillis = TimeUnit.SECONDS.toMillis(1)
    private val windowMillis = TimeUnit.MINUTES.toMillis(2)

    /**
     * Two minutes at one point per second gives 120 visible entries, which is also the holder's
     * capacity.
     */
    private val visibleCount = (windowMillis / intervalMillis).toInt()

    private val valueRange = FloatRange2(0f, 1f)

    private lateinit var mDataSets: TadpoleDataSetHolder

    init {
        xAxis.run {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }

        valueRange.expand(.05f)
        mAxisLeft = ValueAxis(valueRange)
        mAxisRendererLeft = YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer)
        axisLeft.setDrawLabels(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(false)

        setTouchEnabled(false)
        axisRight.isEnabled = false
        description.isEnabled = false
        legend.isEnabled = false

        setMinOffset(0f)

        data = LineData()
    }

    private fun updateMaxValue(value: Float) {
        // Only ever raises the maximum: with max 3, a value of 2 leaves it at 3, and a value of 5
        // makes it 5.
        val max = Math.max(valueRange.max, value)
        if (valueRange.max != max) valueRange.max = max
    }

    private fun refreshChart() {
        data.notifyDataChanged()
        notifyDataSetChanged()
        // Re-applied after every data change so that at most visibleCount x-units are shown.
        setVisibleXRangeMaximum(visibleCount.toFloat())
        invalidate()
    }

    fun batchUpdate(values: FloatArray) {
        if (isActivated) {
            // Zeroing first lets the new batch's peak define the maximum, or 0 for an empty array,
            // instead of growing from the old one.
            valueRange.max = 0f
            updateMaxValue(values.maxOrNull() ?: 0f)

            mDataSets.reset()
            mDataSets.batchUpdate(values)
            refreshChart()
        }
    }

    fun enableGrid() {
        xAxis.run {
            labelCount = 5
            position = XAxis.XAxisPosition.BOTH_SIDED
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setCenterAxisLabels(true)
            setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
            gridColor = ResourceUtils.getColor(R.color.color_888c94)
            axisLineColor = gridColor
            axisLineWidth = ResourceUtils.getDimenFloat(R.dimen.dp_0_5)
        }
    }

    fun init(key: TadpoleKey) {
        mDataSets = TadpoleDataSetHolder(visibleCount, key)
        mDataSets.addToChart(this)
    }

    /**
     * Called when a color has no item, so the next reading starts from a 0..1 range.
     */
    fun resetMax() {
        valueRange.min = 0f
        valueRange.max = 1f
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        if (!activated) {
            mDataSets.reset()
            invalidate()
        }

        alpha = if (activated) 1f else 0.5f
    }

    fun update(value: Float) {
        if (isActivated) {
            updateMaxValue(value)
            mDataSets.update(value)
            refreshChart()
        }
    }
}
