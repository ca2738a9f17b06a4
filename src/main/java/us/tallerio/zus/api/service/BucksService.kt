/*
 * Wraps the backend endpoints for bucks balances, claims, tasks, referrals, ranks, withdrawals and
 * promote cards. Each method builds one request through the RequestFactory chain and returns an
 * RxJava Single: call for one object, calls for a list, and build().call with a nested
 * ParameterizedType for paged results. Some reads add a 10-second timeout and a fallback item so
 * their Single never errors. The rest pass failures on to the subscriber. The object keeps no
 * state between calls.
 */
package us.tallerio.zus.api.service

import app.bucks.BucksBalance
import app.bucks.BucksClaimResult
import app.bucks.BucksExpireResult
import app.bucks.BucksListItem
import app.bucks.BucksMarketingResult
import app.bucks.BucksOrderItem
import app.bucks.BucksPromoteCard
import app.bucks.BucksRankItem
import app.bucks.BucksWithdrawRecord
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import us.tallerio.db.model.mileage.DrivingRewardsResponseDO
import us.tallerio.db.model.timeline.TLBucksTaskDO
import us.tallerio.entity.bucks.BucksReferralBoardResult
import us.tallerio.entity.bucks.BucksReferralInviteesResult
import us.tallerio.entity.bucks.BucksResult
import us.tallerio.entity.bucks.BucksRewardMonthRankResult
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.common.RequestFactory

object BucksService {

