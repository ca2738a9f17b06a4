/*
 * Hosts a swipeable set of dashboard pages in a ViewPager2 and keeps the surrounding views
 * (toolbar, page indicator, connection status card, waiting overlay, trial notice) in step with
 * the selected page, the current vehicle and the screen orientation. The selected page is stored
 * per vehicle id in preferences and restored when the view is created. The lazy adapter attaches
 * itself to the pager the first time it is touched. DashboardPresenter starts in onResume, stops
 * in onPause, and reports back through the IDashboardContainerView overrides. Event bus events
 * jump to a page, rebuild the pages, toggle HUD mode or end a premium trial.
 */
package us.tallerio.zus.dashboard.pro.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.livedemo.LiveDemoManager
import io.reactivex.Observable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ScreenUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.dashboard.main.DashboardSettingActivity
import us.tallerio.zus.dashboard.main.DeviceConnectStatusFragment
import us.tallerio.zus.dashboard.main.event.DashboardContainerCurrentPageEvent
import us.tallerio.zus.dashboard.main.event.DashboardHudModeEvent
import us.tallerio.zus.dashboard.main.event.DashboardPageChangeEvent
import us.tallerio.zus.dashboard.main.presenter.DashboardPresenter
import us.tallerio.zus.dashboard.main.view.IDashboardContainerView
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.dashboard.pro.event.PremiumDashboardTrialTimeoutEvent
import us.tallerio.zus.dashboard.pro.ui.adapter.ProDashboardContainerAdapter
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.PremiumDashBoardContainerFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardFragment
import us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter
import us.tallerio.zus.dashboard.pro.widget.IndicatorPointsView
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.obd.data.ObdDataHandlerFactory
import us.tallerio.zus.widgets.ToolbarLayout
import us.tallerio.zus.widgets.waiting.DashboardWaiting

class ProDashboardContainerFragment : ZusFragment(R.layout.fragment_pro_dashboard_container), IDashboardContainerView {

    @Inject lateinit var mVehicleProvider: CurrentVehicleProvider
    @Inject lateinit var mUserManager: AccountService
    @Inject lateinit var mPresenter: DashboardPresenter
    /**
     * Assigned in onViewCreated from the child fragment manager; any earlier call that uses it,
     * such as onCurrentVehicleChanges, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewStatus: DeviceConnectStatusFragment

    /**
     * Holds the last selected page per vehicle under "dashboard" plus the vehicle id; with no
     * current vehicle the template yields "dashboardnull", so all vehicle-less sessions share one
     * key.
     */
    private val userSp = PreferenceHelper("UserSp")

    private var pageSelected = false

    /**
     * The first access binds the adapter to the pager and jumps to currentPage without animation,
     * so it requires a live view. The adapter outlives the view, which lets resetAdapter reattach
     * the same instance to a recreated pager.
     */
    private val adapter by lazy {
        val adapter = ProDashboardContainerAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(currentPage, false)
        adapter
    }

    /**
     * Kept as one instance so postOrientation can cancel a pending run before posting again.
     */
    private val orientationRunner by lazy { OrientationRunnable() }

    /**
     * Landscape gives the overlay half the height and the full spread width; portrait gives it the
     * full spread height and half the width. If the view has no ConstraintLayout params, nothing
     * changes.
     */
    private fun updateWaitingLayout(isLandscape: Boolean) {
        val waitingLayoutParams =
            requireView().findViewById<DashboardWaiting>(R.id.dashboardWaiting).layoutParams as ConstraintLayout.LayoutParams?
        if (waitingLayoutParams != null) {
            if (isLandscape) {
                waitingLayoutParams.matchConstraintPercentHeight = 0.5f
                waitingLayoutParams.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                waitingLayoutParams.matchConstraintPercentWidth = 1f
                waitingLayoutParams.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
            } else {
                waitingLayoutParams.matchConstraintPercentHeight = 1f
                waitingLayoutParams.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
                waitingLayoutParams.matchConstraintPercentWidth = 0.5f
                waitingLayoutParams.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            }
        }
    }

    /**
     * Only the latest request wins: if onPause posts PORTRAIT and onResume posts UNSPECIFIED
     * before the first run executes, removeCallbacks drops the portrait run and only UNSPECIFIED
     * is applied.
     */
    private fun postOrientation(targetOrientation: Int) {
        orientationRunner.targetOrientation = targetOrientation
        view?.removeCallbacks(orientationRunner)
        view?.post(orientationRunner)
    }

