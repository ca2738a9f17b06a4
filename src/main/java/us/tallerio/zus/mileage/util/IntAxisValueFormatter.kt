/*
 * Formats chart axis values as whole numbers by truncating toward zero, so 3.9 shows as "3".
 */
package us.tallerio.zus.mileage.util

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class IntAxisValueFormatter : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase): String = value.toInt().toString()

}
