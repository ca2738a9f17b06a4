/*
 * Merges the RxJava 2 observer interfaces and the Reactive Streams Subscriber into one base class.
 * onSuccess is routed into onNext, and errors are printed and then passed to handleThrowable.
 * Whichever Disposable or Subscription arrives is kept, so that cancelSubscriptions can tear down
 * the upstream.
 */
package us.tallerio.zus.rxjava.observer

import androidx.annotation.CallSuper
import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import us.tallerio.zus.api.common.exception.handle.BaseErrorHandler

open class CancellableObserver<T : Any> : BaseErrorHandler(), Observer<T>, SingleObserver<T>, MaybeObserver<T>, Subscriber<T>, CompletableObserver {

    private var disposable: Disposable? = null
    private var subscription: Subscription? = null

    override fun onSuccess(result: T) {
        onNext(result)
    }

    override fun onComplete() {}

    override fun onNext(result: T) {}

    @CallSuper
    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    /**
     * Either handle may be null when the other kind of source was subscribed, so each is released
     * independently.
     */
    protected fun cancelSubscriptions() {
        disposable?.dispose()
        subscription?.cancel()
    }

    override fun onSubscribe(s: Subscription) {
        subscription = s
        // Without this unbounded request, a Flowable would deliver no items to onNext.
        s.request(Long.MAX_VALUE)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        handleThrowable(e)
    }
}
