/*
 * Adapts RxBinding view events into streams, mostly throttled with throttleFirst so that a click
 * within 500 ms of an accepted one is dropped. A null view gives an empty stream or is skipped, so
 * callers need no null checks. clickVararg and clicks(view, action) subscribe right away and keep
 * no handle to the subscription, while the other methods return streams for the caller to
 * subscribe to.
 */
package us.tallerio.zus.rx

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.rxjava.observer.CancellableObserver

object ViewClicks {

    @JvmStatic
    fun clickVararg(vararg views: View?, call: (v: View) -> Unit) {
        for (view in views) {
            if (view == null) continue
            RxView.clicks(view)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(object : CancellableObserver<Any>() {
                        override fun onNext(result: Any) {
                            call(view)
                        }
                    })
        }
    }

    @JvmStatic
    fun longClicks(view: View?): Observable<Any> {
        if (view == null) return Observable.empty()
        return RxView.longClicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
    }

    @JvmStatic
    fun multiTextNotEmpty(vararg texts: TextView): Observable<Boolean> {
        // textChanges emits the current text on subscribe, so combineLatest emits as soon as it is
        // subscribed and then on each edit, giving true only when every field is non-empty. With
        // no TextViews, combineLatest completes without emitting.
        return Observable.fromArray<TextView>(*texts)
                .map { RxTextView.textChanges(it) }
                .toList().flatMapObservable { textChanges ->
                    Observable.combineLatest(textChanges) { objects ->
                        objects.all { (it as CharSequence).isNotEmpty() }
                    }
                }
    }

    fun clicks(view: View?, action: Action) {
        clicks(view).subscribe(ActionObserver(action))
    }

    fun multiClick(view: View, maxInterval: Long, minCount: Int): Observable<RxVoid> {
        // share() makes debounce and buffer use one click listener instead of each installing its
        // own. A batch closes after maxInterval ms with no click. With maxInterval 300 and
        // minCount 3, taps at 0, 200 and 400 ms close at 700 ms as one batch of 3 and emit, while
        // taps 500 ms apart each form a batch of 1.
        val source = RxView.clicks(view).share()
        val debounce = source.debounce(maxInterval, TimeUnit.MILLISECONDS)
        return source.buffer(debounce)
                .filter { it.size >= minCount }
                .map { RxVoid }
                .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun clicks(view: View?): Observable<Any> {
        if (view == null) return Observable.empty()
        return RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
    }

    private class ActionObserver constructor(private val action: Action) : CancellableObserver<Any>() {

        override fun onNext(result: Any) {
            action.run()
        }

    }

}

/** The view's clicks, the first of each 500 ms. */
fun View?.clicks(): Observable<Any> = ViewClicks.clicks(this)

/** Calls call with each of these views that is clicked. */
@JvmName("clickArray")
fun Array<out View?>.clickVararg(call: (v: View) -> Unit) = ViewClicks.clickVararg(*this, call = call)

/**
 * Top-level form for Kotlin callers; it forwards straight to ViewClicks.clickVararg.
 */
fun clickVararg(vararg views: View?, call: (v: View) -> Unit) = ViewClicks.clickVararg(*views, call = call)
