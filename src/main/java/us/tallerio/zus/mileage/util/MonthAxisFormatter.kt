package us.tallerio.zus.mileage.util

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import us.tallerio.zus.util.TimeUtils

class MonthAxisFormatter : IAxisValueFormatter {

    /**
     * The bars sit at x = 1..12, so 1 is January's short name; any other value has no label.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        val month = value.toInt()
        return if (month in 1..12) TimeUtils.getShotMonthName(month - 1) else ""
    }
}
