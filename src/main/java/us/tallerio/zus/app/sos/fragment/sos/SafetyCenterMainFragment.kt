/*
 * Drives the safety center screen: the presenter loads data and calls back through the
 * SafetyCenterMainContract.View methods, which fill several lazily built RecyclerView adapters and
 * toggle card visibility. Pull-to-refresh, EventBus events and vehicle changes all lead back into
 * presenter requests; a vehicle change made while the fragment is not resumed is held in
 * pendingRefresh and replayed in onResume. Location permission is checked again on every resume,
 * and the shown coordinates feed the copy and share buttons. The view must exist before any
 * adapter is first touched, because each adapter attaches itself to its list through requireView()
 * or view on first use.
 */
package us.tallerio.zus.app.sos.fragment.sos

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.RecyclerView
import com.ajguan.library.EasyRefreshLayout
import events.SafetyRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.service_reminder.ServiceReminderBO
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.BindableLatestQuotesBean
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.util.ClipboardUtil
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ad.NativeAdView
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity
import us.tallerio.zus.app.sos.adapter.AutoInsuranceCardAdapter
import us.tallerio.zus.app.sos.adapter.BindableLatestQuotesAdapter
import us.tallerio.zus.app.sos.adapter.SOSCardAdapter
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.SafetyScanResult
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingActivity
import us.tallerio.zus.safety.ui.adapter.RepairShopsListAdapter
import us.tallerio.zus.safety.ui.widget.SafetyScanStateView
import us.tallerio.zus.timeline.ui.widget.InsuranceSavingsEnterView
import us.tallerio.zus.util.PhoneDialer
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.vehiclemanagement.VehicleServiceRemindSettingsActivity
import us.tallerio.zus.vehiclemanagement.service.reminder.ReminderListDiffCallback
import us.tallerio.zus.vehiclemanagement.service.reminder.ServiceReminderListAdapter
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivity
import us.tallerio.zus.widgets.CommunityIssueCodeView
import us.tallerio.zus.widgets.DifferentSizeNumberTextView
import us.tallerio.zus.widgets.FixedEasyRefreshLayout
import us.tallerio.zus.widgets.RoundProgressTextView
import us.tallerio.zus.widgets.ToolbarLayout
import event.ProfileChangedEvent
import events.ProfileChangedEvent2

/**
 * Implements the contract's View callbacks and EasyRefreshLayout.EasyEvent, so the refresh layout
 * calls onRefreshing on this fragment once initView registers it.
 */
