package us.tallerio.zus.debug.driverbehaviour.kalmanrx

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import us.tallerio.zus.databinding.LayoutKalmanChartBinding

/**
 * A titled line chart of the last readings of the x, y and z axes.
 */
class KalmanViewGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutKalmanChartBinding.inflate(LayoutInflater.from(context), this)
    private val axes = List(3) { ArrayList<Entry>() }
    private var count = 0

    init {
        orientation = VERTICAL
    }

    fun setTitle(title: String) {
        binding.trendTitleText.text = title
    }

    /**
     * Adds one reading; only the last MAX_POINTS stay on the chart.
     */
    fun addValues(values: FloatArray) {
        axes.forEachIndexed { axis, entries ->
            entries.add(Entry(count.toFloat(), values[axis]))
            if (entries.size > MAX_POINTS) entries.removeAt(0)
        }
        count++
        val sets = axes.mapIndexed { axis, entries ->
            LineDataSet(ArrayList(entries), AXIS_NAMES[axis]).apply {
                color = AXIS_COLORS[axis]
                setDrawCircles(false)
            }
        }
        binding.kalmanChart.data = LineData(*sets.toTypedArray())
        binding.kalmanChart.notifyDataSetChanged()
        binding.kalmanChart.invalidate()
        binding.highestText.text = "x %.2f  y %.2f  z %.2f".format(values[0], values[1], values[2])
    }

    private companion object {
        const val MAX_POINTS = 100
        val AXIS_NAMES = arrayOf("x", "y", "z")
        val AXIS_COLORS = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
    }
}
