/*
 * Bridges the Play billing client to RxJava. A single shared instance opens the connection on
 * init(), serves subscription item details and owned subscriptions as Rx sources, and runs the
 * purchase flow. Purchase results arrive asynchronously through onPurchasesUpdated, which
 * completes whichever SingleSubject the latest purchase() call installed, so only one purchase
 * flow can be awaited at a time. Purchases returned by a successful flow or a subscription query
 * are passed to acknowledgePurchases. None of the other methods opens the connection on its own.
 */
package us.tallerio.zus.subscription.data

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.tallerio.baseapplication.BaseApplication

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.Tracker
import us.tallerio.util.CollectionUtils
import us.tallerio.zus.subscription.data.model.SKU

/**
 * Wraps a [com.android.billingclient.api.BillingClient] and routes its results back to Rx streams.
 */
class BillingManager private constructor() : PurchasesUpdatedListener {

    /**
     * Built once with this object as its listener, so billing flow results land in
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(BaseApplication.getContext())
        .enablePendingPurchases().setListener(this).build()

    /**
     * Stores async result callback method between billing client and UI thread.
     */
    private var purchaseSubject: SingleSubject<List<Purchase>> = SingleSubject.create()

    /**
     * Shared by both retry paths in connect(), and caps reconnect attempts at three.
     */
    private var retryCount = 0