    /**
     * The claimable balance gets an absolute expiry stamped on each claim item after the response
     * is parsed (see applyExpiry).
     */
    fun availableClaimBucks(): Single<BucksBalance> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/bucks/available/claim")
                .call(BucksBalance::class.java).map { it.applyExpiry() }
    }

    /** Adds an absolute expiry timestamp to each claim item */
    private fun BucksBalance.applyExpiry(): BucksBalance {
        // This reads the device clock at the moment the response is mapped, not a time from the
        // response. The expiry is therefore only as accurate as the local clock and the delay
        // since claimTimeLeft was computed.
        val serverNow = System.currentTimeMillis()
        // claimTimeLeft is added to epoch milliseconds, so it must be in milliseconds; for
        // example, now 1,000,000 and claimTimeLeft 60,000 give expiryTimestamp 1,060,000. A null
        // list is skipped, and the same instance is returned mutated.
        bucksClaimList?.forEach { it.expiryTimestamp = serverNow + it.claimTimeLeft }
        return this
    }

    fun bucks(): Single<BucksResult> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/bucks")
                .call(BucksResult::class.java)
    }

    fun bucksPremium(monthQty: Int): Single<Boolean> {
        return RequestFactory.post()
                .addParams("monthQty", monthQty)
                .url("https://api.example/api/v1/bucks/premium")
                .call(Boolean::class.java)
    }

    fun bucksClaim(): Single<BucksClaimResult> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/bucks/claim")
                .call(BucksClaimResult::class.java)
    }

    /**
     * If the request fails or takes longer than 10 seconds, the Single emits an empty list instead
     * of an error. Callers cannot tell a failure from having no tasks.
     */
    fun bucksTask(): Single<List<TLBucksTaskDO>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/bucks/task/reminder/web")
                .calls(TLBucksTaskDO::class.java)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturnItem(emptyList())
    }


    /**
     * The addPathParams calls fill the {claimType} and {id} placeholders in the URL, so their
     * names must match those placeholders exactly.
     */
    fun claimById(id: String, claimType: Int): Single<BucksClaimResult> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/bucks/claim/{claimType}/{id}")
                .addPathParams("claimType", claimType)
                .addPathParams("id", id)
                .call(BucksClaimResult::class.java)
    }


    /**
     * Unlike bucksTask, this has no timeout or fallback, so network and parse errors reach the
     * subscriber.
     */
    fun taskReminders(): Single<List<TLBucksTaskDO>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/bucks/task/reminder")
                .calls(TLBucksTaskDO::class.java)
    }

    fun referralBoard(): Single<BucksReferralBoardResult> {
        return RequestFactory.get()
                .url("https://api.example/api/v2/referral/board")
                .cache()
                .call(BucksReferralBoardResult::class.java)
    }

    fun referralInvitees(): Single<List<BucksReferralInviteesResult>> {
        return RequestFactory.get()
                .url("https://api.example/api/v2/referral/invitees")
                .cache()
                .calls(BucksReferralInviteesResult::class.java)
    }

    fun bucksRankDaily(): Single<List<BucksRankItem>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/bucks/rank/daily")
                .calls(BucksRankItem::class.java)
    }

    /**
     * Latest records parse into the same BucksRankItem type as the daily rank, so changing that
     * class affects both methods.
     */
    fun bucksRecordsList(): Single<List<BucksRankItem>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/bucks/latest/records")
                .calls(BucksRankItem::class.java)
    }

    fun marketing(): Single<List<BucksMarketingResult>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/product/marketing")
                .calls(BucksMarketingResult::class.java)
    }

    fun monthRank(): Single<List<BucksRewardMonthRankResult>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/point/month/rank")
                .calls(BucksRewardMonthRankResult::class.java)
    }

    /**
     * Any failure, or a wait over 10 seconds, yields BucksExpireResult(0.0), so a zero result may
     * mean the request failed.
     */
    fun expireBucks(): Single<BucksExpireResult> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/bucks/expire/app")
                .call(BucksExpireResult::class.java)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturnItem(BucksExpireResult(0.0))
    }


    fun freeGiftReceived(giftCode: String): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/free/gift/received/app")
                .addExtraParams("giftCode", giftCode)
                .call(Boolean::class.java)
    }

    /**
     * Describes PagesResponseData<BucksListItem> at runtime, because a class literal loses the
     * generic argument to erasure. No owner type is reported.
     */
    class BucksListType : ParameterizedType {
        override fun getRawType(): Type {
            return PagesResponseData::class.java
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getActualTypeArguments(): Array<out Type> {
            return arrayOf(BucksListItem::class.java)
        }
    }

    /**
     * Goes through build() and call with BucksListType instead of a Class, so the page items come
     * back typed as BucksListItem.
     */
    fun bucksList(pageNum: Int, pageSize: Int): Single<PagesResponseData<BucksListItem>> {
        return RequestFactory.get()
                .addParams("pageNum", pageNum)
                .addParams("pageSize", pageSize)
                .url("https://api.example/api/v1/bucks/list")
                .build()
                .call(BucksListType())
    }

    class BucksOrdersType : ParameterizedType {
        override fun getRawType(): Type = PagesResponseData::class.java
        override fun getOwnerType(): Type? = null
        override fun getActualTypeArguments(): Array<out Type> = arrayOf(BucksOrderItem::class.java)
    }

    fun bucksOrders(pageNum: Int, pageSize: Int): Single<PagesResponseData<BucksOrderItem>> {
        return RequestFactory.get()
                .addParams("pageNum", pageNum)
                .addParams("pageSize", pageSize)
                .url("https://api.example/api/v1/order/list")
                .build()
                .call(BucksOrdersType())
    }

    /**
     * Errors and timeouts after 10 seconds become DrivingRewardsResponseDO.NULL, so subscribers
     * check for that value rather than handling an error.
     */
    fun drivingRewards(startTime: Long, endTime: Long): Single<DrivingRewardsResponseDO> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/driving/rewards")
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .call(DrivingRewardsResponseDO::class.java)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturnItem(DrivingRewardsResponseDO.NULL)
    }

    // Withdraw

    class WithdrawListType : ParameterizedType {
        /**
         * The page element type here must match withdrawList's declared return type, since nothing
         * checks the two against each other.
         */
        override fun getRawType(): Type = PagesResponseData::class.java
        override fun getOwnerType(): Type? = null
        override fun getActualTypeArguments(): Array<out Type> = arrayOf(BucksWithdrawRecord::class.java)
    }

    fun withdrawList(pageNum: Int, pageSize: Int): Single<PagesResponseData<BucksWithdrawRecord>> {
        return RequestFactory.get()
                .addParams("pageNum", pageNum)
                .addParams("pageSize", pageSize)
                .url("https://api.example/api/v1/withdraw/list")
                .build()
                .call(WithdrawListType())
    }

    /**
     * Sends the account and amount as withdrawAccount and withdrawAmount and emits the Boolean
     * reply; errors are not caught.
     */
    fun withdraw(account: String, amount: Int): Single<Boolean> {
        return RequestFactory.post()
                .addParams("withdrawAccount", account)
                .addParams("withdrawAmount", amount)
                .url("https://api.example/api/v1/withdraw")
                .call(Boolean::class.java)
    }

    // Promote Cards

    fun promoteCardList(): Single<List<BucksPromoteCard>> {
        // Any error, or a wait over 10 seconds, gives an empty list, which looks the same as
        // having no cards.
        return RequestFactory.get()
                .url("https://api.example/api/v1/promote/card/list")
                .calls(BucksPromoteCard::class.java)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturnItem(emptyList())
    }

}
