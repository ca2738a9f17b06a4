/*
 * Declares both sides of one screen's contract. View receives balances, offers, ads, ranks,
 * claims, tasks and list data, and Presenter exposes the requests and state queries a fragment can
 * make. No call order or implementation is defined here.
 */
package us.tallerio.zus.bucks.fragment.main

import android.content.Context
import app.bucks.BucksBalance.BucksClaim
import app.bucks.BucksClaimResult
import app.bucks.BucksListItem
import app.bucks.BucksPromoteCard
import us.tallerio.base.view.BaseFragmentView
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.db.model.timeline.TLBucksTaskDO
import us.tallerio.entity.bucks.BucksReferralBoardResult
import us.tallerio.entity.bucks.BucksRewardMonthRankResult
import us.tallerio.zus.app.ad.NativeAdItem

interface BucksMainContract {

    interface View : BaseFragmentView {

        /**
         * Takes two money amounts as Double, followed by two flags for the subscription and
         * write-review states.
         */
        fun onGetAvailableBalance(availableBalance: Double, expireMoney: Double, isMileageSubscribed: Boolean, isShowWriteReview: Boolean)

        fun onGetOffers(result: List<ProductResultDO>)

        fun startCheckoutActivity(product: ProductResultDO)

        fun notifyAdsView(list: List<NativeAdItem>)

        fun notifyAdsBottomView(list: List<NativeAdItem>)

        fun onGetRank(result: List<BucksRewardMonthRankResult>)

        fun onGetReferralBoard(result: BucksReferralBoardResult)

        fun refreshClaimList(list: List<BucksClaim>, isPremium: Boolean)

        /**
         * The second element of the pair is typed Any, so implementers must cast it before using
         * it.
         */
        fun onClaimSuccessful(result: Pair<BucksClaimResult, Any>)

        fun onClaimFailed()

        fun onGetMakeMoneyTask(result: List<TLBucksTaskDO>)

        fun onGetAccountList(result: List<BucksListItem>)

        fun onGetPromoteList(list: List<BucksPromoteCard>)

        fun refreshComplete()

    }

    interface Presenter : us.tallerio.base.presenter.Presenter {

        fun requestRewardsData()
        fun loadAllData()
        /**
         * The nullable return lets an implementation report that no percentage is available.
         */
        fun getTargetMoneyPercent(): Int?
        fun claimById(context: Context, model: BucksClaim)
        fun onResume()
        fun hasDeviceAndIsUs(): Boolean
        fun setWriteReviewState(value: Boolean)
    }
}