class SafetyCenterMainFragment : ZusFragment(R.layout.fragment_service),
    SafetyCenterMainContract.View,
    EasyRefreshLayout.EasyEvent {

    /**
     * Filled by injectComponent; every presenter call below assumes injection has already run.
     */
    @Inject
    lateinit var presenter: SafetyCenterMainContract.Presenter

    /**
     * Set when the current vehicle changes while the fragment is not resumed; onResume clears it
     * and runs one refresh, so several changes made in the background lead to a single reload.
     */
    private var pendingRefresh = false

    /**
     * Shared result launcher for the reminder detail and reminder settings screens; only a
     * RESULT_OK return reloads the reminder list, so a cancelled screen leaves the list as it was.
     */
    private val starterLauncher = starterLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.getServiceRemindersList()
        }
    }

    /**
     * The NONE lazy mode does no locking, so this and the adapters below rely on being touched
     * only from the main thread; the first access also sets the adapter on its RecyclerView.
     */
    private val sosCardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SOSCardAdapter().also { adapter ->
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }

    /**
     * Built and attached to the free insurance list only when showInsurance first needs it.
     */
    private val autoInsuranceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AutoInsuranceCardAdapter().also { adapter ->
            requireView().findViewById<RecyclerView>(R.id.recyclerViewFree).adapter = adapter
        }
    }

    /**
     * The divider decoration is added once inside the lazy block, so it is not stacked again by
     * later calls that reuse the adapter.
     */
    private val repairShopsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RepairShopsListAdapter(R.layout.item_repair_shops).also { adapter ->
            requireView().findViewById<RecyclerView>(R.id.shopsRecyclerView)
                .addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .color(SkinUtils.getColor(requireContext(), R.color.line)).build())
            requireView().findViewById<RecyclerView>(R.id.shopsRecyclerView).adapter = adapter
            // The type check skips positions whose item is null or not a shop, so a tap there
            // opens nothing.
            adapter.setOnItemClickListener { quickAdapter, view, position ->
                val item = quickAdapter.getItem(position)
                if (item != null && item is TLRepairShopDo)
                    RepairShopDetailActivity.start(view.context, item.id)

            }
        }
    }
    /**
     * Tapping a quote opens its url with a token; a quote with a null url does nothing.
     */
    private val bindableQuotesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BindableLatestQuotesAdapter().also { adapter ->
            requireView().findViewById<RecyclerView>(R.id.rvSafetyBindable).adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data[position]?.let {
                    it.url?.let {
                        UrlOpener.openWithToken(requireContext(), it)
                    }
                }
            }
        }
    }

    /**
     * Uses the default synchronized lazy and looks up the list through the nullable view, so the
     * adapter is attached only if it is first touched while the view exists; the block never runs
     * a second time.
     */
    private val serviceReminderAdapter by lazy {
        ServiceReminderListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item != null) {
                    val baseId = item.baseId
                    val vehicleId = item.vehicleId
                    // Both ids are needed to open the details screen; a reminder missing either
                    // one is not clickable.
                    if (vehicleId != null && baseId != null) {
                        ServiceRemindersDetailsActivity
                            .starter(starterLauncher, requireContext(), vehicleId, baseId)
                    }
                }
            }
            this@SafetyCenterMainFragment.view?.findViewById<RecyclerView>(R.id.rvReminders)?.adapter = this
        }
    }

    /**
     * Starts true and only ever turns false, either when the user closes the card or when the
     * presenter reports a stored close time; once false, showRsaCard ignores all requests to show
     * it.
     */
    private var rsaCardVisible = true

    /**
     * Builds the help message from the labels and values already on screen, one item per line:
     * help text, latitude label and value, longitude label and value, then the nearby address and
     * a map link when present. With a location of 37.1 and -122.2 the link ends in q=37.1,-122.2.
     */
    private fun buildShareText(): String {
        val text = StringBuilder(128)
        text.append(getString(R.string.i_need_help))
        text.append("\n")
        text.append(requireView().findViewById<TextView>(R.id.latitudeTextView).text)
        text.append(": ")
        text.append(requireView().findViewById<DifferentSizeNumberTextView>(R.id.txtLatitude).text)
        text.append("\n")
        text.append(requireView().findViewById<TextView>(R.id.longitudeTextView).text)
        text.append(": ")
        text.append(requireView().findViewById<DifferentSizeNumberTextView>(R.id.txtLongitude).text)
        // The address line is left out entirely when the presenter has none, instead of writing a
        // blank value.
        if (presenter.lastAddress != null) {
            text.append("\n")
            text.append(getString(R.string.nearby))
            text.append(": ")
            text.append(presenter.lastAddress)
        }
        presenter.lastLocation?.also { location ->
            text.append("\n")
            text.append("https://www.google.com/maps?q=${location.latitude},${location.longitude}")
        }
        return text.toString()
    }

    /**
     * Runs on every resume, so granting or revoking fine location in settings is picked up when
     * the user returns.
     */
    private fun updateLocationViews() {
        if (PermissionChecker.checkCallingOrSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            // Without permission the prompt replaces the coordinates block and no location request
            // is made.
            requireView().findViewById<TextView>(R.id.needLocationPermission)
                .visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.locationLayout)
                .visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.needLocationPermission)
                .visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.locationLayout)
                .visibility = View.VISIBLE
            // The presenter answers through onLocationResult and onAddressResult.
            presenter.requestLocation()
        }
    }

    /**
     * Outside the US a notice dialog asks first; Continue opens the same link, while Got it closes
     * the dialog without opening anything.
     */
    fun onInsuranceClick(v: View) {
        if (AppConfig2.isUS()) {
            openInsuranceUrl(v)
        } else {
            DialogFactory.create(requireContext())
                .title(R.string.notice)
                .content(R.string.service_us_only)
                .positiveText(R.string._continue)
                .onPositive { dialog, which ->
                    openInsuranceUrl(v)
                }
                .negativeText(R.string.got_it)
                .show()
        }
    }

    /**
     * Chooses the link by comparing the clicked view with the two buttons; any other view opens
     * nothing.
     */
    private fun openInsuranceUrl(v: View) {
        when (v) {
            view?.findViewById<View>(R.id.btn_wrench) -> {
                UrlOpener.openUrl(v.context, helpUrl)
            }
            view?.findViewById<View>(R.id.btn_repairsmith) -> {
                UrlOpener.openUrl(v.context, repairsmithUrl)
            }
        }
    }

    private fun bindClicks() {

        // The learn-more event is logged on every tap, before the region check, so it also counts
        // taps that end in the dialog.
        ViewClicks.clicks(view?.findViewById<View>(R.id.btAddRSA)) {
            ModuleEvent("sos_tallerio_rsa_introduction_learn_more").log()
            if (AppConfig2.isUS()) {
                openRsaProductPage()
            } else {
                DialogFactory.create(requireView().findViewById<TextView>(R.id.btn_copy).context)
                    .title(R.string.attention)
                    .content(R.string.rsa_available_us_only)
                    .positiveText(R.string._continue)
                    .onPositive { dialog, which ->
                        openRsaProductPage()
                    }
                    .negativeText(R.string.got_it)
                    .show()
            }
        }

        // Copy and send do nothing until the presenter has a location, since the shared text needs
        // coordinates.
        ViewClicks.clicks(view?.findViewById<View>(R.id.btn_copy)) {
            if (presenter.lastLocation != null) {
                val shareText = buildShareText()
                ClipboardUtil.copyToClipboard(
                    requireView().findViewById<TextView>(R.id.btn_copy).context,
                    shareText
                )
                ToastUtils.show(R.string.successful)
            }
        }

        ViewClicks.clicks(view?.findViewById<View>(R.id.sendButton)) {
            if (presenter.lastLocation != null) {
                val shareText = buildShareText()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                shareIntent.type = "text/plain"
                // Catches errors from startActivity, such as no app being able to handle
                // plain-text sharing, and shows a failure toast instead of crashing.
                try {
                    startActivity(shareIntent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.show(R.string.failed)
                }
            }
        }

        ViewClicks.clicks(view?.findViewById<View>(R.id.btn_shop_nearby_more)) {
            RepairShopSearchActivity
                .start(requireView().findViewById<TextView>(R.id.btn_shop_nearby_more).context)
        }

        // Hides the card at once, blocks later showRsaCard calls through the flag, and asks the
        // presenter to store the close.
        ViewClicks.clicks(view?.findViewById<View>(R.id.rsaClose)) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutRSA)
                .visibility = View.GONE
            rsaCardVisible = false
            presenter.putRsaClickState()
        }

        ViewClicks.clicks(view?.findViewById<View>(R.id.btn_wrench)) {

            onInsuranceClick(requireView().findViewById(R.id.btn_wrench))

        }

        ViewClicks.clicks(view?.findViewById<View>(R.id.btn_repairsmith)) {
            onInsuranceClick(requireView().findViewById(R.id.btn_repairsmith))
        }
        ViewClicks.clicks(view?.findViewById<View>(R.id.tvGetFreeAutoInsurance)) {
            AutoInsuranceActivity.starterNewProfile(requireContext())
        }

        // Clearing the presenter flag keeps showInsurance from showing the guide again later.
        ViewClicks.clicks(view?.findViewById<View>(R.id.tvCloseFreeAutoInsuranceGuide)) {
            presenter.showInsuranceGuide = false
            requireView().findViewById<ConstraintLayout>(R.id.freeAutoInsuranceGuide).visibility = View.GONE
        }
    }

    /**
     * Any value the presenter emits hides the RSA card and sets the flag, so a close stored
     * earlier keeps the card hidden when the screen opens again.
     */
    private fun observeRsaClickState() {

        presenter.getRsaClickStateTime().subscribe(object : CancellableObserver<Long>() {
            override fun onNext(result: Long) {
                requireView().findViewById<ConstraintLayout>(R.id.layoutRSA).visibility = View.GONE
                rsaCardVisible = false
            }
        })

    }

    /**
     * Only acts while the card has not been closed; after that the card stays hidden whatever the
     * card results are.
     */
    private fun showRsaCard(show: Boolean) {
        if (rsaCardVisible)
            view?.findViewById<View>(R.id.layoutRSA).show(show)
    }

    private fun openRsaProductPage() {
        UrlOpener.openWithToken(
            requireContext(),
            "https://www.vendor.example/products/connected-roadside-assistance?utm_source=app&utm_medium=sos_card"
        )
    }

    /**
     * Sets up the toolbar and the refresh layout, resets the scan view to its first state, and
     * then starts the presenter streams for RSA state, vehicle changes, the scan result and the
     * premium check.
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        view?.findViewById<ToolbarLayout>(R.id.toolbarLayout)
            ?.addSettingView(R.drawable.icon_setting_safety_center) {
                SafetyCenterSettingActivity.start(it.context)
            }
        requireView().findViewById<FixedEasyRefreshLayout>(R.id.refresh_layout).addEasyEvent(this)
        requireView().findViewById<FixedEasyRefreshLayout>(R.id.refresh_layout).setEnablePullToRefresh(true)
        // The head view is inflated against the refresh layout for its layout params but not
        // attached, since setRefreshHeadView places it.
        val headView = LayoutInflater.from(context).inflate(R.layout.time_line_refresh_head_view, view?.findViewById<ViewGroup>(R.id.refresh_layout), false)
        requireView().findViewById<FixedEasyRefreshLayout>(R.id.refresh_layout).setRefreshHeadView(headView)

        requireView().findViewById<SafetyScanStateView>(R.id.scanStateMain).firstState()

        observeRsaClickState()

        presenter.observeVehicleChanged()

        presenter.getScanResult()

        presenter.onlyCheckPremium()

    }

    /**
     * Starts the layout's automatic refresh, which leads to onRefreshing and the data reload
     * there.
     */
    private fun refresh() {
        requireView().findViewById<FixedEasyRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    override val isEventBusEnabled = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * A blank address shows the nearby label followed by the N/A text; otherwise the label is
     * followed by the address.
     */
    @SuppressLint("SetTextI18n")
    override fun onAddressResult(address: String) {

        if (address.isBlank()) {
            requireView().findViewById<TextView>(R.id.nearbyTextView).text =
                getString(R.string.nearby) + " " + getString(R.string.na)
        } else {
            requireView().findViewById<TextView>(R.id.nearbyTextView).text =
                getString(R.string.nearby) + " " + address
        }
    }

    override fun onBindCardSuccess(card: MemberShipCardResponse) {
        sosCardAdapter.add(card)
    }

    /**
     * Returns early when the fragment is detached, since requireView would fail. Outcomes: no
     * cards with isData true shows the RSA promo and logs its display; no cards with isData false,
     * or any cards, hides it. The card list is replaced in every case, and a null list clears it.
     */
    override fun onCardResult(cards: List<MemberShipCardResponse>?, isData: Boolean) {
        if (!isAdded) return

        refreshComplete()
        requireView().findViewById<ViewGroup>(R.id.lay_cells).beginDelayedTransition
        if (cards == null || cards.isEmpty()) {
            if (isData) {
                showRsaCard(true)
                ModuleEvent("sos_tallerio_rsa_introduction_display").log()
            } else {
                showRsaCard(false)
            }
        } else {
            showRsaCard(false)
        }
        sosCardAdapter.setList(cards)
    }

    /**
     * Clears the cards and hides the RSA promo through onCardResult(null, false), so the old
     * vehicle's cards are not shown while the new ones load.
     */
    override fun onCurrentVehicleChanges(vehicle: Vehicle) {
        view?.findViewById<ToolbarLayout>(R.id.toolbarLayout)?.refreshAvatar(vehicle.avatar)
        onCardResult(null, false)

        if (isResumed) {
            refresh()
        } else {
            pendingRefresh = true
        }
    }

    /**
     * Rescans only while the activity is alive and the layout is not already loading, because
     * onRefreshing starts its own scan request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SafetyRefreshEvent) {
        val activity = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val fixedRefreshLayout = requireView().findViewById<FixedEasyRefreshLayout>(R.id.refresh_layout)
            if (fixedRefreshLayout.isEnablePullToRefresh && !fixedRefreshLayout.isLoading) {
                presenter.getScanResult()
            }
        }
    }

    /**
     * An empty result hides the whole nearby shops section; otherwise the search point is passed
     * to the adapter before the new shop list.
     */
    override fun onGetShopNearbyResult(latLng: LatLng, shopList: List<TLRepairShopDo>) {
        if (shopList.isNotEmpty()) {
            this.repairShopsAdapter.setMyLatLng(latLng)
            this.repairShopsAdapter.setNewData(shopList)
            view?.findViewById<View>(R.id.shopsMainLayout).show()
        } else
            view?.findViewById<View>(R.id.shopsMainLayout).gone()
    }

    override fun onLocationResult(latitude: String, longitude: String) {
        requireView().findViewById<DifferentSizeNumberTextView>(R.id.txtLatitude).text = latitude
        requireView().findViewById<DifferentSizeNumberTextView>(R.id.txtLongitude).text = longitude
    }

    /**
     * Any profile change triggers a full refresh through the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProfileChangedEvent?) {
        refresh()
    }

    /**
     * Required by EasyEvent; loading more is not used on this screen.
     */
    override fun onLoadMore() {}

    fun isPullToRefreshEnabled(): Boolean {
        return true
    }

    /**
     * Returns at once when the view is gone, since a refresh callback can arrive after the view is
     * destroyed.
     */
    override fun onRefreshing() {

        val fixedRefreshLayout = view?.findViewById<FixedEasyRefreshLayout>(R.id.refresh_layout)
                ?: return

        if (fixedRefreshLayout.isEnablePullToRefresh && !fixedRefreshLayout.isLoading) {
            // 刷新基本数据
            presenter.requestData()

            presenter.getScanResult()
            // bindToDestroy ties the premium check to the fragment's lifetime; for non-premium
            // users the native ad view is loaded with this fragment as lifecycle owner.
            presenter.isPremium().compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onSuccess(result: Boolean) {
                            if (!result) {
                                (requireView().findViewById<View>(R.id.adView) as NativeAdView)
                                        .loadFromFragment(lifecycleOwner = this@SafetyCenterMainFragment)
                            }
                        }
                    })
        }
    }

    override fun refreshComplete() {
        view?.findViewById<FixedEasyRefreshLayout>(R.id.refresh_layout)?.refreshComplete()
    }

    /**
     * The guide shows only when there are no cards and the presenter still allows it, for example
     * an empty list after the user closed the guide keeps it hidden.
     */
    override fun showInsurance(cards: List<AutoInsuranceBean>?) {
        if (!isAdded)
            return
        refreshComplete()
        requireView().findViewById<ViewGroup>(R.id.lay_cells).beginDelayedTransition
        requireView().findViewById<ConstraintLayout>(R.id.freeAutoInsuranceGuide).visibility = if (cards.isNullOrEmpty() && presenter.showInsuranceGuide) View.VISIBLE else View.GONE
        autoInsuranceAdapter.setList(cards)
    }

    /**
     * Runs the refresh put off by onCurrentVehicleChanges, clearing the flag first so only one
     * refresh follows.
     */
    override fun onResume() {
        super.onResume()
        updateLocationViews()
        if (pendingRefresh) {
            pendingRefresh = false
            refresh()
        }
    }

    /**
     * initView runs before bindClicks, so the presenter streams start before the click handlers
     * are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindClicks()
    }

    override fun showInsuranceSavings(isShow: Boolean) {
        requireView().findViewById<InsuranceSavingsEnterView>(R.id.btInsuranceSavingEnter)
            .eventName = "save_on_insurance_click_safety_center"
        view?.findViewById<View>(R.id.btInsuranceSavingEnter).show(isShow)
    }

    /**
     * Shows the tracker in place of the quotes list, the reverse of showLatestQuotes. A percent of
     * 60 or more picks the almost-done text, so 60 does and 59 does not; the click handler is set
     * again on each call.
     */
    override fun showInsuranceTracker(trackerUrl: String, percent: Int) {
        view?.findViewById<View>(R.id.rvSafetyBindable).gone()
        view?.findViewById<View>(R.id.clTracker).show()

        val textId = if (percent >= 60) R.string.almost_done else R.string.no_long_form
        requireView().findViewById<TextView>(R.id.tvTracker).text = ResourceUtils.getString(textId)
        requireView().findViewById<RoundProgressTextView>(R.id.roundProgressTextView).progress = percent.toFloat()
        ViewClicks.clicks(view?.findViewById<View>(R.id.btnOpenTracker)) {
            UrlOpener.openWithToken(requireContext(), trackerUrl)
        }
    }

    @SuppressLint("InflateParams")
    override fun showLatestQuotes(bean: List<BindableLatestQuotesBean.Quote>) {
        view?.findViewById<View>(R.id.rvSafetyBindable).show()
        view?.findViewById<View>(R.id.clTracker).gone()
        bindableQuotesAdapter.apply {
            setHeaderView(TextView(this@SafetyCenterMainFragment.context).apply {
                setBackgroundColor(SkinUtils.getColor(R.color.card_background))
                setText(R.string.top_quotes)
                setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
                textSize = 16f
                setCompoundDrawablesWithIntrinsicBounds(
                        SkinUtils.getDrawable(requireContext(), R.drawable.icon_quote_tallerio, R.color.normal_text_or_icon), null, null, null)
                val dimen = ResourceUtils.getDimen(R.dimen.dp_14)
                compoundDrawablePadding = dimen
                setPadding(dimen, dimen, dimen, 0)
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            setFooterView(LayoutInflater.from(requireContext())
                    .inflate(R.layout.foot_safety_bindable, null).apply {
                        findViewById<TextView>(R.id.tvGetNewQuotes).setOnClickListener {
                            // Fetches the insurance URL only when tapped and opens it with a token
                            // when the presenter emits it.
                            presenter.insuranceTallerioUrl
                                    .subscribe(object : CancellableObserver<String>() {
                                        @SuppressLint("CheckResult")
                                        override fun onNext(result: String) {
                                            UrlOpener.openWithToken(requireContext(), result ?: "")
                                        }
                                    })
                        }
                        findViewById<TextView>(R.id.tvCallAgent).setOnClickListener {
                            PhoneDialer.call(requireContext(), "(555) 555-0100")
                        }
                    })
            setNewData(bean)
        }
    }

    override fun showScanFirst() {
        requireView().findViewById<SafetyScanStateView>(R.id.scanStateMain).firstState()
        requireView().findViewById<CommunityIssueCodeView>(R.id.communityDataView2).visibility = View.GONE
    }

    /**
     * A community issue count of zero or below hides the community view; for example 3 shows it
     * with the count 3 and the fixed message.
     */
    override fun showScanResult(result: SafetyScanResult) {
        requireView().findViewById<SafetyScanStateView>(R.id.scanStateMain).setScanResult(result)
        val code = result.communityIssueCodesCount
        requireView().findViewById<CommunityIssueCodeView>(R.id.communityDataView2).visibility =
            if (code <= 0L) View.GONE else View.VISIBLE
        requireView().findViewById<CommunityIssueCodeView>(R.id.communityDataView2).setTimes(code)

        requireView().findViewById<CommunityIssueCodeView>(R.id.communityDataView2).setMessage(resources.getString(R.string.total_issue_code_community_msg))

    }

    override fun showToolBarPremium(premium: Boolean) {
        view?.findViewById<ToolbarLayout>(R.id.toolbarLayout)?.refreshPremiumStatusView(premium)
    }


    /**
     * Replaces the list through a diff callback and shows or hides the tips group based on
     * showTips. The click listeners are attached again on each update.
     */
    override fun updateServiceReminders(
        odometerCurrent: Long,
        list: List<ServiceReminderBO>,
        showTips: Boolean
    ) {

        serviceReminderAdapter.setNewDiffData(ReminderListDiffCallback(list))
        view?.findViewById<View>(R.id.groupServiceReminders).showWithAnimation(showTips)
        requireView().findViewById<TextView>(R.id.tvServiceRemindersTips).setOnClickListener {
            presenter.dismissServiceRemindersTips()
            view?.findViewById<View>(R.id.groupServiceReminders).goneWithAnimation()
        }
        requireView().findViewById<TextView>(R.id.tvAddMoreServiceReminders).setOnClickListener {
            // Settings open only when the presenter has a vehicle id, and they go through
            // starterLauncher so a RESULT_OK return reloads the reminders.
            presenter.getVehicleId()?.let { vehicleId ->
                VehicleServiceRemindSettingsActivity.starter(starterLauncher, requireContext(), vehicleId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProfileChangedEvent2?) {
        refresh()
    }

    companion object {
        /**
         * The last factor is a Long, so 3600 * 24 * 30 = 2,592,000 is first computed as an Int and
         * then widened when multiplied by 1000L, giving 2,592,000,000 milliseconds, which is more
         * than Int can hold.
         */
        internal const val thirtyDaysMillis = 3600 * 24 * 30 * 1000L

        /**
         * Opened by openInsuranceUrl when the wrench button is clicked.
         */
        internal const val helpUrl = "http://bit.ly/3kMNYJu"
        /**
         * Opened by openInsuranceUrl for the second insurance button.
         */
        internal const val repairsmithUrl = "https://repairsmith.w27s.net/c/2552881/657854/10301"

    }
}
