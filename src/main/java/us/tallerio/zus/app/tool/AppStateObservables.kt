/*
 * Turns the foreground and background changes reported by AppStateTools into RxJava Boolean
 * streams, where true means foreground and false means background. Each subscription registers its
 * own listener on the watcher and removes that listener when the subscriber disposes.
 * behaviorAppStateChanges also emits a starting value before any live change.
 */
package us.tallerio.zus.app.tool

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposables
import us.tallerio.zus.app.tool.AppStateTools.AppStateListener

object AppStateObservables {
    private fun subscribeToAppState(
        watcher: AppStateTools,
        emitter: ObservableEmitter<Boolean>
    ) {
        // Both handlers check isDisposed, so an event that arrives after disposal but before the
        // listener is removed is not emitted.
        val stateCallback = object : AppStateListener {
            override fun onEnterForeground(activity: Activity) {
                if (emitter.isDisposed) return
                emitter.onNext(true)
            }

            override fun onEnterBackground() {
                if (emitter.isDisposed) return
                emitter.onNext(false)
            }
        }
        // The disposable is set before the listener is added, so disposal at any later point
        // removes it. Returning early avoids registering a listener that nothing would ever
        // remove.
        if (emitter.isDisposed) return
        emitter.setDisposable(Disposables.fromAction { unsubscribeFromAppState(watcher, stateCallback) })
        watcher.addAppStateCallback(stateCallback)
    }

    private fun unsubscribeFromAppState(watcher: AppStateTools,
                                        stateCallback: AppStateListener) {
        watcher.removeAppStateCallback(stateCallback)
    }

    fun appStateChanges(watcher: AppStateTools): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> -> subscribeToAppState(watcher, emitter) }
            .distinctUntilChanged()
    }

    /**
     * The starting value is read when this method is called, not at subscribe time. The second
     * distinctUntilChanged drops a first live event that repeats it; for example, a start of true
     * followed by onEnterForeground emits true only once.
     */
    fun behaviorAppStateChanges(watcher: AppStateTools): Observable<Boolean> {
        return appStateChanges(watcher)
            .startWith(watcher.isForeground())
            .distinctUntilChanged()
    }
}
