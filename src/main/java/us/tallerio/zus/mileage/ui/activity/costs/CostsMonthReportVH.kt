/*
 * Fills one RecyclerView row from a CostsReportItem. bindData writes the title, total, the three
 * fee strings, the distance and its unit, and puts a month icon on the title. It then calls
 * drawPieChart, which uses the numeric fee values for a percentage donut chart. Every view is
 * found again with findViewById on each bind, so a recycled holder shows only the latest item.
 */
package us.tallerio.zus.mileage.ui.activity.costs

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import kotlin.math.roundToInt

import kotlinx.android.extensions.LayoutContainer

import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.util.MonthYearIconHelper
import us.tallerio.zus.widgets.DifferentSizeNumberTextView

class CostsMonthReportVH(
        override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {


    private var monthReport: CostsReportItem? = null

    @SuppressLint("SetTextI18n")
    fun bindData(monthReport: CostsReportItem) {
        this.monthReport = monthReport
        // The month name and the localized report word are joined with a space, which is why
        // SetTextI18n is suppressed.
        itemView.findViewById<TextView>(R.id.txt_annual_report)
                .text = "${monthReport.monthName} ${ResourceUtils.getString(R.string.report)}"
        itemView.findViewById<DifferentSizeNumberTextView>(R.id.tex_total)
                .text = monthReport.total.toString()
        itemView.findViewById<TextView>(R.id.tex_fuel_fee).text = monthReport.fuelFee
        itemView.findViewById<TextView>(R.id.txt_parking_fee).text = monthReport.parkingFee
        itemView.findViewById<TextView>(R.id.txt_tolls_fee).text = monthReport.tollsFee
        itemView.findViewById<DifferentSizeNumberTextView>(R.id.txt_potential).let {
            it.text = monthReport.distanceValue.toString()
        }
        // The leading space keeps the unit apart from the distance number shown just before it.
        itemView.findViewById<TextView>(R.id.txt_mileage_unit).text = " ${monthReport.distanceUnit}"
        // The icon is picked by month number and tinted through SkinUtils. It is set as the start
        // drawable, so it sits on the right in right-to-left layouts.
        SkinUtils.getDrawable(
                ZusApplication.context,
                MonthYearIconHelper.getMonthIconId(itemView.context, monthReport.month),
                R.color.normal_text_or_icon)
                .let {
                    itemView.findViewById<TextView>(R.id.txt_annual_report)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)

                }

        drawPieChart(monthReport)
    }

    /**
     * The whole chart is configured again on every bind, so a recycled row never keeps another
     * item's settings. As a result, the 1400 ms Y animation replays each time a row is bound.
     */
    private fun drawPieChart(monthMileageSummery: CostsReportItem) {
        itemView.findViewById<PieChart>(R.id.chart).setUsePercentValues(true)
        itemView.findViewById<PieChart>(R.id.chart).description.isEnabled = false
        itemView.findViewById<PieChart>(R.id.chart).dragDecelerationFrictionCoef = 1f
        itemView.findViewById<PieChart>(R.id.chart).isDrawHoleEnabled = true
        itemView.findViewById<PieChart>(R.id.chart).setHoleColor(android.graphics.Color.TRANSPARENT)
        itemView.findViewById<PieChart>(R.id.chart).setTransparentCircleColor(android.graphics.Color.TRANSPARENT)
        itemView.findViewById<PieChart>(R.id.chart).holeRadius = 48f
        itemView.findViewById<PieChart>(R.id.chart).setTransparentCircleRadius(48f)
        itemView.findViewById<PieChart>(R.id.chart).setDrawCenterText(false)
        itemView.findViewById<PieChart>(R.id.chart).rotationAngle = 0f
        itemView.findViewById<PieChart>(R.id.chart).isRotationEnabled = true
        itemView.findViewById<PieChart>(R.id.chart).isHighlightPerTapEnabled = true
        itemView.findViewById<PieChart>(R.id.chart).animateY(1400, Easing.EasingOption.EaseInOutQuad)
        itemView.findViewById<PieChart>(R.id.chart).legend.isEnabled = false
        itemView.findViewById<PieChart>(R.id.chart).setDrawCenterText(false)
        itemView.findViewById<PieChart>(R.id.chart).setDrawEntryLabels(false)
        val entries = java.util.ArrayList<PieEntry>()
        val colors = java.util.ArrayList<Int>()
        // Only positive fees get a slice, and each color is added in the same branch as its entry,
        // so color i always matches entry i. For example, fuel 30, parking 0 and tolls 10 give two
        // slices: fuel in 0282fb and tolls in description_text. If every fee is zero or below, the
        // chart gets an empty data set.
        if (monthMileageSummery.fuelFeeValue > 0) {
            entries.add(PieEntry(monthMileageSummery.fuelFeeValue.toFloat(), "Fuel"))
            colors.add(ContextCompat.getColor(itemView.context, R.color.color_0282fb))
        }
        if (monthMileageSummery.parkingFeeValue > 0) {
            entries.add(PieEntry(monthMileageSummery.parkingFeeValue.toFloat(), "Parking Fee"))
            colors.add(ContextCompat.getColor(itemView.context, R.color.color_3ec493))
        }
        if (monthMileageSummery.tollsFeeValue > 0) {
            entries.add(PieEntry(monthMileageSummery.tollsFeeValue.toFloat(), "Tolls"))
            colors.add(SkinUtils.getColor(itemView.context, R.color.description_text))
        }

        val dataSet = PieDataSet(entries, "")
        // setColors takes an int vararg, so the boxed list is copied into an IntArray of the same
        // length before spreading.
        val convertedIntArray = IntArray(colors.size)
        for (i in 0 until colors.size) {
            convertedIntArray[i] = colors[i]
        }
        dataSet.setColors(*convertedIntArray)
        val data = PieData(dataSet)
        // A shift of zero keeps a tapped slice in place, even though tap highlighting is on.
        dataSet.selectionShift = 0f
        // Because percent values are on, the value passed in is a share of the total, and it is
        // rounded to a whole number. For example, 66.67 becomes "67%" and 33.33 becomes "33%", so
        // the shown labels can differ from 100 by rounding.
        data.setValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
            return@setValueFormatter "${value.roundToInt()}%"
        }
        data.setValueTextSize(11f)
        // Slice labels use the card background color so they stand out against the colored slices.
        data.setValueTextColor(SkinUtils.getColor(R.color.card_background))
        itemView.findViewById<PieChart>(R.id.chart).data = data
    }


}
