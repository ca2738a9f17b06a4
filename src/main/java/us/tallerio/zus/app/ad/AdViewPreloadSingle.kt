/*
 * Wraps one AdMob medium-rectangle load in an RxJava Single. Subscribing creates a
 * LoadSingleObserver that starts the load on the main thread and then emits the loaded AdView or
 * an error. A 10-second timer on the computation scheduler races the ad listener. Whichever
 * finishes first disposes the observer and reports, and the others are dropped. Disposing the
 * subscription cancels the timer and any start that is still waiting to run.
 */
package us.tallerio.zus.app.ad

import android.content.Context
import android.os.Looper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

class AdViewPreloadSingle constructor(
        private val context: Context,
        private val adUnitId: String
) : Single<AdView>() {

    override fun subscribeActual(observer: SingleObserver<in AdView>) {
        val loadObserver = LoadSingleObserver(observer, context, adUnitId)
        // onSubscribe comes first, as the Single contract requires, so even the empty-id error
        // below reaches an observer that is already subscribed.
        observer.onSubscribe(loadObserver)
        if (adUnitId.isEmpty()) {
            observer.onError(Throwable("adUnitId is empty!"))
            return
        }
        // The load runs inline when already on the main thread and is posted there otherwise; the
        // posted task's Disposable is kept so dispose() can cancel it before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadObserver.run()
        } else {
            val d = AndroidSchedulers.mainThread().scheduleDirect(loadObserver)
            loadObserver.setDisposable(d)
        }
    }

    /**
     * Doubles as the subscription's Disposable: its own AtomicReference slot holds the posted
     * start task, and once that slot is DISPOSED the result counts as delivered or cancelled.
     */
    class LoadSingleObserver constructor(
            private val observer: SingleObserver<in AdView>,
            private val context: Context,
            private val adUnitId: String
    ) : AtomicReference<Disposable>(), Disposable, Runnable {

        private val loadTimeout = 10L

        private val timer = AtomicReference<Disposable>()

        fun setDisposable(d: Disposable) {
            DisposableHelper.setOnce(this, d)
        }

        override fun dispose() {
            disposeTimer()
            DisposableHelper.dispose(this)
        }

        override fun isDisposed(): Boolean {
            return get() === DisposableHelper.DISPOSED
        }

        override fun run() {
            AdMobManager.setTestDeviceIds(context)
            loadAd(context, adUnitId)
        }

        private fun disposeTimer() {
            DisposableHelper.dispose(timer)
        }

        private fun loadAd(context: Context, adUnitId: String) {
            log("loadAd:$adUnitId")

            val d = Schedulers.computation().scheduleDirect({
                onFailed(TimeoutException("load ad timeout $loadTimeout seconds"))
            }, loadTimeout, TimeUnit.SECONDS)
            // If the slot is not empty, for instance because dispose() already marked it DISPOSED,
            // the new timer is cancelled at once so no late timeout can fire.
            if (!timer.compareAndSet(null, d)) {
                d.dispose()
            }

            val adView = AdView(context)
            adView.adUnitId = adUnitId
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    disposeTimer()
                    onFailed("onAdFailedToLoad:" + adError.message)
                }

                override fun onAdLoaded() {
                    disposeTimer()
                    onSuccess(adView)
                }
            }

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        private fun onFailed(msg: String) {
            onFailed(Throwable(msg))
        }

        private fun onFailed(e: Throwable) {
            log("onFailed=" + e.message)

            // The first of load, failure or timeout wins. Only the call that disposes this observer
            // reports, so later results are dropped.
            disposeTimer()
            if (DisposableHelper.dispose(this)) {
                observer.onError(e)
            }
        }

        private fun onSuccess(adView: AdView) {
            disposeTimer()
            // The same first-wins rule as onFailed applies here: if a timeout has already
            // reported, the loaded ad is dropped.
            if (DisposableHelper.dispose(this)) {
                observer.onSuccess(adView)
            }
        }

        // Logging is switched off.
        private fun log(msg: String) {
        }
    }
}
