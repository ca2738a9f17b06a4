/*
 * Shows the rewards page as one vertical list made of eleven section adapters joined in a
 * ConcatAdapter, and acts as the view side of an injected presenter. The presenter is started once
 * the views are set up. It sends results back through the onGet…, refresh… and onClaim… callbacks,
 * and each callback fills one section. Reloads go through the pull-to-refresh layout: its
 * refreshing event asks the presenter for all data, and a successful checkout starts that refresh
 * again. Taps open other screens, start checkout or ask the presenter to claim a reward, after
 * which the rewards rows and the bottom-tab dot are updated.
 */
package us.tallerio.zus.bucks.fragment.main

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import app.bucks.BucksBalance.BucksClaim
import app.bucks.BucksClaimResult
import app.bucks.BucksListItem
import app.bucks.BucksPromoteCard

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.google.android.gms.ads.AdView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_bucks_man.*

import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.adapter.OnItemChildClickListener
import us.tallerio.base.adapter.OnItemClickListener
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.db.model.timeline.TLBucksTaskDO
import us.tallerio.entity.bucks.BucksReferralBoardResult
import us.tallerio.entity.bucks.BucksRewardMonthRankResult
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ad.NativeAdItem
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.ProfileSettingActivity
import us.tallerio.zus.app.ui.user.profile.UserProfileActivity
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.bucks.activity.account.BucksAccountActivity
import us.tallerio.zus.bucks.adapter.BucksAccountActivityAdapter
import us.tallerio.zus.bucks.adapter.BucksDailyLeaderboardAdapter
import us.tallerio.zus.bucks.adapter.BucksMainMakeMoneyTaskAdapter
import us.tallerio.zus.bucks.adapter.BucksMainOffersAdapter
import us.tallerio.zus.bucks.adapter.BucksMainRewardsAdapter
import us.tallerio.zus.bucks.adapter.BucksPromoteAdapter
import us.tallerio.zus.bucks.adapter.BucksReferralDashboardAdapter
import us.tallerio.zus.bucks.fragment.BucksClaimDialog
import us.tallerio.zus.bucks.fragment.main.adapter.BucksAdAdapter
import us.tallerio.zus.bucks.fragment.main.adapter.BucksInsuranceAdapter
import us.tallerio.zus.bucks.fragment.main.adapter.BucksMainHeaderAdapter
import us.tallerio.zus.bucks.fragment.main.webview.WebViewUriRouter
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity
import us.tallerio.zus.referral.activity.ReferralProgramActivity
import us.tallerio.zus.timeline.ui.event.TLManualMileageGuideEvent
import us.tallerio.zus.timeline.ui.event.TLManualParkingGuideEvent
import us.tallerio.zus.util.AppStoreHelper
import us.tallerio.zus.util.NotificationHelper
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity

/**
 * Listens to the refresh layout through EasyEvent, to reward-row child views (claim buttons)
 * through OnItemChildClickListener, and to earning-task rows through OnItemClickListener.
 */
