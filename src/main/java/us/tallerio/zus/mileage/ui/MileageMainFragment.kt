/*
 * Shows one month's list of logged trips and connects the pull-to-refresh layout, the month picker
 * and EventBus events to a presenter that loads, updates and removes trips. The selected year and
 * zero-based month live in this fragment and are copied into the adapter; every request sends
 * month + 1 along with the adapter's unclassified-only flag. A pull or refreshList() leads to
 * onRefreshing, whose results arrive through notifyTripList and refreshComplete, while load-more
 * pages come back through onGetLoadMoreData. Each of those callbacks also decides whether further
 * pages can be requested. The presenter runs only between onResume and onPause, and several events
 * only mark the screen so the next onStart updates it. A guide animation disables the list while
 * it plays; a pull during that time makes onRefreshing wait 2 seconds, re-enable the views and try
 * again.
 */
package us.tallerio.zus.mileage.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_mileage.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import trip2.TripActionListener
import config3.VehicleConfigImpl
import events.extra.SimpleEvent
import model.user.UserProfile
import us.tallerio.base.adapter.OnItemChildClickListener
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.vehicle.state.VehicleStateEvent
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.data.model.MonthReportItem
import us.tallerio.zus.mileage.ui.activity.mileagedetail.DriveDetailsActivity
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.mileage.ui.event.MileageMonthEvent
import us.tallerio.zus.mileage.ui.event.PickPurposeEvent
import us.tallerio.zus.mileage.ui.event.RateCountryChangeEvent
import us.tallerio.zus.mileage.ui.event.RefreshMileageListEvent
import us.tallerio.zus.mileage.ui.event.UpdateTripListEvent
import us.tallerio.zus.mileage.ui.event.ViewMileageGuideEvent
import us.tallerio.zus.mileage.ui.list.MileageAdapter
import us.tallerio.zus.mileage.ui.list.MileageItem
import us.tallerio.zus.mileage.ui.list.PurposePickerFragment
import us.tallerio.zus.mileage.ui.presenter.MileageListPresenter
import us.tallerio.zus.mileage.ui.view.IMileageMainView
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.timeline.data.entity.TLEntityType
import us.tallerio.zus.timeline.data.entity.TLNativeAdsEntity
import us.tallerio.zus.timeline.ui.event.TLManualMileageGuideEvent
import us.tallerio.zus.util.DateUtils
import us.tallerio.zus.widgets.HorizontalLineDividerDecoration
import us.tallerio.zus.widgets.component.MonthYearPickerView
import us.tallerio.zus.widgets.indicators.TimeLineHeaderView
import us.tallerio.zus.widgets.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

class MileageMainFragment : ZusFragment(R.layout.fragment_mileage), IMileageMainView, TripActionListener, EasyRefreshLayout.EasyEvent, OnItemChildClickListener {
  /**
   * Created with this fragment as its trip action listener before any view exists; the init block
   * below also routes its child clicks here.
   */
  private val adapter = MileageAdapter(this)

  @Inject
  lateinit var mPresenter: MileageListPresenter

  @Inject
  lateinit var mIUserManager: AccountService

  /**
   * Selected year and zero-based Calendar month (0 for January); both stay 0 if the fragment was
   * created without arguments. Requests send month + 1, so March is held as 2 and sent as 3.
   */
  private var year = 0
  private var month = 0

  /**
   * Lazy because requireContext() fails before attach; -1 and -2 are MATCH_PARENT width and
   * WRAP_CONTENT height. Its refreshLevel decides in onRefreshing whether a pull loads data or
   * opens the manual logging dialog.
   */
  private val refreshHead by lazy { TimeLineHeaderView(requireContext(), R.string.keep_pulling_down_new_mileage).apply { layoutParams = ViewGroup.LayoutParams(-1, -2) } }

  /**
   * Built once on first use and reused for every level-2 pull; confirming asks the presenter to
   * start a manual drive.
   */
  private val manualMileageDialog by lazy {
    DialogFactory.create(requireContext())
        .title(R.string.mileage_log)
        .content(R.string.Start_logging_drive_manually)
        .negativeText(R.string.cancel)
        .positiveText(R.string.start)
        .onPositive { _, _ -> mPresenter.startManuallyMileage() }
        .build()
  }

  /**
   * Starts true so the first onStart writes the month text; events set it again, and the next
   * onStart consumes it.
   */
  private var needsRefresh = true
  /**
   * Set only by refreshList and cleared by refreshComplete; while true, onLoadMore closes the
   * load-more state instead of requesting a page.
   */
  private var refreshing = false

