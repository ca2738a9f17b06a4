/*
 * Base ViewModel that collects Rx subscriptions and releases them when the ViewModel is cleared.
 * It also gives empty lifecycle hooks for subclasses to override.
 */
package us.tallerio.zus.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel: ViewModel(), IBaseViewModel {
    private val disposables = CompositeDisposable()

    override fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCreate() {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}

    /**
     * clear disposes every added Disposable but leaves the container usable afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * In RxJava 2, CompositeDisposable.remove also disposes the removed item.
     */
    override fun remove(disposable: Disposable) {
        disposables.remove(disposable)
    }

    override fun onAny(owner: LifecycleOwner?, event: Lifecycle.Event?) {}
}