    // Acknowledge every purchase that is not acknowledged yet
    private fun acknowledgePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Only unacknowledged purchases are sent. Each request is fire-and-forget and its
            // response code is only logged, so callers are not told whether acknowledgement
            // succeeded.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { response ->
                    ZusLogger.log("acknowledgePurchase result : " + purchase.skus + " : " + response.responseCode)
                }
            }
        }
    }

    fun init() {
        connect()
    }

    // Connects to the billing service, retrying up to 3 times on failure
    internal fun connect() {
        // Runs on the main dispatcher, so startConnection is called on the main thread even when
        // connect() is re-entered from a billing callback.
        MainScope().launch {
            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // A non-OK setup starts a new connect(). With the cap of 3, a service that
                        // keeps failing sees at most four attempts: the first one plus three
                        // retries.
                        if (billingResult.responseCode != BillingResponseCode.OK && retryCount < 3) {
                            retryCount++
                            connect()
                        }
                    }

                    // A disconnect is ignored here, and no reconnect is started.
                    override fun onBillingServiceDisconnected() {
                    }
                })
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
                Tracker.logThrowable(ignore)
                // A thrown error uses up the same retry budget as a failed setup.
                if (retryCount < 3) {
                    retryCount++
                    connect()
                }
            }

        }
    }


    /**
     * Handles update on billing tasks.
     *
     * @param billingResult the result object.
     * @param purchases the purchase data.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        // Maps the result code to success or to an error on the current purchaseSubject. A failed
        // launch from purchase() also comes through here, with null purchases.
        when (billingResult.responseCode) {
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> reportError("Feature not supported")
            BillingResponseCode.SERVICE_DISCONNECTED -> reportError("Service disconnected")
            // An OK result with null or empty purchases emits nothing, so the subject stays
            // pending.
            BillingResponseCode.OK -> if (!purchases.isNullOrEmpty()) {
                purchaseSubject.onSuccess(purchases)
            }
            BillingResponseCode.USER_CANCELED -> reportError("User canceled")
            BillingResponseCode.SERVICE_UNAVAILABLE -> reportError("Service canceled")
            BillingResponseCode.BILLING_UNAVAILABLE -> reportError("Billing unavailable")
            BillingResponseCode.ITEM_UNAVAILABLE -> reportError("Item unavailable")
            BillingResponseCode.DEVELOPER_ERROR -> reportError("Developer error")
            BillingResponseCode.ERROR -> reportError("Error")
            BillingResponseCode.ITEM_ALREADY_OWNED -> reportError("Item already owned")
            BillingResponseCode.ITEM_NOT_OWNED -> reportError("Item not owned")
            BillingResponseCode.SERVICE_TIMEOUT -> reportError("service timeout")
            else -> reportError("Error : ${billingResult.responseCode}")
        }
    }

    /**
     * Query the given subscription items.
     *
     * @return details of the given items
     */
    fun getSkuDetail(vararg skuArray: SKU): Observable<SkuDetails> {
        val skuList = ArrayList<String>()
        for (sku in skuArray) {
            skuList.add(sku.value)
        }
        val builder = SkuDetailsParams.newBuilder()
        // SkuType.SUBS is for subscription items.
        builder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        // This is a cold source: the query runs again for every subscriber, and results for a
        // disposed subscriber are dropped.
        return Observable.create { emitter ->
            billingClient.querySkuDetailsAsync(builder.build()) { billingResult, skuDetailsList ->
                if (emitter.isDisposed) {
                    return@querySkuDetailsAsync
                }
                when {
                    // Only DEVELOPER_ERROR and ERROR count as failures here. Any other code is
                    // judged by the list alone.
                    billingResult.responseCode == BillingResponseCode.DEVELOPER_ERROR
                            || billingResult.responseCode == BillingResponseCode.ERROR -> {
                        emitter.onError(Throwable("Get SKU Detail Error"))
                    }
                    CollectionUtils.isEmpty(skuDetailsList) -> {
                        emitter.onError(Throwable("No SKU Detail found"))
                    }
                    else -> {
                        // Emits one SkuDetails per item found. For example, three SKUs found give
                        // three onNext calls followed by onComplete.
                        skuDetailsList?.forEach {
                            emitter.onNext(it)
                        }
                        emitter.onComplete()
                    }
                }
            }
        }

    }

    /**
     * Errors always go to the subject installed by the latest purchase() call.
     */
    private fun reportError(errorMsg: String) {
        purchaseSubject.onError(Exception(errorMsg))
    }

    /**
     * Make the purchase; the result is delivered through the returned [Single].
     *
     * @param activity the activity that launches the billing flow
     * @param sku the SKUDetails representation of the purchase item
     */
    fun purchase(
        activity: Activity,
        sku: SkuDetails?
    ): Single<List<Purchase>> {
        // A null item fails at once without replacing purchaseSubject, so an earlier pending flow
        // keeps its subject.
        if (sku == null) {
            return Single.error(Exception("sku is null"))
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(sku)
            .build()
        //prepare subject
        purchaseSubject = SingleSubject.create()


        // The flow launches in doOnSubscribe, so nothing happens until subscription, and each
        // extra subscriber launches it again. The subject is replaced first so that
        // onPurchasesUpdated targets this call.
        return purchaseSubject.doOnSubscribe {
            val billingResult = billingClient.launchBillingFlow(activity, flowParams)

            // A non-OK launch result is routed through onPurchasesUpdated with null purchases, so
            // the returned Single fails with the matching message.
            if (billingResult.responseCode != BillingResponseCode.OK) {
                onPurchasesUpdated(billingResult, null)
            }
        }.doOnSuccess {
            // Acknowledgement starts on success but is not awaited before the list reaches the
            // subscriber.
            acknowledgePurchases(it)
        }
    }

    /**
     * Deferred like getSkuDetail: the query runs once for each subscriber.
     */
    fun querySubscription(): Single<List<Purchase>> =
        Single.create<List<Purchase>> {

            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchasesList ->
                if (billingResult.responseCode != BillingResponseCode.OK) {
                    // Any non-OK code fails with this same fixed message, whatever the code is.
                    it.onError(Exception("purchasesList is null"))
                } else {
                    // Acknowledgement is started before onSuccess but finishes asynchronously.
                    acknowledgePurchases(purchasesList)

                    it.onSuccess(purchasesList)
                }
            }
        }



    companion object {

        /**
         * Created eagerly with the companion. The private constructor makes this the only
         * instance.
         */
        val instance: BillingManager = BillingManager()
    }
}
