/*
 * Shows one year of mileage reports as a stacked bar chart of classified and potential value per
 * month, a summary line with totals, and a month list whose rows can open a month or email its
 * report. onViewCreated sets up the chart and list, takes the year from the "ARG_YEAR" argument
 * and asks MileageReportPresenter for that year's reports. The overridden IAllMonthReportView
 * methods then fill the chart, summary and list, show the retry layout, or toast a result. The
 * year field is shared state: loadYearReport sets it, instance state saves and restores it, and
 * the year-report dialog and the request-code-123 reload both read it. A month report is sent only
 * after a subscription check, an email lookup and a confirm dialog.
 */
package us.tallerio.zus.mileage.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlinx.android.synthetic.main.fragment_all_month_view_main.*
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.data.model.MileageMonthReport
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.mileage.ui.activity.yearlyshare.MileageYearlyShareActivity
import us.tallerio.zus.mileage.ui.event.MileageMonthEvent
import us.tallerio.zus.mileage.ui.list.MonthViewAdapter
import us.tallerio.zus.mileage.ui.presenter.MileageReportPresenter
import us.tallerio.zus.mileage.ui.view.IAllMonthReportView
import us.tallerio.zus.mileage.util.IntAxisValueFormatter
import us.tallerio.zus.mileage.util.MonthAxisFormatter
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.util.MonthYearIconHelper
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.widgets.DifferentSizeNumberTextView

