/*
 * Declares the subscription data contract: Rx-returning queries and commands for subscription
 * state, coupon redemption orders and invite codes. Two BehaviorSubjects hold the latest
 * subscription state and an Int value for observers, and each new subscriber is replayed the most
 * recent item.
 */
package us.tallerio.zus.subscription.data

import android.app.Activity

import com.android.billingclient.api.SkuDetails

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import app.model3.Subscription2
import model.code.AccessCode
import us.tallerio.zus.subscription.data.model.CouponOrder
import us.tallerio.zus.subscription.data.model.SubscriptionState

interface SubscriptionRepository {

    fun getInviteCodesSubject(): BehaviorSubject<Int>
    fun getSubscribeChangeObservable(): BehaviorSubject<SubscriptionState>
    fun getSubscriptionInfo(): Single<SubscriptionState>
    fun getRedemptionOrderList(): Single<List<CouponOrder>>

    fun saveSubscription(subscriptionDOs: List<Subscription2>): Single<List<Subscription2>>
    /**
     * The sku parameter is nullable, the same as the parameter of BillingManager.purchase.
     */
    fun subscribeService(activity: Activity, sku: SkuDetails?): Single<SubscriptionState>
    fun syncSubscriptionInfo(): Single<SubscriptionState>
    fun restoreSubscription(): Single<SubscriptionState>

    fun bindRedeemCode(code: String): Single<Boolean>
    fun inviteCodes(): Single<List<AccessCode>>
    fun syncInviteCode(): Completable

    fun clear()
    fun removeInviteCode(code: String)


}
