/*
 * Local Realm storage for Subscription2 records, built on RealmFacade. The Async methods return
 * the Single for the caller to subscribe to. The Sync methods subscribe at once with a
 * LogErrorObserver, so their failures are only logged and never reach the caller. saveSubscription
 * replaces every stored record with the given list.
 */
package us.tallerio.zus.subscription.data

import app.model3.Subscription2
import io.reactivex.Observable
import io.reactivex.Single
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class SubscriptionDao : DbKeyHelper() {
    fun addAllAsync(subscriptionDOList: List<Subscription2>): Single<List<Subscription2>> {
        return RealmFacade.insertOrUpdate(subscriptionDOList)
    }

    /**
     * The write is started here but not awaited, and there is no result or error for the caller to
     * observe.
     */
    fun addAllSync(subscriptionDOList: List<Subscription2>) {
        RealmFacade.insertOrUpdate(subscriptionDOList).subscribe(LogErrorObserver())
    }

    fun addDOAsync(subscriptionDO: Subscription2): Single<Subscription2> {
        return RealmFacade.insertOrUpdate(subscriptionDO)
    }

    fun addDOSync(subscriptionDO: Subscription2) {
        RealmFacade.insertOrUpdate(subscriptionDO).subscribe(LogErrorObserver())
    }

    fun clear(): Observable<Boolean> {
        return RealmFacade.query(Subscription2::class.java).deleteAll().toObservable()
    }

    fun getSubscriptionList(): Single<List<Subscription2>> {
        return RealmFacade.query(Subscription2::class.java).findAll()
    }

    /**
     * Runs the same query as getSubscriptionList, but the result is typed as a MutableList for
     * callers that edit it.
     */
    fun listDO(): Single<MutableList<Subscription2>> {
        return RealmFacade.query(Subscription2::class.java).findAll()
    }

    /**
     * The order of steps matters here. andThen subscribes to the insert only after deleteAll
     * completes, so the new rows are not wiped out by the delete. If the delete fails, the insert
     * never runs and the error reaches the subscriber.
     */
    fun saveSubscription(subscriptionDOs: List<Subscription2>): Single<List<Subscription2>> {
        return RealmFacade.query(Subscription2::class.java)
                .deleteAll()
                .andThen(addAllAsync(subscriptionDOs))
    }

}
