/*
 * Merges a cached and a network Single into one Observable that emits each result as it arrives.
 * Both sources report into a shared MergeSubscribe, which counts successes and failures under a
 * lock and decides when the stream completes or fails; index 0 marks the cache and 1 the network.
 */
package us.tallerio.base.rx

import android.util.SparseArray
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object CacheMerger {
    /**
     * Emits the cache result and the network result as they arrive. Completes once the
     * network source succeeds or both sources finish with at least one success; errors with
     * the network error only when both sources fail.
     */
    fun <T> mergeData(cache: Single<T>, net: Single<T>): Observable<T> {
        // defer builds a new MergeSubscribe for each subscriber, so counters and stored errors are
        // never shared between subscriptions.
        return Observable.defer { Observable.create(MergeSubscribe(cache, net)) }
    }

    class MergeSubscribe<T>(private val cache: Single<T>, private val net: Single<T>) : ObservableOnSubscribe<T> {
        private val errors = SparseArray<Throwable>(2)
        private var errorCount = 0
        private var completedCount = 0

        @Synchronized
        internal fun onSourceComplete(emitter: ObservableEmitter<T>, index: Int) {
            completedCount++
            if ((index == 1 || completedCount + errorCount == 2) && !emitter.isDisposed) {
                emitter.onComplete()
            }
        }

        @Synchronized
        internal fun onSourceError(emitter: ObservableEmitter<T>, index: Int, e: Throwable) {
            errorCount++
            errors.put(index, e)
            // Example: if the cache fails and then the network fails, errorCount is 2 and the
            // network error is emitted; if the cache succeeds and the network then fails, there is
            // one of each, so the stream completes after the cached value.
            if (errorCount == 2 && !emitter.isDisposed) {
                emitter.onError(errors[1])
            } else if (completedCount + errorCount == 2 && !emitter.isDisposed) {
                emitter.onComplete()
            }
        }

        override fun subscribe(emitter: ObservableEmitter<T>) {
            val disposable = CompositeDisposable()
            // Set before subscribing, so each source's Disposable joins the composite that
            // disposing the Observable cancels.
            emitter.setDisposable(disposable)
            // Serialized because the two Singles may signal on different threads.
            val serialized = emitter.serialize()
            cache.subscribe(CacheObserver(disposable, serialized, this))
            net.subscribe(NetObserver(disposable, serialized, this))
        }

        class CacheObserver<T>(private val disposable: CompositeDisposable,
                               private val emitter: ObservableEmitter<T>,
                               private val owner: MergeSubscribe<T>) : SingleObserver<T> {
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onSuccess(t: T) {
                // Skips emitting once the stream has ended, such as after a network success.
                if (!emitter.isDisposed) {
                    emitter.onNext(t)
                    owner.onSourceComplete(emitter, 0)
                }
            }

            override fun onError(e: Throwable) = owner.onSourceError(emitter, 0, e)
        }

        class NetObserver<T>(private val disposable: CompositeDisposable,
                             private val emitter: ObservableEmitter<T>,
                             private val owner: MergeSubscribe<T>) : SingleObserver<T> {
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onSuccess(t: T) {
                if (!emitter.isDisposed) {
                    emitter.onNext(t)
                    owner.onSourceComplete(emitter, 1)
                }
            }

            override fun onError(e: Throwable) = owner.onSourceError(emitter, 1, e)
        }
    }
}
