/*
 * Lets an implementer get RxLifecycle bindings by supplying only a BehaviorSubject of lifecycle
 * events. bindUntilEvent and lifecycle are derived from that subject, while bindToDestroy is left
 * for the implementer to define.
 */
package app.buildconfig.base

import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface LifecycleBinder<T : Any> : LifecycleProvider<T> {

    val lifecycleSubject: BehaviorSubject<T>

    override fun <K> bindUntilEvent(event: T): LifecycleTransformer<K> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * hide exposes the subject as a plain Observable, so callers cannot push events into it.
     */
    override fun lifecycle(): Observable<T> = lifecycleSubject.hide()

    /**
     * same usage w bindUntilEvent
     */
    fun <T> bindToDestroy(): LifecycleTransformer<T>
}
