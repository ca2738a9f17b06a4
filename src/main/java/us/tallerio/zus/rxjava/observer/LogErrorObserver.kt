/*
 * Serves as a fire-and-forget observer for any RxJava 2 or Reactive Streams source. Every value
 * and completion is ignored, and only errors go anywhere, through Tracker.instance.logThrowable.
 */
package us.tallerio.zus.rxjava.observer

import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import us.tallerio.tracker.Tracker

class LogErrorObserver<T> : Observer<T>, MaybeObserver<T>, SingleObserver<T>,
        Subscriber<T>, CompletableObserver {

    override fun onNext(t: T) {
        /* empty */
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the upstream once it has subscribed.
     */
    override fun onSubscribe(d: Disposable) {
        /* empty */
    }

    /**
     * Unbounded demand is requested here, so a Flowable runs through to its terminal signal.
     */
    override fun onSubscribe(s: Subscription?) {
        s?.request(Long.MAX_VALUE)
    }

    override fun onSuccess(t: T) {
        /* empty */
    }

    override fun onComplete() {
        /* empty */
    }

    /**
     * Errors are handed to the tracker as they are, with no rethrow and no printing.
     */
    override fun onError(e: Throwable) {
        Tracker.instance.logThrowable(e)
    }
}