  init {
    adapter.onItemChildClickListener = this
  }

  fun isSwipeEnabled() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing keys fall back to the current year and month; with no bundle at all the fields keep
    // 0.
    arguments?.let {
      val calendar = Calendar.getInstance()
      year = it.getInt("ARG_YEAR", calendar[Calendar.YEAR])
      month = it.getInt("ARG_MONTH", calendar[Calendar.MONTH])
      adapter.month = month
    }
  }

  override fun onStart() {
    super.onStart()
    // Keeps the adapter's unclassified-only flag in sync with the stored setting for as long as
    // the lifecycle binding lasts; every refresh and load-more request reads that flag.
    mIUserManager.mUserDao.displayUnclassified
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(object : CancellableObserver<Boolean>() {
          override fun onNext(displayUnclassifiedOnly: Boolean) {
            adapter.isDisplayUnclassifiedOnly = displayUnclassifiedOnly
          }
        })
    if (needsRefresh) {
      needsRefresh = false
      refreshMonthYearText()
    }
  }

  override fun onResume() {
    super.onResume()
    // Presenter work runs only between resume and pause; onPause stops it before the superclass
    // call.
    mPresenter.start()
    // Subscribes again on each resume, so the battery check runs every time the screen comes back.
    observeBatteryOptimization()
  }

  override fun onPause() {
    mPresenter.stop()
    super.onPause()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
  }

  override val isEventBusEnabled = true

  override fun injectComponent(component: ZusComponent) {
    component.inject(this)
  }

  private fun initView() {
    toolbarLayout?.setShowLineBottom(false)
    // The avatar is only set when the presenter reports a current vehicle.
    mPresenter.getCurrentVehicle()?.let {
      toolbarLayout?.refreshAvatar(it.avatar)
    }
    toolbarLayout?.addSettingView(
        R.drawable.icon_setting_mileage,
        View.OnClickListener {
          openMileageSettings()
        })
    //Add Divider
    recyclerView.addItemDecoration(HorizontalLineDividerDecoration(TLEntityType.HEADER.ordinal,
        mutableSetOf(1004, 1007, TLEntityType.NATIVE_ADS.ordinal)))
    adapter.loadMoreView = MileageLoadMoreViewFactory()
    recyclerView.adapter = adapter

    val itemDecoration: PinnedHeaderItemDecoration = PinnedHeaderItemDecoration.Builder(TLEntityType.HEADER.ordinal)
        .disableHeaderClick(true)
        .create()
    recyclerView.addItemDecoration(itemDecoration)

    refresh_layout.addEasyEvent(this)
    refresh_layout.setEnablePullToRefresh(true)
    // Load-more stays off until a response reports hasMore.
    refresh_layout.setLoadMoreModel(LoadModel.NONE)
    refresh_layout.setRefreshHeadView(refreshHead)

    monthPickerView.beforeYears = 1
    monthPickerView.setOnMonthYearChangedListener(
        object : MonthYearPickerView.OnMonthYearChangedListener {
          override fun onMonthYearChanged(month: Int, year: Int) {
            if (!isAdded) {
              return
            }
            // Both the fragment and the adapter get the new month before refreshList, because
            // onRefreshing reads year and month when the refresh fires.
            this@MileageMainFragment.year = year
            this@MileageMainFragment.month = month
            adapter.month = month
            mPresenter.stopRequest()
            refreshList()
          }
        })

    mPresenter.onlyCheckPremium()
    mPresenter.check90DaysHaveTrip()
  }

  private fun openMileageSettings() {
    startActivity(Intent(context, MileageSettingActivity::class.java))
  }

  /**
   * Called after refreshed data arrives so the list shows its first row.
   */
  override fun onGetRefreshDataComplete() {
    recyclerView.scrollToPosition(0)
  }

  override fun onRefreshing() {
    if (!isAdded) {
      return
    }
    // The synthetic view is null once the fragment's view is gone.
    refresh_layout ?: return
    // Ignored while pull-to-refresh is off or a load-more is running.
    if (!refresh_layout.isEnablePullToRefresh || refresh_layout.isLoading) {
      return
    }
    if (!refresh_layout.isEnabled && !recyclerView.isEnabled) {
      // Both views are disabled while the pull guide animation runs; retry once it has finished
      lifecycleScope.launch(Dispatchers.Main) {
        // 2000 ms matches the guide animator's duration, and the views may be gone by then, hence
        // the null checks. The animation's end never re-enables the views, so this is where they
        // come back; the recursive onRefreshing then takes the normal branch.
        delay(2000)
        refresh_layout ?: return@launch
        refresh_layout.isEnabled = true
        recyclerView ?: return@launch
        recyclerView.isEnabled = true
        onRefreshing()
      }
    } else {
      // Level 2 opens the manual logging dialog and closes the refresh at once, with no data
      // request; compare autoRefresh(0, 2) at the end of showDriveGuideAnimation.
      if (refreshHead.refreshLevel == 2) {
        showManualMileageDialog()
        refreshComplete()
      } else {
        // month + 1 converts the zero-based month; December, held as 11, is sent as 12.
        mPresenter.onRefresh(year, month + 1, adapter.isDisplayUnclassifiedOnly)
      }
    }
  }

  override fun onLoadMore() {
    if (!isAdded) {
      return
    }
    // A full refresh started by refreshList will replace the list through setTripData, so no page
    // is requested and the load-more indicator is closed.
    if (refreshing) {
      loadMoreComplete()
      return
    }
    // Marks the adapter's footer as loading; loadMoreComplete later closes it on both the adapter
    // and the layout.
    adapter.loadMoreStart()
    mPresenter.onLoadMore(year, month + 1, adapter.isDisplayUnclassifiedOnly)
  }

  override fun onShowChoosePurPose(targetType: String, trip: MileageTrip) {
    // The picker is only shown while resumed. The chosen purpose comes back as a PickPurposeEvent
    // and is applied to the adapter's swiped trip, not to the trip passed here.
    if (isAdded && isResumed) {
      PurposePickerFragment.create(targetType).show(this)
    }
  }

  override fun onChangeTripType(targetType: String, trip: MileageTrip) {
    if (isAdded) {
      showLoading()
      // A null purpose changes only the type.
      mPresenter.updateTripType(trip, targetType, null)
    }
  }

  @Deprecated("")
  override fun onChangeTripPurpose(targetType: String, targetPurpose: String, trip: MileageTrip) {
    showLoading()
    mPresenter.updateTripType(trip, targetType, targetPurpose)
  }

  private fun updateSwipedTripPurpose(targetPurpose: PurposeDO) {
    // The target is whichever trip the adapter last recorded as swiped; nothing happens if there
    // is none.
    val trip = adapter.swipedTrip
    trip ?: return
    showLoading()
    mPresenter.updateTripType(trip, targetPurpose.type, targetPurpose.purpose)
  }

  override fun onGotoDetail(trip: MileageTrip) {
    // Skips navigation when detached, since requireContext() would throw.
    context ?: return
    DriveDetailsActivity.start(requireContext(), trip.id)
  }

  override fun onRemoveTrip(trip: MileageTrip) {
    // The trip is removed only after the user confirms; removeTripSuccess later updates the list
    // and hides the loading overlay.
    DialogFactory.create(requireContext())
        .title(R.string.confirm)
        .content(R.string.mileage_remove_trip_dialog_message)
        .negativeText(R.string.cancel)
        .positiveText(R.string.remove)
        .onPositive { _, _ -> removeTripConfirmed(trip) }
        .show()
  }

  private fun removeTripConfirmed(trip: MileageTrip) {
    showLoading()
    mPresenter.removeTrip(trip)
  }

  override fun onLoggingMileageChange(state: VehicleStateEvent) {
    recyclerView?.layoutManager?.let {
      adapter.setVehicleState(state, it as LinearLayoutManager)
    }
  }

  override fun onGetLoadMoreData(tripResponseData: PagesResponseData<MileageTrip>,
                                 isMileageSubscribed: Boolean) {
    // Appends the page; the load-more model follows hasMore the same way as in notifyTripList.
    adapter.addTripData(tripResponseData.datas, isMileageSubscribed)
    if (tripResponseData.hasMore)
      refresh_layout.setLoadMoreModel(LoadModel.ADVANCE_MODEL)
    else
      refresh_layout.setLoadMoreModel(LoadModel.NONE)
  }

  override fun updateTypeSuccess(trip: MileageTrip) {
    adapter.upDateTrip(trip)
    hideLoading()
  }

  override fun showToolBarPremium(isPremium: Boolean) {
    toolbarLayout?.refreshPremiumStatusView(isPremium)
  }

  override fun setManuallyMileageEnable(showText: Boolean) {
    refreshHead.showText = showText
  }

  override fun loadMoreComplete() {
    refresh_layout.loadMoreComplete()
    adapter.loadMoreComplete()
  }

  override fun refreshComplete() {
    // Clears the refreshing flag and also closes any pending load-more on both the layout and the
    // adapter.
    refreshing = false
    refresh_layout.refreshComplete()
    loadMoreComplete()
  }

  override fun notifyTripList(data: Triple<MonthReportItem, PagesResponseData<MileageTrip>,
      SubscriptionState>) {
    // Ads in the current list are destroyed before the list is replaced.
    destroyNativeAds()
    val monthReport = data.first.apply {
      adapter.setShowAutomaticLoggingEnable(!mPresenter.mileageEnable())
      // The distance unit is stored on the shared MileageHelper instance before the new data
      // reaches the adapter.
      MileageHelper.instance.distanceUnit = oriDistanceUnit
      adapter.setUnuploadTrips(unuploadedTrips)
    }
    adapter.setTripData(monthReport, data.second, data.third)
    // ADVANCE_MODEL enables load-more only when the response reports further pages; otherwise
    // load-more stays off.
    if (data.second.hasMore)
      refresh_layout.setLoadMoreModel(LoadModel.ADVANCE_MODEL)
    else {
      refresh_layout.setLoadMoreModel(LoadModel.NONE)
    }
  }

  override fun refreshList() {
    // Both branches mark a refresh in progress; a call while one is already running uses
    // autoRefresh(0) instead of autoRefresh().
    if (!refreshing) {
      refreshing = true
      refresh_layout.autoRefresh()
    } else {
      refreshing = true
      refresh_layout.autoRefresh(0)
    }
  }

  override fun removeTripSuccess(trip: MileageTrip) {
    adapter.removeTrip(trip)
    hideLoading()
  }

  private fun observeBatteryOptimization() {
    // Each emitted profile runs the battery check; the dialog appears only when the presenter says
    // so for that user id.
    mIUserManager.currentUser
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(object : CancellableObserver<UserProfile>() {
          override fun onNext(userProfile: UserProfile) {
            val userId = userProfile.id
            val context = requireContext()
            if (mPresenter.isShowBatteryOptimization(context, userId)) {
              showBatteryOptimizationDialog(userId)
            }
          }
        })
  }

  private fun showBatteryOptimizationDialog(userId: String?) {
    // Not cancelable, so the user must pick fix or ignore. Ignoring records the dismissal for this
    // user and then shows a second notice, which is also not cancelable.
    DialogFactory.create(requireContext())
        .title(R.string.battery_optimization)
        .content(R.string.battery_optimization_dialog_desc)
        .negativeText(R.string.ignore)
        .positiveText(R.string.fix_it)
        .onPositive { dialog, which -> requestBatteryOptimizationIgnore(dialog, which) }
        .onNegative { dialog, which -> onBatteryOptimizationDismissed(userId, dialog, which) }
        .cancelable(false)
        .show()
  }

  private fun requestBatteryOptimizationIgnore(@Suppress("UNUSED_PARAMETER") dialog: MaterialDialog,
                                               @Suppress("UNUSED_PARAMETER") which: DialogAction) {
    mPresenter.requestIgnoreBatteryOptimization(requireContext())
  }

  private fun onBatteryOptimizationDismissed(userId: String?,
                                             @Suppress("UNUSED_PARAMETER") dialog: MaterialDialog,
                                             @Suppress("UNUSED_PARAMETER") which: DialogAction) {
    mPresenter.dismissBatteryOptimization(userId)
    showBatteryOptimizationAttention()
  }

  private fun showBatteryOptimizationAttention() {
    DialogFactory.createAttention(requireContext())
        .content(R.string.battery_optimization_attention_desc)
        .cancelable(false)
        .show()
  }

  private fun destroyNativeAds() {
    // Only entries of type TLNativeAdsEntity are destroyed; a null list is skipped.
    adapter.list?.let { list ->
      list.forEach {
        if (it is TLNativeAdsEntity) {
          it.destroy()
        }
      }
    }
  }

  private fun refreshMonthYearText() {
    monthPickerView.updateMonthYearText(year, month)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(e: TLManualMileageGuideEvent) {
    showDriveGuideAnimation()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: RateCountryChangeEvent?) {
    // Only marks the screen; the month text is rewritten on the next onStart.
    needsRefresh = true
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(upgradeClickEvent: SimpleEvent?) {
    MileageSubscriptionActivity.start(requireContext())
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: MileageMonthEvent) {
    // Takes the month from the event without requesting data; the month text updates on the next
    // onStart.
    year = event.year
    month = event.month
    adapter.month = month
    needsRefresh = true
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: UpdateTripListEvent?) {
    needsRefresh = true
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: RefreshMileageListEvent?) {
    // Unlike the events above, this starts a refresh immediately.
    refreshList()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: ViewMileageGuideEvent?) {
    // Only the automatic-logging guide item leads to enabling mileage.
    if (event?.type == MileageItem.TYPE_AUTOMATIC_LOGGING_ENABLE) {
      subscribeMileageEnabled()
    }
  }

  private fun subscribeMileageEnabled() {
    // Every config emitted after enabling removes the automatic-logging item from the list.
    mIUserManager.userConfigManager.enableMileage()
        .compose(RxFactory.async())
        .compose(bindToLifecycle())
        .compose(RxFactory.waiting())
        .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
          override fun onNext(t: VehicleConfigImpl) {
            adapter.removeAutomaticLoggingEnable()
          }
        })
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: PickPurposeEvent) {
    // Events without a purpose are ignored.
    event.purpose?.let { updateSwipedTripPurpose(it) }
  }

  private fun showDriveGuideAnimation() {
    val activity = activity ?: return
    // The overlay is added to the activity's decor view, so it covers the whole window; nothing
    // happens without an activity or a FrameLayout decor view.
    val decorView = activity.window.decorView as FrameLayout? ?: return
    refresh_layout.refreshComplete()
    refresh_layout.loadMoreComplete()
    // onRefreshing checks that both views are disabled and then delays a pull until the guide has
    // finished.
    refresh_layout.isEnabled = false
    recyclerView.isEnabled = false
    val dim = View(activity)
    // Opaque black at alpha 0.5 gives a half-dark layer under the finger image.
    dim.setBackgroundColor(0xFF000000.toInt())
    dim.alpha = 0.5f
    val fingerView = ImageView(activity)
    fingerView.setImageResource(R.drawable.finger_vertical)
    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT)
    params.gravity = Gravity.CENTER_HORIZONTAL
    val location = intArrayOf(0, 0)
    refresh_layout.getLocationInWindow(location)
    // getLocationInWindow fills x and y; y places the finger at the top edge of the refresh
    // layout.
    params.topMargin = location[1]
    fingerView.layoutParams = params
    decorView.beginDelayedTransition
    decorView.addView(dim)
    decorView.addView(fingerView)
    val length = ResourceUtils.getDimenFloat(R.dimen.dp_20)
    // Moves the finger down 20dp, back up, and down again over the 2000 ms set below.
    val animator = ObjectAnimator.ofFloat(fingerView, "translationY", 0f, length, 0f, length)
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {

      }

      override fun onAnimationEnd(animation: Animator) {
        if (!isAdded) {
          return
        }

        decorView.beginDelayedTransition
        decorView.removeView(fingerView)
        decorView.removeView(dim)
        // If this reaches onRefreshing while the views are still disabled, the delayed branch
        // there re-enables them.
        refresh_layout?.autoRefresh(0, 2)
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }

    })
    animator.duration = 2000
    animator.start()
  }

  private fun showManualMileageDialog() {
    manualMileageDialog.show()
  }

  override fun setHave90DaysTrip(isHave: Boolean, userCreateAt: Long) {
    // userCreateAt is assigned before the flag so the adapter already holds it when the 90-day
    // item is toggled.
    adapter.userCreateAt = userCreateAt
    adapter.setShow90DaysNoTripEnable(isHave)
  }

  override fun showInsuranceSavingEnter(vehicleId: String) {
    adapter.showInsuranceSaving(vehicleId, true)
  }

  override fun onItemChildClick(convertView: View, itemViewType: Int, position: Int) {
    when (convertView.id) {
      R.id.tvCreate -> {
        mPresenter.createDemoTrip()
      }
    }
  }

  override fun showErrorToast(errorMessage: String?) {
    ToastUtils.show(errorMessage)
  }

  override fun showLoading() {
    // Making the overlay clickable and focused lets it take touches and focus away from the list
    // underneath while a request runs.
    loading.isClickable = true
    loading.isFocusable = true
    loading.isFocusableInTouchMode = true
    loading.requestFocus()
    loading.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    // Null-safe so it does nothing once the view is gone.
    loading?.visibility = View.GONE
  }

  companion object {
    @JvmStatic
    fun newInstance(): MileageMainFragment {
      // Defaults to the current year and zero-based month from a Gregorian calendar.
      val calendar = DateUtils.getGregorianCalendar()
      return newInstance(calendar[Calendar.YEAR], calendar[Calendar.MONTH])
    }

    @JvmStatic
    fun newInstance(year: Int, month: Int): MileageMainFragment {
      val fragment = MileageMainFragment()
      val args = Bundle()
      // These keys must match the ones read in onCreate.
      args.putInt("ARG_YEAR", year)
      args.putInt("ARG_MONTH", month)
      fragment.arguments = args
      return fragment
    }
  }
}
