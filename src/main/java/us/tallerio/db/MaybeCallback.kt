/*
 * Adapts a TaskCallback to an RxJava MaybeObserver, so a task ends in a value, an empty completion
 * or an error.
 */
package us.tallerio.db

import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable

class MaybeCallback(private val observer: MaybeObserver<in Any?>) : TaskCallback {

    override fun postError(throwable: Throwable) {
        // A NullResultException ends the Maybe empty rather than as an error.
        if (throwable is RmRunnable.NullResultException) {
            observer.onComplete()
        } else {
            observer.onError(throwable)
        }
    }

    override fun postExecute(result: Any?) {
        result?.let {
            observer.onSuccess(it)
        } ?: observer.onComplete()
    }

    override fun preExecute(disposable: Disposable) {
        observer.onSubscribe(disposable)
    }

}