    private fun updateAdapterState() {
        val currentVehicle = mVehicleProvider.get()
        // Becomes null when there is no current vehicle. The indicator count is read afterwards,
        // so it matches the adapter's item count for the new flag.
        adapter.needShowPro = (currentVehicle?.needShowPro())
        requireView().findViewById<IndicatorPointsView>(R.id.indicatorPointsView).setPointCount(adapter.itemCount)
    }

    /**
     * 处理vehicle需要pro显示，且为onlyObd状态，并且当前为第一页的情况
     * 此时才需要检查vehicle是否为付费状态，否则隐藏试用提示
     */
    private fun checkPremiumForPage(position: Int) {
        // When all three conditions and the live vehicle check hold, the presenter decides whether
        // the notice shows and the method returns early. Any other case, for example position 1,
        // hides the notice directly.
        if (adapter.needShowPro == true && adapter.onlyObd == true && position == 0) {
            if (mVehicleProvider.get()?.let { it.vehicleConfigManager.isVehicleHealthMonitorOnly && it.hasGeneralObdMonitor() } == true) {
                mPresenter.checkPremium()
                return
            }
        }
        showPremiumTrialNotice(false)
    }

    private fun setHudRotation(enable: Boolean) {
        // With HUD disabled the rotation is left untouched, so a previously applied 180° flip is
        // not reset here.
        if (!mPresenter.getHudEnable()) return
        requireView().findViewById<ViewPager2>(R.id.viewPager).rotationX = if (enable) 180f else 0f
    }

