/*
 * Adapts a TaskCallback to an RxJava CompletableObserver by forwarding subscription, error and
 * completion; the task's result value is never passed on.
 */
package us.tallerio.db

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class CompletableCallback(private val observer: CompletableObserver) : TaskCallback {

    override fun postError(throwable: Throwable) {
        observer.onError(throwable)
    }

    override fun postExecute(result: Any?) {
        observer.onComplete()
    }

    override fun preExecute(disposable: Disposable) {
        observer.onSubscribe(disposable)
    }
}
