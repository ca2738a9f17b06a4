/*
 * Lets one owner end many Rx streams at once. Each bind() returns a transformer that cuts its
 * stream off when dispose() next emits on the shared subject. The subject is a PublishSubject,
 * which does not replay, so only streams already subscribed when dispose() runs are ended. A
 * stream subscribed afterwards keeps running until a later call.
 */
package us.tallerio.zus.rx

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import us.tallerio.base.rx.RxVoid

/**
 * 调用dispose()后，通过bind()绑定的流随之结束
 */
class DisposeTrigger @Inject constructor() {

    /**
     * Serialized so that dispose() may be called from any thread.
     */
    private val signal: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun <T> bind(): TakeUntilTransformer<T> {
        return TakeUntilTransformer(signal)
    }

    fun dispose() {
        signal.onNext(RxVoid)
    }

    class TakeUntilTransformer<T>(source: Subject<Any>) : ObservableTransformer<T, T>,
            SingleTransformer<T, T>, CompletableTransformer {

        /**
         * take(1) completes the signal after its first item; ignoreElements turns that completion
         * into what the Single and Completable cases wait for.
         */
        private val signal: Observable<Any> = source.take(1)

        override fun apply(upstream: Observable<T>): ObservableSource<T> {
            return upstream.takeUntil(signal)
        }

        /**
         * Single.takeUntil with a Completable ends the Single with a CancellationException instead
         * of a success value.
         */
        override fun apply(upstream: Single<T>): SingleSource<T> {
            return upstream.takeUntil(signal.ignoreElements())
        }

        override fun apply(upstream: Completable): CompletableSource {
            // amb lets whichever source terminates first win, so the signal makes the Completable
            // complete normally and disposes the upstream.
            return upstream.ambWith(signal.ignoreElements())
        }

    }

}