    /**
     * Called from event and presenter callbacks, so it bails out when the fragment is detached or
     * there is no vehicle.
     */
    private fun refreshDashboard() {
        if (!isAdded) return
        val currentVehicle = mVehicleProvider.get() ?: return
        val pro = currentVehicle.vehicleConfigManager.isVehicleHealthMonitorOnly &&
            currentVehicle.hasGeneralObdMonitor()
        // Both flags are set before the page and indicator updates so those see the new page set.
        adapter.needShowPro = (currentVehicle.needShowPro())
        adapter.onlyObd = pro
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(currentPage, false)
        requireView().findViewById<IndicatorPointsView>(R.id.indicatorPointsView).setPointCount(adapter.itemCount)
        // Uses the pager's actual item rather than currentPage, because ViewPager2 clamps
        // setCurrentItem into range: a stored page 3 with two items becomes item 1, and the
        // initial -1 becomes 0.
        checkPremiumForPage(requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    /**
     * Cached because a ViewStub inflates only once and then leaves the hierarchy, so a later
     * lookup by the stub id would find nothing.
     */
    private var noticeView: View? = null

    // Inflates the notice stub on first use; stays null while the stub cannot be found
    private fun obtainNoticeView(): View? {
        if (noticeView == null) {
            val stub = findViewById(R.id.txt_notice) as ViewStub?
            val inflated = stub?.inflate()
            noticeView = inflated
            inflated?.setOnClickListener {
                onNoticeClick(it)
            }
        }
        return noticeView
    }

    /**
     * -1 until onViewCreated restores the stored page. Every assignment, including the first one,
     * touches the lazy adapter and therefore binds it to the pager.
     */
    private var currentPage = -1
        set(value) {
            field = value
            adapter.currentPosition = value
        }

    override val isEventBusEnabled = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LiveDemoManager.onConfigurationChanged()
        // Raises a static flag for CustomizableDashboardPresenter for five seconds. If there is no
        // view or toolbar, the reset is never posted and the flag stays true.
        CustomizableDashboardPresenter.isConfigurationChanged = true
        view?.findViewById<ToolbarLayout>(R.id.tool_bar_layout)?.postDelayed({ resetConfigurationChanged() }, 5_000)
        // Landscape hides the toolbar, indicator and notice layout; portrait shows them again.
        // Either case reattaches the adapter at currentPage, and any other orientation value only
        // sets the flag.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                setHudRotation(true)
                view?.also {
                    val toolBar = it.findViewById<View>(R.id.tool_bar_layout)
                    val pointView = it.findViewById<View>(R.id.indicatorPointsView)
                    val layNotice = it.findViewById<View>(R.id.lay_notice)
                    gone(toolBar, pointView, layNotice)
                }
                updateWaitingLayout(true)
                resetAdapter()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                setHudRotation(false)
                view?.also {
                    val toolBar = it.findViewById<View>(R.id.tool_bar_layout)
                    val pointView = it.findViewById<View>(R.id.indicatorPointsView)
                    val layNotice = it.findViewById<View>(R.id.lay_notice)
                    show(toolBar, pointView, layNotice)
                }
                updateWaitingLayout(false)
                resetAdapter()
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    private fun resetConfigurationChanged() {
        CustomizableDashboardPresenter.isConfigurationChanged = false
    }

    override fun onCurrentVehicleChanges(node: VehicleManager.VehicleChange) {
        if (!isAdded) return
        // The overlay and status card are cleared before the presenter starts observing the new
        // vehicle's device, so stale readings from the previous vehicle are not shown.
        requireView().findViewById<DashboardWaiting>(R.id.dashboardWaiting).dismiss()
        viewStatus.reset()
        val newVehicle = node.newVehicle
        mPresenter.observeDeviceChange(newVehicle)
        requireView().findViewById<ToolbarLayout>(R.id.tool_bar_layout)?.refreshAvatar(newVehicle.avatar)
    }

    override fun onDestroyView() {
        // Views are reached before super.onDestroyView while the view still exists. Clearing the
        // pager adapter lets the next onViewCreated find it null and reattach.
        requireView().findViewById<DashboardWaiting>(R.id.dashboardWaiting).release()
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = null
        mPresenter.dispose()
        super.onDestroyView()
    }

    override fun onDeviceChanged(vehicle: Vehicle) {
        // The pages are rebuilt first; then the status card gets an OBD init listener built for
        // the vehicle's customizable data handler.
        refreshDashboard()
        viewStatus.setObdInitListener(ObdDataHandlerFactory.providerCustomizableObdDataHandler(vehicle))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PremiumDashboardTrialTimeoutEvent) {
        // Ending the trial clears health-monitor-only mode on both the vehicle config and the
        // adapter and hides the notice; with no current vehicle nothing changes.
        val currentVehicle = mVehicleProvider.get() ?: return
        currentVehicle.vehicleConfigManager.setVehicleHealthMonitorOnly(false)
        adapter.onlyObd = false
        showPremiumTrialNotice(false)
    }

    override fun onPause() {
        super.onPause()
        mPresenter.stop()
        ScreenUtils.unKeepScreenOn(requireActivity())
        // Locks the activity back to portrait while the dashboard is not in front; onResume
        // unlocks it.
        postOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.start()
        ScreenUtils.keepScreenOn(requireActivity())
        postOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        // Title and top view follow the pager's current item, which may differ from currentPage
        // after clamping.
        setFragmentTitle(requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        updateTopView(requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the pro flag on every start so a vehicle changed while stopped is reflected
        // before resume.
        updateAdapterState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vid = mVehicleProvider.get()?.vehicleBO?.id
        // On first creation this assignment already binds the adapter, so the null check below
        // only fires for a recreated view whose pager has no adapter.
        currentPage = userSp.obtainInt("dashboard$vid")
        if (view.findViewById<ViewPager2>(R.id.viewPager).adapter == null) resetAdapter()
        viewStatus = childFragmentManager
            .findFragmentById(R.id.viewStatus) as DeviceConnectStatusFragment
        updateWaitingLayout(view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

        view.findViewById<ToolbarLayout>(R.id.tool_bar_layout)
            ?.addSettingView(R.drawable.icon_setting_dashboard, ::onSettingClick)
        // Keeps two pages on each side of the current one alive, so neighbouring dashboards are
        // not rebuilt while swiping.
        view.findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 2
        view.findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Runs for swipes and for programmatic setCurrentItem, including
                // DashboardContainerCurrentPageEvent jumps, so the per-vehicle position is saved
                // either way.
                override fun onPageSelected(position: Int) {
                    if (!isAdded) return
                    val vid = mVehicleProvider.get()?.vehicleBO?.id
                    userSp.putInt("dashboard$vid", position)
                    requireView().findViewById<IndicatorPointsView>(R.id.indicatorPointsView).setSelectedPoint(
                        position
                    )
                    currentPage = position
                    logPageView(position)
                    pageSelected = true
                    setFragmentTitle(position)
                    updateTopView(position)
                    checkPremiumForPage(position)
                }
            })
        // Both presenter calls come after the pager and the callback are set up, so any resulting
        // view updates find them ready.
        mPresenter.observeVehicleChanged()
        mPresenter.onlyCheckPremium()
    }

    private fun updateTopView(currentPosition: Int) {
        // ProDashboardFragment and PremiumDashBoardContainerFragment map to the status top view,
        // CustomizableDashBoardFragment to the HD one, and any other page, such as
        // EzzySaverFragment, to -1.
        val fragmentClass = adapter.getFragmentClass(currentPosition)
        val type = when (fragmentClass) {
            ProDashboardFragment::class, PremiumDashBoardContainerFragment::class -> PAGE_TOP_VIEW_TYPE_STATUS
            CustomizableDashBoardFragment::class -> PAGE_TOP_VIEW_TYPE_HD
            else -> -1
        }
        val vehicleBO = mVehicleProvider.get()
        viewStatus.showTopView(type, vehicleBO?.id)
    }

    private fun logPageView(position: Int) {
        val fragmentClass = adapter.getFragmentClass(position)
        // Pages of any other class log no page view.
        when (fragmentClass) {
            ProDashboardFragment::class, PremiumDashBoardContainerFragment::class -> {
                ModuleEvent("dashboard_default_pv").log()
            }
            EzzySaverFragment::class -> {
                ModuleEvent("dashboard_ezzysaver_pv").log()
            }
            CustomizableDashBoardFragment::class -> {
                ModuleEvent("dashboard_customizable_pv").log()
            }
        }
    }

    fun setFragmentTitle(position: Int? = null) {
        // With no position, falls back to the pager's current item; a page without a title clears
        // the text.
        val pagePosition = position ?: requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem
        adapter.getTitle(pagePosition)?.let { requireView().findViewById<TextView>(R.id.tv_name).setText(it) }
            ?: requireView().findViewById<TextView>(R.id.tv_name).setText(null)
    }

    override fun showConnectStatusCard(
        deviceType: ConnectDeviceType?, statusType: String) {
        viewStatus.updateDeviceData(deviceType, statusType)
    }

    override fun showPremiumTrialNotice(isShow: Boolean) {
        // Both branches go through obtainNoticeView, so the first call, even one that hides,
        // inflates the stub; if the stub is missing, nothing changes.
        val layNotice = requireView().findViewById<ViewGroup>(R.id.lay_notice)
        layNotice.beginDelayedTransition
        if (isShow) {
            obtainNoticeView()?.let { show(it) }
        } else {
            obtainNoticeView()?.let { gone(it) }
        }
    }

    override fun showToolBarPremium(premium: Boolean) {
        view?.findViewById<ToolbarLayout>(R.id.tool_bar_layout)
            ?.refreshPremiumStatusView(premium)
    }

    override fun isToolbarEnabled() = true

    override fun updateDashboardReadWaiting(
        connectDeviceType: ConnectDeviceType, connected: Boolean,
        deviceData: Observable<String>?) {
        // Safe calls make this a no-op once the view is gone, since the presenter can report after
        // onDestroyView.
        view?.findViewById<DashboardWaiting>(R.id.dashboardWaiting)
            ?.deviceReadDataChange(connectDeviceType, connected, deviceData)
    }

    private fun onSettingClick(view: View) {
        DashboardSettingActivity.start(activity)
    }

    private fun onNoticeClick(view: View) {
        MileageSubscriptionActivity.start(view.context)
    }

    private fun resetAdapter() {
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            // The qualified reference is needed because inside apply the bare name would resolve
            // to the pager's own adapter property.
            adapter = this@ProDashboardContainerFragment.adapter
            setCurrentItem(currentPage, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DashboardContainerCurrentPageEvent?) {
        event ?: return
        // Jumps without animation; onPageSelected then persists and applies the new page.
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(event.position, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DashboardPageChangeEvent?) {
        event ?: return
        // Rebuilds the page set from the current vehicle.
        refreshDashboard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DashboardHudModeEvent?) {
        event ?: return
        // The presenter decides whether HUD rotation applies.
        mPresenter.onHudModeEnableChanges(event.enable)
    }

    /**
     * Posted through the view, so it runs later and first checks the fragment is still added
     * before changing the activity's requested orientation.
     */
    private inner class OrientationRunnable : Runnable {

        var targetOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        override fun run() {
            if (!isAdded) {
                return
            }
            activity?.requestedOrientation = targetOrientation
        }
    }

    companion object {
        // Top view types passed to DeviceConnectStatusFragment.showTopView
        private const val PAGE_TOP_VIEW_TYPE_STATUS = 0
        private const val PAGE_TOP_VIEW_TYPE_HD = 2
    }
}
