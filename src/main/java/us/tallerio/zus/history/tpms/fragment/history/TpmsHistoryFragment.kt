/*
 * Shows one tire's live pressure and temperature, its safety issues, four trend charts and, for
 * users without the mileage subscription, an ad. When the view is created, the tire index from the
 * arguments goes to the presenter before the issue and premium checks and before initView, which
 * depends on it. The presenter reports back through updateTireInfo, onTpmsConnectionChanged,
 * onCheckIssueResult and showAdView. onStart and onStop forward to presenter.start and
 * presenter.stop, and the presenter's streams are bound to the fragment's STOP event.
 */
package us.tallerio.zus.history.tpms.fragment.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import app.tire.TireInfoItem
import app.util.WarningColors
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.adapter.OnItemClickListener
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.ad.NativeAdView
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.dashboard.voltage.adapter.VoltageHistoryIssueAdapter
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendFragment
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfo
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.DifferentSizeNumberTextView
import us.tallerio.zus.widgets.TipsImageCardView

class TpmsHistoryFragment : ZusFragment(R.layout.fragment_tpms_history), TpmsHistoryContract.View, OnItemClickListener<SafetyIssue> {

    @Inject
    lateinit var presenter: TpmsHistoryContract.Presenter

    /**
     * The lazy initializer also attaches the adapter to rv_voltage, so its first access must come
     * after the view exists; with LazyThreadSafetyMode.NONE the initializer is unsynchronized and
     * must first run on one thread. The instance outlives the view, which is why
     * onCheckIssueResult attaches it again.
     */
    private val issueAdapter: VoltageHistoryIssueAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VoltageHistoryIssueAdapter().apply {
            onItemClickListener = this@TpmsHistoryFragment
            requireView().findViewById<RecyclerView>(R.id.rv_voltage).adapter = this
        }
    }

    private fun loadInitialData() {
        // Must run before checkIssue and initView, because both read presenter.tireIndex; the
        // presenter's setter converts this position through TirePositions, so the value read back
        // can differ from the argument (default 0).
        presenter.tireIndex = arguments?.getInt("tire_index", 0) ?: 0
        presenter.checkIssue()
        presenter.checkPremium()
    }

    fun initView() {
        // Each of the four child fragments must be declared in the layout under these ids; a
        // missing one makes the cast throw.
        accurateTempFragment24Hours = childFragmentManager.findFragmentById(R.id.fragment_accurate_temp_24_hours) as TpmsHistoryTrendFragment
        accurateTempFragment30Days = childFragmentManager.findFragmentById(R.id.fragment_accurate_temp_30_days) as TpmsHistoryTrendFragment
        generalFragment24Hours = childFragmentManager.findFragmentById(R.id.fragment_general_24_hours) as TpmsHistoryTrendFragment
        generalFragment30Days = childFragmentManager.findFragmentById(R.id.fragment_general_30_days) as TpmsHistoryTrendFragment

        // Each child gets its own copy of this fragment's arguments, so the extras such as
        // tire_index carry over and the four can differ only in mode (AccuTemp or Original) and
        // data_type (24 hours or 30 days). If arguments is null, no child receives arguments here.
        arguments?.also {
            val accurateTemp24HoursArgs = Bundle(it)
            accurateTemp24HoursArgs.putSerializable("mode", MethodType.AccuTemp)
            accurateTemp24HoursArgs.putSerializable("data_type", DataType.TYPE_24_HOURS)
            accurateTempFragment24Hours.arguments = accurateTemp24HoursArgs
            val accurateTemp30DaysArgs = Bundle(it)
            accurateTemp30DaysArgs.putSerializable("mode", MethodType.AccuTemp)
            accurateTemp30DaysArgs.putSerializable("data_type", DataType.TYPE_30_DAYS)
            accurateTempFragment30Days.arguments = accurateTemp30DaysArgs
            val general24HoursArgs = Bundle(it)
            general24HoursArgs.putSerializable("mode", MethodType.Original)
            general24HoursArgs.putSerializable("data_type", DataType.TYPE_24_HOURS)
            generalFragment24Hours.arguments = general24HoursArgs
            val general30DaysArgs = Bundle(it)
            general30DaysArgs.putSerializable("mode", MethodType.Original)
            general30DaysArgs.putSerializable("data_type", DataType.TYPE_30_DAYS)
            generalFragment30Days.arguments = general30DaysArgs
        }

        // Uses the converted index from the presenter; for example, 2 picks the rr icon. Any value
        // outside 0..3 passes resource id 0.
        val tireIconDrawableRes = when (presenter.tireIndex) {
            0 -> R.drawable.ic_d_fl_tire_pressure
            1 -> R.drawable.ic_d_fr_tire_pressure
            2 -> R.drawable.ic_d_rr_tire_pressure
            3 -> R.drawable.ic_d_rl_tire_pressure
            else -> 0
        }
        requireView().findViewById<TextView>(R.id.tv_tire_icon)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        SkinUtils.getDrawable(ZusApplication.getContext(), tireIconDrawableRes, R.color.normal_text_or_icon),
                        null, null, null)

        // Initial units from the TPMS settings, which may be null; updateTireInfo overwrites them,
        // adding " / " after the pressure unit.
        requireView().findViewById<TextView>(R.id.tv_pressure_unit).text = presenter.mITpmsConfigManager?.pressureUnit
        requireView().findViewById<TextView>(R.id.tv_temp_unit).text = presenter.mITpmsConfigManager?.temperatureDisplayUnit

        requireView().findViewById<TipsImageCardView>(R.id.cv_temp_warning).setOnClickListener {
            ZendeskHelper(requireContext()).openArticle(360023230591)
        }
    }

    private lateinit var accurateTempFragment24Hours: TpmsHistoryTrendFragment
    private lateinit var accurateTempFragment30Days: TpmsHistoryTrendFragment
    private lateinit var generalFragment24Hours: TpmsHistoryTrendFragment
    private lateinit var generalFragment30Days: TpmsHistoryTrendFragment

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * An empty result leaves any list already shown. The adapter is attached again if
     * onDestroyView has cleared it and the view was rebuilt.
     */
    override fun onCheckIssueResult(result: List<SafetyIssue>) {
        if (result.isNotEmpty()) {
            issueAdapter.setList(result)
            val issueList = requireView().findViewById<RecyclerView>(R.id.rv_voltage)
            if (issueList.adapter !== issueAdapter) {
                issueList.adapter = issueAdapter
            }
        }
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is torn down, so the RecyclerView stops referencing
        // the adapter, whose click listener is this fragment.
        view?.findViewById<RecyclerView>(R.id.rv_voltage)?.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * When connected, each value's color comes from the presenter's warning flag, which is false
     * until the first tire info arrives; when disconnected, both values turn grey.
     */
    override fun onTpmsConnectionChanged(isConnected: Boolean) {
        requireView().findViewById<DifferentSizeNumberTextView>(R.id.tv_tire_pressure_value).setTextColor(
                if (isConnected) {
                    WarningColors.getWarningColor(presenter.isPressureNeedWarning())
                } else {
                    ResourceUtils.getColor(R.color.color_888c94)
                })
        requireView().findViewById<TextView>(R.id.tv_tire_temp_value).setTextColor(
                if (isConnected) {
                    WarningColors.getWarningColor(presenter.isTemperatureNeedWarning())
                } else {
                    ResourceUtils.getColor(R.color.color_888c94)
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: loadInitialData sets the tire index that initView uses to choose the
        // icon.
        loadInitialData()
        initView()
    }

    /**
     * Called only when the subscription check reports no mileage subscription.
     */
    override fun showAdView() {
        requireView().findViewById<NativeAdView>(R.id.adView).loadFromFragment(lifecycleOwner = this)
    }

    @SuppressLint("SetTextI18n")
    override fun updateTireInfo(result: TireInfoItem) {
        // A TireSafetyInfo with latestTireTime 0 has no reading yet, so the current texts stay.
        if (result is TireSafetyInfo && result.latestTireTime == 0L) {
            return
        }

        requireView().findViewById<DifferentSizeNumberTextView>(R.id.tv_tire_pressure_value).text = result.pressure
        requireView().findViewById<TextView>(R.id.tv_tire_temp_value).text = result.temperature
        requireView().findViewById<TextView>(R.id.tv_pressure_unit).text = result.pressureUnit + " / "
        requireView().findViewById<TextView>(R.id.tv_temp_unit).text = result.temperatureUnit
        // Only TireSafetyInfo carries its own timestamp; for any other item, the time shown is the
        // moment of this update.
        requireView().findViewById<TextView>(R.id.tv_tire_last_updated_at).text = getString(R.string.last_updated_at, TimeUtils.DateFormatter.commonFormat(if (result is TireSafetyInfo) result.latestTireTime else System.currentTimeMillis()))
    }

    override fun onItemClick(item: SafetyIssue, view: View, holder: BaseRecyclerHolder<SafetyIssue>) {
        // Reads the item from the holder instead of the parameter and does nothing if the holder
        // has none; the icon view, possibly null, is passed on to the detail activity.
        val clickedItem = holder.item ?: return
        SafetyCenterIssueDetailActivity.start(requireActivity(), clickedItem.createCodeSearchResult(), holder.containerView?.findViewById(R.id.iv_voltage_item_icon))
    }

}