class BucksMainFragment : ZusFragment(R.layout.fragment_bucks_man), BucksMainContract.View, EasyRefreshLayout.EasyEvent,
    OnItemChildClickListener, OnItemClickListener<TLBucksTaskDO> {

    /**
     * Set through injectComponent. It is read from onViewCreated onward, so injection has to
     * happen before the view is created.
     */
    @Inject
    lateinit var presenter: BucksMainContract.Presenter

    /**
     * Header taps are handled here rather than by the fragment's own onItemChildClick, which only
     * serves the rewards rows.
     */
    private val headerAdapter by lazy {
        BucksMainHeaderAdapter().apply {
            onItemChildClickListener = object : OnItemChildClickListener {
                override fun onItemChildClick(view: View, viewType: Int, position: Int) {
                    when (view.id) {
                        // premiumProduct stays null until onGetOffers finds the matching sku, so
                        // until then a tap on upgrade does nothing.
                        R.id.btn_upgrade -> premiumProduct?.let { startCheckoutActivity(it) }
                        R.id.tvWriteReview -> {
                            AppStoreHelper.openZusInPlayStore(requireContext())
                            // Both the store link and the close icon hide the review prompt at
                            // once and record the dismissal with the presenter.
                            update(isShowWriteReview = false)
                            presenter.setWriteReviewState(false)
                        }
                        R.id.imgCloseReview -> {
                            update(isShowWriteReview = false)
                            presenter.setWriteReviewState(false)
                        }
                        R.id.tvStartNotification -> NotificationHelper.setNotification(requireContext())
                        R.id.tvBucksNotice -> ZendeskHelper(requireContext()).openArticle(4406017187085)
                    }
                }
            }
        }
    }

    private val promoteAdapter by lazy {
        BucksPromoteAdapter().apply {
            onItemClickListener = object : OnItemClickListener<BucksPromoteCard> {
                override fun onItemClick(item: BucksPromoteCard, view: View, holder: BaseRecyclerHolder<BucksPromoteCard>) {
                    // A card without a redirectUrl ignores the tap; otherwise the string is parsed
                    // to a Uri and handed to the router.
                    item.redirectUrl?.let { url ->
                        WebViewUriRouter.parseUri(requireContext(), Uri.parse(url))
                    }
                }
            }
        }
    }

    private val rewardsAdapter by lazy {
        BucksMainRewardsAdapter().apply { onItemChildClickListener = this@BucksMainFragment }
    }

    private val makeMoneyAdapter by lazy {
        BucksMainMakeMoneyTaskAdapter().apply {
            onItemClickListener = this@BucksMainFragment
        }
    }

    private val accountAdapter by lazy {
        BucksAccountActivityAdapter()
    }
    private val topAdAdapter by lazy { BucksAdAdapter() }
    private val bottomAdAdapter by lazy { BucksAdAdapter() }
    private val leaderboardAdapter by lazy { BucksDailyLeaderboardAdapter() }

    private val referralAdapter by lazy {
        BucksReferralDashboardAdapter().apply {
            setOnItemChildClickListener { _, view, _ ->
                if (view.id == R.id.tvInviteNow) ReferralProgramActivity.start(requireContext())
            }
        }
    }

    private val offersAdapter by lazy {
        BucksMainOffersAdapter().apply {
            onItemClickListener = object : OnItemClickListener<ProductResultDO> {
                override fun onItemClick(item: ProductResultDO, view: View, holder: BaseRecyclerHolder<ProductResultDO>) {
                    startCheckoutActivity(item)
                }
            }
        }
    }
    /**
     * Filled by onGetOffers. It is read by the header's upgrade button, and its price is pushed
     * into the header adapter.
     */
    private var premiumProduct: ProductResultDO? = null

    private val insuranceAdapter by lazy { BucksInsuranceAdapter() }

    // Refreshes the page when the checkout returns successfully
    private val starterLauncher = starterLauncher { onStarterResult(it) }

    /**
     * initViews runs before presenter.init, so the adapters and the refresh listener exist before
     * any presenter callback can reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        presenter.init()
    }

    override fun refreshClaimList(list: List<BucksClaim>, isPremium: Boolean) {
        // The premium flag goes to the rewards adapter with the list. The tab dot is recomputed
        // after each list replacement because it reads the adapter's canClaim.
        rewardsAdapter.setData(list, isPremium)
        updateBucksTabDot()
    }

    override fun refreshComplete() {
        refresh_layout.refreshComplete()
    }

    private fun initViews() {
        refresh_layout.addEasyEvent(this)
        refresh_layout.setEnablePullToRefresh(true)
        val refreshHeaderView = LayoutInflater.from(context).inflate(R.layout.time_line_refresh_head_view, refresh_layout, false)
        refresh_layout.setRefreshHeadView(refreshHeaderView)
        // 没有加载更多效果
        refresh_layout.setLoadMoreModel(LoadModel.NONE)
        // The order of adapters here is the top-to-bottom order of sections on screen. Each
        // sub-adapter's own positions are mapped by ConcatAdapter, so a section can notify its own
        // indexes. Change animations are switched off next, so a row updated with
        // notifyItemChanged is redrawn in place.
        recycler_view.adapter = ConcatAdapter(
            headerAdapter,
            promoteAdapter,
            rewardsAdapter,
            referralAdapter,
            makeMoneyAdapter,
            topAdAdapter,
            offersAdapter,
            insuranceAdapter,
            accountAdapter,
            leaderboardAdapter,
            bottomAdAdapter
        )
        (recycler_view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Starts the first load through the refresh layout, which reaches the presenter through
        // onRefreshing.
        refresh()
    }

    private fun onStarterResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, for example a cancelled checkout, leaves the page
        // as it is.
        if (result.resultCode == Activity.RESULT_OK) refresh_layout.autoRefresh()
    }

    override fun startCheckoutActivity(product: ProductResultDO) {
        // The launcher is passed in so that the checkout result comes back to onStarterResult.
        ProductCheckoutActivity.launcher(requireContext(), product, starterLauncher)
    }

    override fun onLoadMore() {}

    override fun onRefreshing() {
        // refresh_layout is looked up from the view, so it is null-checked. A refresh that starts
        // while a load is still running does not call the presenter a second time.
        if (refresh_layout != null && refresh_layout.isEnablePullToRefresh) {
            if (!refresh_layout.isLoading) {
                presenter.loadAllData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Checked on every resume, so a notification setting changed outside the app is reflected
        // when the user returns.
        headerAdapter.showNoNotification(!NotificationHelper.isNotificationEnabled(requireContext()), refresh_layout)
    }

    override fun onStart() {
        super.onStart()
        // Only the target progress percent is pushed here. The balance and other header fields
        // come later through onGetAvailableBalance.
        headerAdapter.update(percent = presenter.getTargetMoneyPercent(), parent = refresh_layout)
    }

    override fun onClaimFailed() {
        // After a failed claim, rewards are requested again whenever this dialog is dismissed,
        // however that happens, so the rows match the server state.
        DialogFactory.create(requireContext())
            .title(R.string.oops)
            .content(R.string.something_went_wrong)
            .dismissListener { onClaimDismissed(it) }
            .positiveText(R.string.ok)
            .show()
    }

    private fun onClaimDismissed(di: DialogInterface) {
        requestRewardsData()
    }

    override fun onClaimSuccessful(result: Pair<BucksClaimResult, Any>) {
        val adapter = rewardsAdapter
        val claim = result.first
        // Looks up the claimed reward by id inside the rewards adapter. For ids [a, b, c] and a
        // claim for b, the index is 1 and row 1 is redrawn. A null list or an unknown id (-1)
        // skips the redraw.
        val index = adapter.list?.indexOfFirst { it.id == claim.id }
        if (index != null && index != -1) {
            adapter.notifyItemChanged(index)
        }

        ModuleEvent("bucks_driving_rewards_claimed")
            .put("value", claim.dailyRewards)
            .log()

        // The second pair value is shown in the dialog only if it is an AdView; any other type
        // gives null.
        BucksClaimDialog.show(requireContext(), result.first.dailyRewards, result.second as? AdView)
        updateBucksTabDot()
        // The tab dot is recomputed first from the current rows, and then the full rewards list is
        // fetched again.
        requestRewardsData()
    }

    override fun injectComponent(component: ZusComponent) = component.inject(this)

    override fun notifyAdsView(list: List<NativeAdItem>) {
        // Each ad starts loading before the list is handed to the adapter. The bottom slot does
        // the same with its own adapter.
        list.forEach { it.loadAd(requireContext()) }
        topAdAdapter.setNewData(list)
    }

    override fun notifyAdsBottomView(list: List<NativeAdItem>) {
        list.forEach { it.loadAd(requireContext()) }
        bottomAdAdapter.setNewData(list)
    }

    private fun requestRewardsData() {
        presenter.requestRewardsData()
    }

    override fun onGetAvailableBalance(availableBalance: Double, expireMoney: Double, isMileageSubscribed: Boolean, isShowWriteReview: Boolean) {
        // The target percent is read again from the presenter so that the header shows the same
        // progress as after onStart.
        headerAdapter.update(availableBalance, presenter.getTargetMoneyPercent(), refresh_layout, expireMoney, isMileageSubscribed, isShowWriteReview)
    }

    override fun onGetOffers(result: List<ProductResultDO>) {
        offersAdapter.setList(result)
        // Only the first offer with this sku is kept. If none match, premiumProduct and the header
        // price become null.
        premiumProduct = result.find { it.sku == "PREMIUMWEEK" }
        headerAdapter.premiumPrice = premiumProduct?.price
    }

    override fun onGetMakeMoneyTask(result: List<TLBucksTaskDO>) {
        makeMoneyAdapter.setList(result)
    }

    override fun onGetAccountList(result: List<BucksListItem>) {
        accountAdapter.run {
            // A new header and footer are built on every call and replace the previous ones. -1
            // and -2 are MATCH_PARENT and WRAP_CONTENT. The header has no bottom padding, so it
            // sits directly above the first row.
            setHeaderView(
                TextView(context).apply {
                    setBackgroundColor(SkinUtils.getColor(R.color.card_background))
                    setText(R.string.account_activity)
                    setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
                    textSize = 16f
                    setCompoundDrawablesWithIntrinsicBounds(
                        SkinUtils.getDrawable(R.drawable.icon_account_activity), null, null, null
                    )
                    val padding = ResourceUtils.getDimen(R.dimen.dp_14)
                    compoundDrawablePadding = padding
                    setPadding(padding, padding, padding, 0)
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                        topMargin = ResourceUtils.getDimen(R.dimen.dp_8)
                    }
                }
            )
            setFooterView(
                TextView(context).apply {
                    setBackgroundColor(SkinUtils.getColor(R.color.card_background))
                    setText(R.string.more)
                    setTextColor(SkinUtils.getColor(R.color.active_text_or_icon))
                    textSize = 16f
                    val padding = ResourceUtils.getDimen(R.dimen.dp_14)
                    setPadding(0, padding, 0, padding)
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
                    // The footer opens the full account activity screen, using the footer view's
                    // own context.
                    setOnClickListener { onMoreAccountClicked(this@apply, it) }
                }
            )
            setNewData(result)
        }
    }

    override fun onDestroyView() {
        // Ads are destroyed before the base class tears down the view, while both ad adapters
        // still hold their items.
        destroyAds()
        super.onDestroyView()
    }

    private fun destroyAds() {
        topAdAdapter.destroyAds()
        bottomAdAdapter.destroyAds()
    }

    private fun refresh() {
        refresh_layout.autoRefresh()
    }

    // Number of items shown before the offers section
    private fun getOffersPosition(): Int {
        return headerAdapter.itemCount + rewardsAdapter.getItemCountImpl() + promoteAdapter.itemCount +
            makeMoneyAdapter.getItemCountImpl() + topAdAdapter.itemCount + referralAdapter.itemCount
    }

    private fun smoothScrollToPosition(layoutManager: LinearLayoutManager, position: Int) {
        val linearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        linearSmoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(linearSmoothScroller)
    }

    override fun onItemChildClick(view: View, viewType: Int, position: Int) {
        when (view.id) {
            // Only the claim button is handled. A position with no item gives null and nothing is
            // claimed.
            R.id.btn_claim -> rewardsAdapter.getItem(position)?.let { presenter.claimById(view.context, it) }
        }
    }

    private fun onMoreAccountClicked(tvAdapter: TextView, view: View) {
        BucksAccountActivity.start(tvAdapter.context)
    }

    override fun onGetRank(result: List<BucksRewardMonthRankResult>) {
        // An empty result returns early and leaves the rows already shown. The promote list below
        // behaves the same way.
        if (result.isEmpty()) return
        leaderboardAdapter.setData(result)
    }

    override fun onGetPromoteList(list: List<BucksPromoteCard>) {
        if (list.isEmpty()) {
            return
        }
        promoteAdapter.setData(list)
    }

    override fun onGetReferralBoard(result: BucksReferralBoardResult) {
        // The board result is wrapped in a one-element list, so this section shows a single row.
        referralAdapter.setNewData(listOf(result))
    }

    private fun updateBucksTabDot() {
        // Returns early when detached. The dot is set only when the host is MainActivity, and it
        // is on when the rewards adapter reports something claimable.
        if (isDetached) return

        val fragmentActivity = requireActivity()
        if (fragmentActivity is MainActivity) {
            fragmentActivity.setBucksTabDot(rewardsAdapter.canClaim)
        }
    }

    override fun onItemClick(item: TLBucksTaskDO, view: View, holder: BaseRecyclerHolder<TLBucksTaskDO>) {
        // earnedReminderType picks the screen to open. Types 8 and 14 open the referral program
        // with the same source tag, and type 3 opens vehicle info editing with null and "edit".
        when (item.earnedReminderType) {
            1 -> ProfileSettingActivity.start(view.context)
            2 -> MainActivity.startWithBucksGuild(view.context, TLManualParkingGuideEvent())
            3 -> VehicleInfoEditActivity.start(view.context, null, "edit")
            4 -> MainActivity.startWithBucksGuild(view.context, TLManualMileageGuideEvent())
            5 -> VehicleEditActivity.start(view.context)
            6 -> UserProfileActivity.start(view.context)
            7 -> {
                DialogFactory.create(view.context)
                    .title(R.string.log_daily_trips)
                    .content(R.string.log_daily_trips_content)
                    .positiveText(R.string.got_it).show()
            }
            8 -> ReferralProgramActivity.start(view.context, "tallerio_bucks_mainpage")
            11 -> AutoInsuranceActivity.starterNewProfile(requireContext())
            // These types, and every type not listed, for example 9 or 10, follow the item's
            // redirectUrl through the router. A null URL does nothing.
            12, 13, 15 -> item.redirectUrl?.let { WebViewUriRouter.parseUri(requireContext(), Uri.parse(it)) }
            14 -> ReferralProgramActivity.start(view.context, "tallerio_bucks_mainpage")
            else -> item.redirectUrl?.let { WebViewUriRouter.parseUri(requireContext(), Uri.parse(it)) }
        }
    }

    companion object {
        /**
         * Takes no arguments. The fragment loads everything itself through the presenter once its
         * view exists.
         */
        fun newInstance(): BucksMainFragment {
            return BucksMainFragment()
        }
    }
}
