/*
 * Turns a stream of lists into a stream of lists by applying one function to each element. Element
 * order and list size are kept, and an empty list maps to an empty list.
 */
package us.tallerio.zus.rx.transformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class ListMapTransformer<T, R>(private val mAction: Function<T, R>) :
        ObservableTransformer<List<T>, List<R>>,
        FlowableTransformer<List<T>, List<R>>,
        SingleTransformer<List<T>, List<R>>,
        MaybeTransformer<List<T>, List<R>> {

    /**
     * Runs synchronously on the thread that delivers the list, so blockingGet returns without
     * waiting. An exception or a null result from mAction surfaces as an error of the outer
     * stream.
     */
    private fun mapItems(ts: List<T>): List<R> {
        return Observable.fromIterable(ts).map(mAction).toList().blockingGet()
    }

    override fun apply(upstream: Flowable<List<T>>): Publisher<List<R>> {
        return upstream.map { mapItems(it) }
    }

    override fun apply(upstream: Maybe<List<T>>): MaybeSource<List<R>> {
        return upstream.map { mapItems(it) }
    }

    override fun apply(upstream: Observable<List<T>>): ObservableSource<List<R>> {
        return upstream.map { mapItems(it) }
    }

    override fun apply(upstream: Single<List<T>>): SingleSource<List<R>> {
        return upstream.map { mapItems(it) }
    }
}
