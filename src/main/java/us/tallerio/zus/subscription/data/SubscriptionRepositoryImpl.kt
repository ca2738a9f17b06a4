/*
 * Keeps the user's subscription state and unused invite-code count in memory, backed by
 * SubscriptionDao and the remote SubscriptionApi and RedeemCodeService calls. Purchases and
 * restores run through BillingManager, post each Purchase as a PurchaseReceipt, then fetch the
 * server's list, save it and publish a new SubscriptionState. Two BehaviorSubjects push the state
 * and the code count to observers, while cachedSubscription and cachedInviteCodes serve later
 * reads until clear() sets them to null.
 */
package us.tallerio.zus.subscription.data

import android.app.Activity
import base.BaseRepository
import model.code.AccessCode
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import app.coupon.Coupon
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import app.model3.Subscription2
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.UserProperties
import us.tallerio.zus.api.service.RedeemCodeService
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.subscription.data.model.CouponOrder
import us.tallerio.zus.subscription.data.model.PurchaseReceipt
import us.tallerio.zus.subscription.data.model.SubscriptionState

@Singleton
class SubscriptionRepositoryImpl @Inject
constructor() : BaseRepository(), SubscriptionRepository {

    private val store: SubscriptionDao by lazy { SubscriptionDao() }

    private val inviteCodesSubject = BehaviorSubject.createDefault(0)

    override fun getInviteCodesSubject(): BehaviorSubject<Int> {
        return inviteCodesSubject
    }

    private val subscribeChangeSubject = BehaviorSubject.create<SubscriptionState>()
    override fun getSubscribeChangeObservable(): BehaviorSubject<SubscriptionState> = subscribeChangeSubject


    private var cachedInviteCodes: HashSet<String>? = null

    private var cachedSubscription: SubscriptionState? = null


    // A cache hit returns without emitting to subscribeChangeSubject. On a miss the DAO list is
    // emitted and cached. onErrorReturn sits after doOnSuccess, so a failed load gives an empty
    // state that is neither cached nor emitted, and the next call reads the DAO again.
    override fun getSubscriptionInfo(): Single<SubscriptionState> {
        val subscription = cachedSubscription
        return if (subscription == null) {
            store.getSubscriptionList()
                    .map { SubscriptionState(it) }
                    .doOnSuccess { onSubscriptionLoaded(it) }
                    .onErrorReturn { emptyOnError(it) }

        } else {
            Single.just(subscription)
        }
    }

    private fun onSubscriptionLoaded(it: SubscriptionState) {
        subscribeChangeSubject.onNext(it)
        cachedSubscription = it
    }

    // Keeps only unused codes that have a non-null code, then emits the set's size. Example: A
    // used, B, a null code and C give {B, C} and an emitted 2. The set is created lazily, so if it
    // was null and every code is used, it stays null and 0 is emitted.
    private fun cacheInviteCodes(accessCodeList: List<AccessCode>) {
        cachedInviteCodes?.clear()
        for (accessCode in accessCodeList) {
            if (accessCode.isUsed)
                continue

            if (cachedInviteCodes == null)
                cachedInviteCodes = HashSet()
            cachedInviteCodes?.add(accessCode.code ?: continue)
        }
        inviteCodesSubject.onNext(cachedInviteCodes?.size ?: 0)
    }

    private fun emptyOnError(throwable: Throwable) =
            SubscriptionState.empty()


    // The cache is replaced as soon as this is called, before the returned Single is subscribed
    // and the store write runs.
    override fun saveSubscription(subscriptionDOs: List<Subscription2>): Single<List<Subscription2>> {
        cachedSubscription = SubscriptionState(subscriptionDOs)
        return store.saveSubscription(subscriptionDOs)
    }

    // Both subjects keep their last value for current and new subscribers. The store clear is
    // fire-and-forget on the io scheduler, and its errors go to LogErrorObserver.
    override fun clear() {
        cachedSubscription = null
        cachedInviteCodes = null
        store.clear().subscribeOn(Schedulers.io()).subscribe(LogErrorObserver())
    }

    override fun subscribeService(activity: Activity, sku: SkuDetails?): Single<SubscriptionState> {
        return BillingManager.instance
                .purchase(activity, sku)
                .observeOn(Schedulers.io())
                .flatMap { postSubscribePurchases(it) }
                .flatMap { syncAfterPurchase(it) }
    }


    // When the server returns no subscriptions, the result is an empty state and the cache, store
    // and subject stay unchanged. Otherwise the full list is fetched again through
    // syncSubscriptionInfo.
    override fun restoreSubscription(): Single<SubscriptionState> {
        return BillingManager.instance
                .querySubscription()
                .flatMap { postRestorePurchases(it) }
                .flatMap { onRestoredSubscriptions(it) }
    }

    private fun postSubscribePurchases(list: List<Purchase>): Single<List<Subscription2>> {
        val list1: ArrayList<PurchaseReceipt> = ArrayList()
        for (purchase in list) {
            list1.add(PurchaseReceipt(purchase))
        }
        return if (list1.size == 0) {
            Single.just(emptyList())
        } else {
            SubscriptionApi.postReceiptList(list1)
        }
    }


    private fun postRestorePurchases(list: List<Purchase>): Single<List<Subscription2>> {
        val list1: ArrayList<PurchaseReceipt> = ArrayList()
        for (purchase in list) {
            list1.add(PurchaseReceipt(purchase))
        }
        return if (list1.size == 0) {
            Single.just(emptyList())
        } else {
            SubscriptionApi.postReceiptList(list1)
        }
    }

    private fun onRestoredSubscriptions(subscriptionDOs: List<Subscription2>): Single<SubscriptionState> {

        return if (subscriptionDOs.isEmpty()) {
            ZusLogger.zus("Subscription：empty")
            Single.just(SubscriptionState.empty())
        } else {
            ZusLogger.zus("Subscription：${subscriptionDOs.size}")
            syncSubscriptionInfo()
        }
    }


    private fun syncAfterPurchase(subscriptionDOs: List<Subscription2>): Single<SubscriptionState> {
        return syncSubscriptionInfo()
    }

    // saveSubscription replaces the cache before buildSubscriptionState emits, so a
    // getSubscriptionInfo call made in reaction to the emission sees the new state.
    override fun syncSubscriptionInfo(): Single<SubscriptionState> {
        return SubscriptionApi
                .getSubscription()
                .flatMap { saveSubscription(it) }
                .map { buildSubscriptionState(it) }
    }

    private fun buildSubscriptionState(it: List<Subscription2>): SubscriptionState {
        val subscriptionState = SubscriptionState(it)
        subscribeChangeSubject.onNext(subscriptionState)
        UserProperties.setPremiumInfo(subscriptionState.isMileageSubscribed)
        return subscriptionState
    }


    override fun bindRedeemCode(code: String): Single<Boolean> {
        return RedeemCodeService
                .bindRedeemCode(code)
                .doOnSuccess { syncAfterRedeem(it) }
    }

    // A detached sync runs whether the bind result is true or false. Its outcome never reaches the
    // bindRedeemCode caller, and errors are only logged.
    private fun syncAfterRedeem(it: Boolean) {
        syncSubscriptionInfo().subscribe(LogErrorObserver())
    }

    // Does nothing until invite codes are cached. Once they are, it emits the new count even when
    // the code was not in the set.
    override fun removeInviteCode(code: String) {
        cachedInviteCodes?.apply {
            remove(code)
            inviteCodesSubject.onNext(size)
        }
    }

    override fun syncInviteCode(): Completable {
        return getSubscriptionInfo().flatMapCompletable { subscriptionState -> syncInviteCodesFor(subscriptionState) }
    }

    private fun syncInviteCodesFor(subscriptionState: SubscriptionState): Completable {

        // A mileage subscriber with cached codes only re-emits the cached count. Without a cache,
        // inviteCodes fetches the list, caching and emitting it. Non-subscribers get 0 emitted and
        // the cache is left as it is.
        return if (subscriptionState.isMileageSubscribed) {
            cachedInviteCodes?.run {
                inviteCodesSubject.onNext(size)
                Completable.complete()
            }
                    ?: inviteCodes().flatMapCompletable { completeInviteSync(it) }
        } else {
            inviteCodesSubject.onNext(0)
            Completable.complete()
        }

    }

    private fun completeInviteSync(it: List<AccessCode>): Completable {


        return Completable.complete()
    }


    // The single list is flattened into coupons, each is wrapped as a CouponOrder, and they are
    // collected back in order. An empty list yields an empty result.
    override fun getRedemptionOrderList(): Single<List<CouponOrder>> {
        return SubscriptionApi
                .getCouponCodeOrderList()
                .toObservable()
                .flatMap { toObservable2(it) }
                .map(::CouponOrder)
                .toList()
    }

    private fun toObservable2(list: List<Coupon>): ObservableSource<Coupon> {
        return Observable.fromIterable(list)
    }

    //Invite Code Use list******************************************************

    override fun inviteCodes(): Single<List<AccessCode>> {
        return RedeemCodeService
                .list()
                .doOnSuccess { cacheInviteCodes(it) }
    }
}
