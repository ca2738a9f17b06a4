/*
 * Shows a loading indicator when a stream is subscribed and hides it when the stream completes,
 * fails or is disposed, for four stream types. Both actions can be injected, and by default they
 * call LoadingManager.
 */
package us.tallerio.zus.rx.transformer

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.Action
import us.tallerio.zus.app.tool.LoadingManager

class WaitingTransformer<T : Any> @JvmOverloads constructor(
        private val showLoading: Action = Action { LoadingManager.show() },
        private val hideLoading: Action = Action { LoadingManager.hide() }) :
        ObservableTransformer<T, T>,
        SingleTransformer<T, T>,
        MaybeTransformer<T, T>,
        CompletableTransformer {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // doFinally runs once per subscription after any terminal event or dispose, so each
        // showLoading call is paired with one hideLoading call. Two concurrent subscriptions call
        // show twice and hide twice.
        return upstream.doOnSubscribe { showLoading.run() }.doFinally { hideLoading.run() }
    }

    override fun apply(upstream: Completable): CompletableSource {
        return upstream.doOnSubscribe { showLoading.run() }.doFinally { hideLoading.run() }
    }

    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        return upstream.doOnSubscribe { showLoading.run() }.doFinally { hideLoading.run() }
    }

    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.doOnSubscribe { showLoading.run() }.doFinally { hideLoading.run() }
    }
}
