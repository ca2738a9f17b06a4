package us.tallerio.zus.dashboard.pro.widget.tadpole

import com.github.mikephil.charting.components.YAxis
import us.tallerio.zus.util.FloatRange2

/**
 * A left axis whose bounds follow the range, not the data.
 */
class ValueAxis(private val range: FloatRange2) : YAxis(AxisDependency.LEFT) {
    override fun calculate(dataMin: Float, dataMax: Float) {
        mAxisMinimum = range.min
        mAxisMaximum = range.max
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum)
    }
}