class AllMonthReportFragment : ZusFragment(R.layout.fragment_all_month_view_main),
    IAllMonthReportView {

    @Inject
    lateinit var mPresenter: MileageReportPresenter

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    private val monthAdapter = MonthViewAdapter()
    /**
     * Stays 0 until loadYearReport runs. Because onViewStateRestored runs after onViewCreated, a
     * restored value does not change the first load. It only affects later reloads and the
     * year-report dialog.
     */
    private var year = 0

    /**
     * Handles the two actions of a month row. Emailing a month runs SubscriptionCheckObserver,
     * then confirmAndSendMonthReport, then SendReportEmailObserver, then the presenter.
     */
    private inner class MonthReportClickListener : MonthViewAdapter.OnMonthReportClickListener {
        override fun onSendReportClick(year: Int, month: Int) {
            // The stream is bound to the fragment's destroy, so a result that arrives after
            // destruction opens no dialog.
            mSubscriptionDao.getSubscriptionInfo()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(SubscriptionCheckObserver(year, month))
        }

        private inner class SubscriptionCheckObserver internal constructor(private val year: Int, private val month: Int) :
            CancellableObserver<SubscriptionState>() {

            override fun onNext(state: SubscriptionState) {
                // Subscribed users go straight to the email confirm. Others see a tip. "Upgrade"
                // opens the subscription page without sending, and "got it" still continues to the
                // same confirm step.
                if (state.isMileageSubscribed) {
                    confirmAndSendMonthReport(year, month)
                } else {
                    AlertDialog.Builder(
                        requireContext()
                    )
                        .setTitle(R.string.tips)
                        .setMessage(R.string.basic_plan_users)
                        .setPositiveButton(R.string.upgrade)
                        { dialog: DialogInterface, which: Int -> openSubscriptionPage()
                        }
                        .setNegativeButton(R.string.got_it)
                        { dialog: DialogInterface, which: Int ->
                            sendMonthReportOnConfirm(year, month)
                        }
                        .show()
                }
            }

            private fun openSubscriptionPage() {
                MileageSubscriptionActivity.start(requireContext())
            }

            private fun sendMonthReportOnConfirm(year: Int, month: Int) {
                confirmAndSendMonthReport(year, month)
            }
        }

        /**
         * The arguments are passed as (month, year) because SendReportEmailObserver's constructor
         * takes month first.
         */
        private fun confirmAndSendMonthReport(year: Int, month: Int) {
            mPresenter.getUserEmail()
                .compose(bindToDestroy())
                .subscribe(SendReportEmailObserver(month, year))
        }

        override fun onGotoMonthDetailClick(year: Int, month: Int) {
            // The month is posted before MainActivity starts, so the event is already out when
            // that screen opens.
            EventBus.getDefault().post(MileageMonthEvent(year, month))
            MainActivity.start(activity)
        }

        private inner class SendReportEmailObserver internal constructor(private val month: Int, private val year: Int) : CancellableObserver<String>() {

            override fun onNext(email: String) {
                // Months here are 1-based, while the month-name lookup takes a 0-based index,
                // hence month - 1. For example, month 3 becomes index 2. The same string resource
                // as the year report is used, with the month name in place of the year.
                DialogFactory.createConfirm(requireContext())
                    .content(getString(R.string.all_month_view_send_year_report, TimeUtils.getLocalizedFullMonthName(month - 1), email))
                    .positiveText(R.string.send)
                    .onPositive { _: MaterialDialog, _: DialogAction -> sendMonthReportOnPositive(year, month) }
                    .show()
            }

            private fun sendMonthReportOnPositive(year: Int, month: Int) {
                mPresenter.sendMonthReport(year, month)
            }
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 with RESULT_OK reloads. It reloads the year last passed to
        // loadYearReport.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            loadYearReport(year)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SAVE_STATE_YEAR_KEY, year)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState == null) {
            return
        }
        year = savedInstanceState.getInt(SAVE_STATE_YEAR_KEY)
    }

    private fun initView() {
        // The dialog text and sendYearReport both read the year field. A reload that happens
        // before the user confirms changes which year is sent.
        all_month_view_send_year_report.setOnClickListener {
            mPresenter.getUserEmail().compose(bindToDestroy())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(result: String) {
                        DialogFactory
                            .createConfirm(all_month_view_send_year_report.context)
                            .content(getString(R.string.all_month_view_send_year_report, year.toString(), result))
                            .positiveText(R.string.send)
                            .onPositive { _: MaterialDialog, _: DialogAction ->
                                mPresenter.sendYearReport(
                                    year
                                )
                            }
                            .show()
                    }
                })
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar.MONTH is 0-based, so 0 means January. The yearly share button is shown and
        // wired only when the screen is built in January.
        val curMonth = calendar[Calendar.MONTH]
        // Yearly report view
        if (curMonth == 0) {
            mYearlyShareBtn.show()
            mYearlyShareBtn.setOnClickListener {
                MileageYearlyShareActivity.start(
                    it.context,
                    arguments?.getInt("index"))
            }
        }

        setupBarChart()
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        // This anonymous decoration overrides nothing, so it adds no offsets or drawing. The
        // visible separators come from the divider added below.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        mRecyclerView.adapter = monthAdapter

        mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .build()
        )
        monthAdapter.setOnMonthReportClickListener(MonthReportClickListener())

        // Load year
        val year = if (arguments != null) arguments!!.getInt("ARG_YEAR") else 0
        // The local year shadows the field and falls back to 0 when there are no arguments.
        // loadYearReport copies it into the field.
        loadYearReport(year)

        // Update year and drawable
        val iconId = MonthYearIconHelper.getYearIconId(requireContext(), year)
        // The year icon is drawn at the start edge, tinted with the normal text/icon color.
        mYear.setCompoundDrawablesRelativeWithIntrinsicBounds(
            SkinUtils.getDrawable(ZusApplication.getContext(), iconId, R.color.normal_text_or_icon),
            null, null, null
        )
    }

    /**
     * Creates a vertical (on the x axis) or horizontal (on the y axis) reference line at the given
     * position in the given color.
     */
    private fun createLimitLine(positionX: Float, colorGray: Int): LimitLine {
        val line = LimitLine(positionX)
        line.lineColor = colorGray
        return line
    }

    private fun setupBarChart() {
        // If the fragment is detached, the chart is left unconfigured.
        val context = context ?: return

        val color = SkinUtils.getColor(context, R.color.line)
        val barChart = mBarChart
        barChart.isHighlightFullBarEnabled = false
        barChart.description.isEnabled = false
        barChart.axisRight.isEnabled = false
        barChart.isDragEnabled = true
        barChart.isDoubleTapToZoomEnabled = false
        barChart.isClickable = false
        barChart.legend.isEnabled = false

        val xAxis = barChart.xAxis
        xAxis.valueFormatter = MonthAxisFormatter()
        xAxis.textColor = color
        xAxis.setCenterAxisLabels(false)
        // Twelve labels, one per month bar at x = 1..12, formatted by MonthAxisFormatter.
        xAxis.setLabelCount(12, false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Bars sit at whole x values, so 3.5, 6.5 and 9.5 fall between March/April, June/July and
        // September/October. This splits the year into quarters.
        xAxis.addLimitLine(createLimitLine(3.5f, color))
        xAxis.addLimitLine(createLimitLine(6.5f, color))
        xAxis.addLimitLine(createLimitLine(9.5f, color))
        xAxis.gridColor = color
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(false)

        val leftAxis = mBarChart.axisLeft
        leftAxis.valueFormatter = IntAxisValueFormatter()
        leftAxis.setDrawGridLines(true)
        leftAxis.textColor = color
        leftAxis.setDrawAxisLine(true)
        leftAxis.gridColor = color
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setLabelCount(5)
        leftAxis.isEnabled = true
        // A line at y = 0 marks the baseline, since the axis minimum is pinned to 0 with no
        // headroom above the data.
        leftAxis.addLimitLine(createLimitLine(0f, color))
        leftAxis.spaceTop = 0f
        leftAxis.axisMinimum = 0f
        leftAxis.axisLineColor = color
    }

    /**
     * Content and list are shown together, or both hidden in favour of the retry layout. They are
     * never shown at the same time as the retry layout.
     */
    private fun showContent(show: Boolean) {
        if (show) {
            mContentLayout.visibility = View.VISIBLE
            mRecyclerView.visibility = View.VISIBLE
            mRetryLayout.visibility = View.GONE
        } else {
            mContentLayout.visibility = View.GONE
            mRetryLayout.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
        }
    }

    override fun showGetYearReportFailed() {
        showContent(false)
    }

    override fun showErrorToast(errorMessage: String) {
        ToastUtils.show(errorMessage)
    }

    /**
     * A successful load switches away from the retry layout, then refreshes summary, chart and
     * list from the same list.
     */
    override fun updateYearReport(monthReportList: List<MileageMonthReport>) {
        showContent(true)
        updateSummary(monthReportList)
        renderBarChart(monthReportList)
        updateAdapter(monthReportList)
    }

    override fun showSendReportResult(sendSuccess: Boolean) {
        val resId: Int =
            if (sendSuccess) R.string.all_month_view_send_success else R.string.all_month_view_send_failed
        ToastUtils.show(resId)
    }

    /**
     * Always builds exactly 12 entries, for x = 1..12. Each entry is a two-part stack of
     * classified then potential value. If the list holds the same month twice, the first match
     * wins. For example, a list with only month 5 (12.5 classified, 30 potential) gives entry 5 =
     * [12.5, 30] and every other month [0, 0].
     */
    private fun renderBarChart(monthData: List<MileageMonthReport>) {
        val context = context ?: return

        val entries: MutableList<BarEntry> = ArrayList()
        var m = 1
        do {
            run {
                var e: BarEntry? = null
                for (data in monthData) {
                    if (data.month == m) {
                        val classified = data.allClassifiedValue
                        val potential = data.allPotentialValue
                        e = BarEntry((m).toFloat(), floatArrayOf(classified, potential))
                        break
                    }
                }
                // A month with no report still gets a zero bar, so every month keeps its slot and
                // its label.
                if (e == null) {
                    e = BarEntry((m).toFloat(), floatArrayOf(0f, 0f))
                }
                entries.add(e)
            }
            m++
        } while (m <= 12)
        val dataSet = BarDataSet(entries, "")
        // Colors are applied per stack segment in order: the first to classified value, the second
        // to potential value.
        dataSet.setColors(
            ContextCompat.getColor(context, R.color.bucks_text_or_icon),
            ContextCompat.getColor(context, R.color.color_888c94)
        )
        val charData = BarData(dataSet)
        charData.setDrawValues(false)
        // A width of 0.5 in x units leaves a half-unit gap between neighbouring month bars.
        charData.barWidth = 0.5f
        mBarChart.data = charData
        mBarChart.setFitBars(true)
        mBarChart.invalidate()
    }

    private fun updateAdapter(monthData: List<MileageMonthReport>) {
        monthAdapter.setDataList(monthData)
    }

    /**
     * Sums drives, distance and both values across all months. The unit shown is the one on the
     * last report. An empty list shows 0 drives, 0 distance and an empty unit string. For example,
     * classified values of 10.5 and 4.25 give "14.75".
     */
    private fun updateSummary(monthData: List<MileageMonthReport>) {
        var distance = 0f
        var unit = ""
        var drives = 0
        var defaultValue = 0f
        var classifiedValue = 0f
        for (data in monthData) {
            unit = data.distanceUnit
            drives += data.allDrivesCount
            distance += data.allDistance
            defaultValue += data.allPotentialValue
            classifiedValue += data.allClassifiedValue
        }
        requireView().findViewById<TextView>(R.id.mDistanceView).text = getString(R.string.all_month_view_item_mileage_summery, drives, distance, unit)
        // String.format without a locale uses the default locale, so the decimal separator follows
        // the device settings.
        requireView().findViewById<DifferentSizeNumberTextView>(R.id.mAllClassifiedValue).text = String.format("%.2f", classifiedValue)
        requireView().findViewById<DifferentSizeNumberTextView>(R.id.mPotentialValue).text = String.format("%.2f", defaultValue)
    }

    private fun loadYearReport(year: Int) {
        // The year is stored before the request so that later reloads and the year-report dialog
        // use this year.
        this.year = year
        mPresenter.getYearReport(year)
    }

    companion object {
        private const val SAVE_STATE_YEAR_KEY = "SAVE_STATE_YEAR"
    }
}
