/*
 * Adapts a TaskCallback to an RxJava SingleObserver, which must end with exactly one non-null
 * value or an error.
 */
package us.tallerio.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SingleCallback(private val observer: SingleObserver<in Any?>) : TaskCallback {

    override fun postError(throwable: Throwable) {
        observer.onError(throwable)
    }

    override fun postExecute(result: Any?) {
        // A null result becomes an error, since a Single cannot emit null.
        if (result != null) {
            observer.onSuccess(result)
        } else {
            observer.onError(Exception("result is null"))
        }
    }

    override fun preExecute(disposable: Disposable) {
        observer.onSubscribe(disposable)
    }
}
