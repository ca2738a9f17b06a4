/*
 * Shows one month's mileage report as a list row: bindData fills the text fields, the month icon
 * and a pie chart from a MileageMonthReport, and keeps that report for the two buttons. Click
 * handlers are attached once when the holder is built and read the stored report and listener only
 * when tapped. So a recycled holder always acts on the report from its latest bindData call, and
 * taps do nothing until both bindData and setOnMonthReportClickListener have supplied values.
 */
package us.tallerio.zus.mileage.ui.list

import android.annotation.SuppressLint
import android.graphics.Color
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
import us.tallerio.zus.mileage.data.model.MileageMonthReport
import us.tallerio.zus.util.MonthYearIconHelper
import us.tallerio.zus.widgets.DifferentSizeNumberTextView

class MonthReportVH(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    /**
     * Set by bindData. It is null until the first bind, which makes both button handlers no-ops.
     */
    private var monthReport: MileageMonthReport? = null
    private var listener: MonthViewAdapter.OnMonthReportClickListener? = null

    init {
        containerView.findViewById<TextView>(R.id.btn_drives).setOnClickListener {
            handleMonthDetailClick(it)
        }

        containerView.findViewById<TextView>(R.id.btn_report)
                .setOnClickListener { handleSendReportClick(it) }
    }

    /**
     * The detail callback gets the month minus one, while the report callback gets it unchanged.
     * For month 3, detail receives 2 and send-report receives 3.
     */
    private fun handleMonthDetailClick(v: View) {
        monthReport?.let {
            listener?.onGotoMonthDetailClick(it.year, it.month - 1)
        }
    }

    private fun handleSendReportClick(v: View) {
        monthReport?.let {
            listener?.onSendReportClick(it.year, it.month)
        }
    }

    /**
     * Builds a percentage pie from the three drive counts. The chart shows no legend, no entry
     * labels and no center text, and its 48 percent hole and circle are transparent.
     */
    private fun bindChart(monthMileageSummery: MileageMonthReport) {
        val chart: PieChart = containerView.findViewById(R.id.chart)
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setDragDecelerationFrictionCoef(1f)
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.TRANSPARENT)
        chart.setTransparentCircleColor(Color.TRANSPARENT)
        chart.holeRadius = 48f
        chart.transparentCircleRadius = 48f
        chart.setDrawCenterText(false)
        chart.rotationAngle = 0f
        chart.isRotationEnabled = true
        chart.isHighlightPerTapEnabled = true
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        chart.legend.isEnabled = false
        chart.setDrawCenterText(false)
        chart.setDrawEntryLabels(false)

        // Entries and colors are appended in step, so slice i always gets color i. A count of zero
        // adds neither, which keeps the two lists aligned.
        val entries: MutableList<PieEntry> = mutableListOf()
        val colors: MutableList<Int> = mutableListOf()

        // Example: 2 personal, 6 business and 0 unclassified drives give two slices. Percent mode
        // then shows them as 25% and 75%.
        if (monthMileageSummery.personalDrivesCount != 0) {
            entries.add(PieEntry(monthMileageSummery.personalDrivesCount.toFloat(), "personal"))
            colors.add(ContextCompat.getColor(containerView.context, R.color.color_3ec493))
        }

        if (monthMileageSummery.businessDrivesCount != 0) {
            entries.add(PieEntry(monthMileageSummery.businessDrivesCount.toFloat(), "business"))
            colors.add(ContextCompat.getColor(containerView.context, R.color.color_0282fb))
        }

        if (monthMileageSummery.unclassifiedDrivesCount != 0) {
            entries.add(PieEntry(monthMileageSummery.unclassifiedDrivesCount.toFloat(), "unclassified"))
            colors.add(SkinUtils.getColor(containerView.context, R.color.description_text))
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(*colors.toIntArray())
        val pieData = PieData(dataSet)
        // A selection shift of zero keeps a tapped slice from sliding outward.
        dataSet.selectionShift = 0f
        // Percent values are rounded to whole numbers, so 33.33 is shown as "33%".
        pieData.setValueFormatter { value, _, _, _ -> "${value.roundToInt()}%" }
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(SkinUtils.getColor(R.color.card_background))

        chart.data = pieData
    }

    @SuppressLint("SetTextI18n")
    fun bindData(monthReport: MileageMonthReport) {
        // Stored before any view is touched, so button taps made after this call use the new
        // report.
        this.monthReport = monthReport

        containerView.findViewById<TextView>(R.id.txt_annual_report).text = "${monthReport.monthName} ${ResourceUtils.getString(R.string.report)}"
        containerView.findViewById<DifferentSizeNumberTextView>(R.id.txt_deduction).text = monthReport.moneyValueString
        containerView.findViewById<TextView>(R.id.txt_count).text = monthReport.mileageStringDisplayString
        // Formats with two decimals in the default locale, so 7.5 becomes "7.50".
        containerView.findViewById<DifferentSizeNumberTextView>(R.id.txt_potential).text = String.format("%.2f", monthReport.allPotentialValue)
        containerView.findViewById<TextView>(R.id.txt_personal).text = monthReport.personalTripDisplayString
        containerView.findViewById<TextView>(R.id.txt_business).text = monthReport.businessTripDisplayString
        containerView.findViewById<TextView>(R.id.txt_unclassified).text = monthReport.unclassifiedTripDisplayString

        // The month icon is tinted with normal_text_or_icon and placed at the start edge of the
        // title, which follows layout direction.
        val monthDrawable = SkinUtils.getDrawable(ZusApplication.getContext(),
                MonthYearIconHelper.getMonthIconId(itemView.context, monthReport.month),
                R.color.normal_text_or_icon)

        containerView.findViewById<TextView>(R.id.txt_annual_report)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(monthDrawable, null, null, null)

        bindChart(monthReport)
    }

    /**
     * Pass null to stop callbacks. The holder keeps whatever listener was set last.
     */
    fun setOnMonthReportClickListener(listener: MonthViewAdapter.OnMonthReportClickListener?) {
        this.listener = listener
    }
}
