/*
 * Loads and then immediately shows a rewarded ad, exposed as an RxJava Single of the reward. On
 * subscribe, LoadSingleObserver runs on the main thread: it sets test devices, shows a loading
 * indicator, starts a 30-second timeout and calls RewardedAd.load. The Single succeeds with the
 * earned RewardItem, or with DEFAULT_REWARD if the ad is dismissed before a reward. It fails on an
 * empty unit, a load error, a show error or the timeout. LoadSingleObserver is both the
 * subscriber's Disposable and its own AtomicReference; swapping that reference to DISPOSED lets
 * only the first terminal event reach the observer.
 */
package us.tallerio.zus.app.ad

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.tool.LoadingManager

class RewardedAdLoadSingle(private val activity: Activity, private val adUnitId: String) : Single<RewardItem>() {

    override fun subscribeActual(observer: SingleObserver<in RewardItem>) {
        val parent = LoadSingleObserver(observer, activity, adUnitId)
        // onSubscribe comes first so that even the empty-unit error arrives after the observer
        // holds a Disposable, as Rx requires.
        observer.onSubscribe(parent)
        if (adUnitId.isEmpty()) {
            observer.onError(Throwable("adUnitId is empty!"))
            return
        }
        // Loading and showing are kept on the main thread. Off the main thread, the run is
        // scheduled there, and the task is stored so that disposing cancels it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            parent.run()
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(parent).also { parent.setDisposable(it) }
        }
    }

    /**
     * The inherited AtomicReference holds the scheduled main-thread task and becomes DISPOSED on
     * termination or cancellation.
     */
    internal class LoadSingleObserver(
        private val observer: SingleObserver<in RewardItem>,
        private val activity: Activity, private val adUnitId: String
    ) : AtomicReference<Disposable>(), Disposable, Runnable {
        /**
         * Holds the timeout task. DisposableHelper.dispose returns true only to the caller that
         * swaps in DISPOSED, so either the timeout or onAdLoaded wins, never both.
         */
        private val timer = AtomicReference<Disposable>()
        private var mRewardedAd: RewardedAd? = null

        private fun disposeTimer() {
            DisposableHelper.dispose(timer)
        }

        private fun loadAd(activity: Activity, adUnitId: String) {
            log("loadAd:$adUnitId")
            // The indicator is skipped if the subscriber already cancelled. Both onFailed and
            // onAdLoaded hide it again.
            if (!isDisposed) {
                LoadingManager.show()
            }
            // The timeout races the load callbacks. Whichever claims the timer or ends the Single
            // first wins; the other does nothing.
            Schedulers.computation().scheduleDirect({
                if (DisposableHelper.dispose(timer)) {
                    onFailed(TimeoutException("load ad timeout 30 seconds"))
                }
            }, 30, TimeUnit.SECONDS).run {
                // If the subscription was disposed first, timer already holds DISPOSED and the new
                // timeout task is cancelled.
                if (!timer.compareAndSet(null, this)) {
                    this.dispose()
                }
            }
            RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    disposeTimer()
                    // onFailed is called even if the timeout already fired; its own dispose check
                    // keeps the observer to one error.
                    onFailed("onAdFailedToLoad:${adError.message}")
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    val claimed = DisposableHelper.dispose(timer)
                    // An ad that arrives after the timeout or after cancellation is dropped
                    // without being shown.
                    if (claimed && !isDisposed) {
                        mRewardedAd = rewardedAd
                        showRewardedVideo(rewardedAd)
                    }
                    LoadingManager.hide()
                }
            })
        }

        private fun log(msg: String) {
            ZusLogger.zus("AdMob:$msg")
        }

        private fun onFailed(msg: String) {
            onFailed(Throwable(msg))
        }

        private fun onFailed(e: Throwable) {
            log("onFailed=${e.message}")
            LoadingManager.hide()
            // Only the first terminal path passes. dispose() then detaches the ad callback and the
            // timer before the observer is notified.
            if (DisposableHelper.dispose(this)) {
                dispose()
                observer.onError(e)
            }
        }

        private fun onSuccess(rewardItem: RewardItem?) {
            if (DisposableHelper.dispose(this)) {
                dispose()
                // A null reward comes from dismissal before any reward and becomes DEFAULT_REWARD.
                // If the reward came first, the later dismissal finds this observer disposed and
                // emits nothing.
                observer.onSuccess(rewardItem.takeIf { it != null } ?: RewardItem.DEFAULT_REWARD)
            }
        }

        private fun showRewardedVideo(rewardedAd: RewardedAd) {
            rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    log("onAdDismissedFullScreenContent:Ad was dismissed.")
                    onSuccess(null)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                    onFailed("onAdFailedToShowFullScreenContent:Ad failed to show.=$adError")
                }

                override fun onAdShowedFullScreenContent() {
                    log("onAdShowedFullScreenContent:Ad showed fullscreen content.")
                }
            }
            rewardedAd.show(activity) {
                log("onUserEarnedReward:${it.amount}   ${it.type}")
                onSuccess(it)
            }
        }

        override fun dispose() {
            // Detaching the callback keeps later show or dismiss events from reaching a cancelled
            // observer.
            mRewardedAd?.fullScreenContentCallback = null
            disposeTimer()
            DisposableHelper.dispose(this)
        }

        override fun isDisposed(): Boolean {
            // Only this object's own reference counts; the timer's state does not affect it.
            return get() === DisposableHelper.DISPOSED
        }

        override fun run() {
            AdMobManager.setTestDeviceIds(activity)
            loadAd(activity, adUnitId)
        }

        fun setDisposable(disposable: Disposable) {
            // If this observer was already disposed, setOnce disposes the newly scheduled task, so
            // the load never runs.
            DisposableHelper.setOnce(this, disposable)
        }
    }
}
