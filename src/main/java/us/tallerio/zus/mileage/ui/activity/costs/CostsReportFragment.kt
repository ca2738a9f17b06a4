package us.tallerio.zus.mileage.ui.activity.costs

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.databinding.FragmentCostsReportBinding
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.activity.costs.adapter.CostsMonthViewAdapter
import us.tallerio.zus.mileage.ui.presenter.MileageReportActions
import us.tallerio.zus.mileage.ui.view.ICostsReportView
import us.tallerio.zus.mileage.util.IntAxisValueFormatter
import us.tallerio.zus.mileage.util.MonthAxisFormatter
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository

/**
 * One year of trip costs (ARG_YEAR): the year's fuel, parking and tolls, a stacked bar a month and
 * a row a month. A vehicle without fuel consumption and price gets a tip that opens the costs
 * settings.
 */
class CostsReportFragment : ZusFragment(R.layout.fragment_costs_report), ICostsReportView {

    @Inject
    lateinit var vehicleManager: VehicleManager

    @Inject
    lateinit var presenter: MileageReportActions

    @Inject
    lateinit var subscriptionDao: SubscriptionRepository

    @Inject
    lateinit var userManager: AccountService

    private val monthAdapter = CostsMonthViewAdapter()
    private var binding: FragmentCostsReportBinding? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCostsReportBinding.bind(view)
        this.binding = binding
        binding.rvCostsMonthList.layoutManager = LinearLayoutManager(activity)
        binding.rvCostsMonthList.adapter = monthAdapter
        binding.llFuelNotSettingTips.setOnClickListener { CostsSettingsActivity.start(it.context) }
        setupBarChart(binding)
        presenter.getYearReport(arguments?.getInt("ARG_YEAR") ?: 0)
    }

    override fun onResume() {
        super.onResume()
        checkFuelSettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun checkFuelSettings() {
        val vehicleId = vehicleManager.currentVehicle()?.id ?: return
        vehicleManager.getVehicleDetail(vehicleId)
            .map { (it.vehicleBO.fuelConsumption ?: 0.0) > 0.0 && (it.vehicleBO.fuelPrice ?: 0.0) > 0.0 }
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(isSet: Boolean) {
                    binding?.llFuelNotSettingTips?.visibility = if (isSet) View.GONE else View.VISIBLE
                }
            })
    }

    private fun setupBarChart(binding: FragmentCostsReportBinding) {
        val color = SkinUtils.getColor(requireContext(), R.color.line)
        val barChart = binding.allMonthYearChart
        barChart.description.isEnabled = false
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.isDoubleTapToZoomEnabled = false

        val xAxis = barChart.xAxis
        xAxis.valueFormatter = MonthAxisFormatter()
        xAxis.textColor = color
        xAxis.setLabelCount(12, false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        val leftAxis = barChart.axisLeft
        leftAxis.valueFormatter = IntAxisValueFormatter()
        leftAxis.textColor = color
        leftAxis.gridColor = color
        leftAxis.axisMinimum = 0f
        leftAxis.spaceTop = 0f
    }

    override fun updateYearReport(reportItems: List<CostsReportItem>) {
        val binding = binding ?: return
        binding.fuelValue.text = String.format("%.2f", reportItems.sumOf { it.fuelFeeOriginal })
        binding.parkingFeeValue.text = String.format("%.2f", reportItems.sumOf { it.parkingFeeOriginal })
        binding.tollsValue.text = String.format("%.2f", reportItems.sumOf { it.tollsFeeOriginal })
        monthAdapter.setDataList(reportItems)

        // Twelve stacked bars, x = 1..12: fuel, parking, tolls; a month without a report is empty.
        val entries = (1..12).map { month ->
            val item = reportItems.firstOrNull { it.month == month }
            BarEntry(month.toFloat(), floatArrayOf(
                item?.fuelFeeValue?.toFloat() ?: 0f,
                item?.parkingFeeValue?.toFloat() ?: 0f,
                item?.tollsFeeValue?.toFloat() ?: 0f))
        }
        val context = requireContext()
        val dataSet = BarDataSet(entries, "")
        dataSet.setColors(
            ContextCompat.getColor(context, R.color.bucks_text_or_icon),
            ContextCompat.getColor(context, R.color.color_888c94),
            SkinUtils.getColor(context, R.color.line)
        )
        val data = BarData(dataSet)
        data.setDrawValues(false)
        data.barWidth = 0.5f
        binding.allMonthYearChart.data = data
        binding.allMonthYearChart.setFitBars(true)
        binding.allMonthYearChart.invalidate()
    }

    override fun showGetYearReportFailed() {
        binding?.let { monthAdapter.setDataList(emptyList()) }
        ToastUtils.show(R.string.failed)
    }

    override fun showSendReportResult(isSuccess: Boolean) {
        ToastUtils.show(if (isSuccess) R.string.all_month_view_send_success else R.string.all_month_view_send_failed)
    }

    override fun showErrorToast(message: String?) {
        ToastUtils.show(message)
    }
}
