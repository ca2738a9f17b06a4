/*
 * Backs the main rewards screen by starting several independent network loads and pushing each
 * result to the view once it arrives. loadAllData starts every load, and onResume adds the ads
 * load. The reward summary joins four sources into one RewardsSummary, stores the balance for
 * getTargetMoneyPercent, and ends the pull-to-refresh when it finishes. A claim plays a sound and
 * then may chain a preloaded ad before the view is told. The ads load runs only after the first
 * resume, so the order of onResume and loadAllData decides when ads appear.
 */
package us.tallerio.zus.bucks.fragment.main

import android.content.Context
import android.media.MediaPlayer
import app.bucks.BucksBalance
import app.bucks.BucksBalance.BucksClaim
import app.bucks.BucksClaimResult
import app.bucks.BucksExpireResult
import app.bucks.BucksListItem
import app.bucks.BucksPromoteCard
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.db.model.timeline.TLBucksTaskDO
import us.tallerio.entity.bucks.BucksReferralBoardResult
import us.tallerio.entity.bucks.BucksRewardMonthRankResult
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.service.BucksService
import us.tallerio.zus.api.service.ProductService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.ad.AdViewPreloadSingle
import us.tallerio.zus.app.ad.NativeAdItem
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.bucks.activity.settings.BucksSettingContract
import us.tallerio.zus.download.util.MediaStoreUtil
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState

class BucksMainPresenter @Inject constructor(view: BucksMainContract.View) :
    BasePresenter<BucksMainContract.View>(view), BucksMainContract.Presenter {
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Stays null until a rewards summary has been delivered, so getTargetMoneyPercent returns null
     * before the first successful refresh.
     */
    private var availableBalance: Double? = null

    /**
     * Set by onResume and never cleared here; loadAds refuses to run until it is true.
     */
    private var resumed = false
    /**
     * Stops onResume from repeating the ads request once any loadAds call has got past the resumed
     * check.
     */
    private var adsRequested = false
    /**
     * The first loadAllData only clears this flag, and each later call replays the current vehicle
     * into onVehicleChanged.
     */
    private var firstLoad = true

    override fun init() {
        observeVehicleChanged()
    }

    /**
     * Every load is fired at once with no ordering between them, and each one reports to the view
     * on its own.
     */
    override fun loadAllData() {
        requestRewardsData()
        loadPromoteCards()
        loadMakeMoneyTasks()
        loadOffers()
        loadMonthRank()
        // This runs whether or not ads were requested before, so a refresh after resume asks for
        // ads again; before any resume, loadAds returns at once.
        loadAds()
        loadAccountList()
        loadReferralBoard()
        // The first load skips the vehicle replay. A refresh passes the current vehicle, if there
        // is one, through the same handler the change observer uses.
        if (! firstLoad) {
            mVehicleManager.currentVehicle()?.let { onVehicleChanged(it) }
        } else {
            firstLoad = false
        }
    }

    /**
     * If loadAllData ran before the screen resumed, its loadAds call did nothing, so this is where
     * ads first load.
     */
    override fun onResume() {
        resumed = true
        if (! adsRequested) {
            loadAds()
        }
    }

    /**
     * Returns the balance as a whole percent of the withdrawal goal, truncated toward zero, with
     * no upper cap. For example, a balance of 12.5 against a goal of 50 gives 25, and a balance of
     * 75 gives 150.
     */
    override fun getTargetMoneyPercent(): Int? {
        availableBalance?.let { currentMoney ->
            with(BucksSettingContract.Goal.WITHDRAWAL) {
                // A zero goal counts as fully reached, which also avoids dividing by zero.
                return if (money == 0f) {
                    100
                } else {
                    (currentMoney * 100 / money).toInt()
                }
            }
        }
        return null
    }

    override fun requestRewardsData() {
        // Taken before the zip is subscribed, so the logged load_time covers all four sources and
        // the switch to the main thread.
        val start = System.currentTimeMillis()
        val service = BucksService
        // The zip emits only after all four sources succeed. If any one of them fails, no summary
        // reaches the view, and doFinally still ends the refresh on success, error or disposal.
        Single.zip(
            service.availableClaimBucks().subscribeOn(Schedulers.io()),
            service.expireBucks().subscribeOn(Schedulers.io()),
            mSubscriptionDao.getSubscriptionInfo().map(::mapMileageSubscribed),
            loadWriteReviewState().subscribeOn(Schedulers.io()),
            Function4 { rewardsClaimListResult, expireMoney, isPremiumType, writeReviewState ->
                combineRewardData(rewardsClaimListResult, expireMoney, isPremiumType, writeReviewState)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToDestroy())
            .doFinally { onRefreshDone() }
            .subscribe(object : CancellableObserver<RewardsSummary>() {
                override fun onNext(result: RewardsSummary) {
                    val rewardsClaimListResult = result.rewardsClaimListResult
                    // Cached here for getTargetMoneyPercent.
                    availableBalance = rewardsClaimListResult.availableBalance
                    // The write-review prompt is requested only when the stored review state is
                    // true and the balance reports a successful withdrawal.
                    mView?.onGetAvailableBalance(
                        rewardsClaimListResult.availableBalance, result.expireMoney, result.isMileageSubscribed, result.isShowWriteReview && result.hasWithdrawalRecord
                    )
                    // A null or empty claim list leaves the view's current list untouched.
                    rewardsClaimListResult.bucksClaimList?.takeIf { it.isNotEmpty() }?.let {
                        mView?.refreshClaimList(it, result.isMileageSubscribed)
                    }
                    ModuleEvent("bucks_load").put("load_time", System.currentTimeMillis() - start)
                        .log()
                }
            })
    }

    override fun setWriteReviewState(value: Boolean) {
        mUserManager.mUserDao.setWriteViewState(value)
    }

    /**
     * A claim with no id or no claim type returns without calling the view, so neither the success
     * nor the failure callback fires.
     */
    override fun claimById(context: Context, model: BucksClaim) {
        val id = model.id ?: return
        val claimType = model.claimType ?: return
        // The sound plays as soon as the claim succeeds, before the ad step, so it is heard even
        // if the later chain fails.
        BucksService.claimById(id, claimType)
            .doOnSuccess { onClaimResultDone(it) }
            .flatMap { chainAdAfterClaim(context, it) }
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Pair<BucksClaimResult, Any>>() {
                override fun onNext(result: Pair<BucksClaimResult, Any>) {
                    mView?.onClaimSuccessful(result)
                }
                // Reached when the claim fails, and also when the subscription lookup in
                // chainAdAfterClaim fails, because that lookup has no fallback.
                override fun onError(e: Throwable) {
                    mView?.onClaimFailed()
                }
            })
    }

    /**
     * Used both by the view and by loadReferralBoard to gate the referral board.
     */
    override fun hasDeviceAndIsUs(): Boolean {
        return AppConfig2.isUS() && mVehicleManager.hasDevice()
    }

    private fun mapMileageSubscribed(t: SubscriptionState) = t.isMileageSubscribed

    /**
     * Flattens the zip inputs into one RewardsSummary. It keeps only the expirePoint from the
     * expire result and reads the withdrawal flag from the balance itself.
     */
    private fun combineRewardData(
        rewardsClaimListResult: BucksBalance,
        expireMoney: BucksExpireResult,
        isPremiumType: Boolean,
        isShowWriteReview: Boolean
    ) = RewardsSummary(
        rewardsClaimListResult,
        expireMoney.expirePoint,
        isPremiumType,
        isShowWriteReview,
        rewardsClaimListResult.withdrawSuccess
    )

    private fun onRefreshDone() {
        mView?.refreshComplete()
    }

    private fun onClaimResultDone(result: BucksClaimResult) {
        playClaimSound()
    }

    /**
     * 领取之后检查是否需要展示广告
     */
    private fun chainAdAfterClaim(context: Context, buckResult: BucksClaimResult): SingleSource<Pair<BucksClaimResult, Any>> {
        // The claim result is always paired with a second value: RxVoid when no ad is shown, or
        // the preloaded ad otherwise.
        return mSubscriptionDao.getSubscriptionInfo()
            .flatMap { t ->
                if (t.isMileageSubscribed) {
                    // 如果订阅了， 则不显示广告
                    Single.just<Pair<BucksClaimResult, Any>>(buckResult to RxVoid)
                } else {
                    // If the ad preload fails, the error is swapped for RxVoid, so a failed ad
                    // never turns a successful claim into onClaimFailed.
                    AdViewPreloadSingle(
                        context, ResourceUtils.getString(R.string.unit_id_claim_rewards_popup)
                    )
                        .map<Pair<BucksClaimResult, Any>> { buckResult to it }
                        .onErrorReturnItem(buckResult to RxVoid)
                }
            }
    }

    private fun loadWriteReviewState() = mUserManager.mUserDao.getWriteViewState()

    /**
     * Each vehicle change emitted after init is handled on the main thread by the same method that
     * loadAllData uses on a refresh.
     */
    private fun observeVehicleChanged() {
        mVehicleManager.currentVehicleChanges()
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                override fun onNext(result: VehicleManager.VehicleChange) {
                    onVehicleChanged(result.newVehicle)
                }
            })
    }

    /**
     * Called both from the change observer and from every loadAllData call after the first.
     */
    private fun onVehicleChanged(vehicle: Vehicle) {
        // Nothing is refreshed here on a vehicle change.
    }

    /**
     * Makes two separate subscription lookups, one for the top ad slot and one for the bottom ad
     * slot. Each view update arrives on its own.
     */
    private fun loadAds() {
        if (! resumed) return
        // Set before the requests finish, so onResume does not retry even if a lookup fails.
        adsRequested = true
        mSubscriptionDao.getSubscriptionInfo()
            .map(::bucksPageAds)
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<List<NativeAdItem>>() {
                override fun onNext(result: List<NativeAdItem>) {
                    mView?.notifyAdsView(result)
                }
            })

        mSubscriptionDao.getSubscriptionInfo()
            .map(::bucksBottomPageAds)
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<List<NativeAdItem>>() {
                override fun onNext(result: List<NativeAdItem>) {
                    mView?.notifyAdsBottomView(result)
                }
            })
    }

    /**
     * A subscribed user gets an empty list, which the view receives as a signal to show no top ad.
     * Otherwise the list holds one item for the page ad unit.
     */
    private fun bucksPageAds(subscriptionState: SubscriptionState): List<NativeAdItem> =
        if (!subscriptionState.isMileageSubscribed)
            listOf(
                NativeAdItem(ResourceUtils.getString(R.string.unit_id_bucks_page))
            )
        else
            emptyList()

    /**
     * Same rule as bucksPageAds, but for the bottom ad unit.
     */
    private fun bucksBottomPageAds(subscriptionState: SubscriptionState): List<NativeAdItem> =
        if (!subscriptionState.isMileageSubscribed)
            listOf(
                NativeAdItem(ResourceUtils.getString(R.string.unit_id_bucks_page_bottom))
            )
        else
            emptyList()

    private fun playClaimSound() {
        // Silent mode turns the claim sound off completely.
        if (! MediaStoreUtil.isSilentMode(ZusApplication.context)) {
            // The player is created inside a coroutine on GlobalScope, so it is not tied to this
            // presenter's lifetime.
            GlobalScope.launch {
                val mPlayer = MediaPlayer.create(ZusApplication.context, R.raw.bucks_claimed)
                // MediaPlayer.create can return null, which makes both calls no-ops. The listener
                // frees the player once playback ends.
                mPlayer?.setOnCompletionListener { it.release() }
                mPlayer?.start()
            }
        }
    }

    private fun loadAccountList() {
        // The arguments are fixed at 1 and 5 and never change between refreshes.
        val request = BucksService.bucksList(1, 5)
        request.compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<PagesResponseData<BucksListItem>>() {
                override fun onNext(result: PagesResponseData<BucksListItem>) {
                    // A null or empty page leaves the account list on screen as it was.
                    result.datas?.takeIf { it.isNotEmpty() }?.let {
                        mView?.onGetAccountList(it)
                    }
                }
            })
    }

    private fun loadMakeMoneyTasks() {
        BucksService.bucksTask().compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<List<TLBucksTaskDO>>() {
                // This observer overrides onSuccess, unlike most of the other loads here, which
                // override onNext.
                override fun onSuccess(result: List<TLBucksTaskDO>) {
                    mView?.onGetMakeMoneyTask(result)
                }
            })
    }

    private fun loadOffers() {
        ProductService.list()
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<List<ProductResultDO>>() {
                override fun onNext(result: List<ProductResultDO>) {
                    mView?.onGetOffers(result)
                }
            })
    }

    private fun loadPromoteCards() {
        BucksService.promoteCardList()
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<List<BucksPromoteCard>>() {
                override fun onSuccess(result: List<BucksPromoteCard>) {
                    mView?.onGetPromoteList(result)
                }
            })
    }

    private fun loadMonthRank() {
        BucksService.monthRank()
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<List<BucksRewardMonthRankResult>>() {
                override fun onNext(result: List<BucksRewardMonthRankResult>) {
                    mView?.onGetRank(result)
                }
            })
    }

    private fun loadReferralBoard() {
        // The board is requested only for the US with a device present, and the view gets no
        // callback otherwise.
        if (hasDeviceAndIsUs()) {
            BucksService.referralBoard()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<BucksReferralBoardResult>() {
                    override fun onNext(result: BucksReferralBoardResult) {
                        mView?.onGetReferralBoard(result)
                    }
                })
        }
    }

    /**
     * Holds the zipped reward result between combineRewardData and the observer. expireMoney is
     * taken from the expire result's expirePoint, and hasWithdrawalRecord from the balance's
     * withdrawSuccess.
     */
    class RewardsSummary(
        val rewardsClaimListResult: BucksBalance,
        val expireMoney: Double,
        val isMileageSubscribed: Boolean,
        val isShowWriteReview: Boolean,
        val hasWithdrawalRecord: Boolean
    )
}
