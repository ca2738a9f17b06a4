/*
 * Runs a RealmOperation inside a Realm transaction on DbExecutor and reports to a TaskCallback.
 * preExecute receives a Disposable; disposing it cancels the remaining steps. postExecute receives
 * the result, and postError receives any throwable passed to the executor's error handler.
 */
package us.tallerio.db

import io.reactivex.disposables.Disposables
import io.realm.Realm

class RmRunnable<T> private constructor(private val operation: RealmOperation<T>, private val callback: TaskCallback) {
    private var result: T? = null

    fun run() {
        DbExecutor.submit({ r: Realm ->
            val disposable = Disposables.fromAction { }
            // Cancellation is checked before the transaction, inside it, and before postExecute.
            callback.preExecute(disposable)
            if (!disposable.isDisposed) {
                r.executeTransaction { realm ->
                    if (!disposable.isDisposed) {
                        result = operation.operate(realm)
                    }
                }
                if (!disposable.isDisposed) {
                    callback.postExecute(result)
                }
            }
        }, { throwable: Throwable ->
            callback.postError(throwable)
            throwable.printStackTrace()
        })
    }

    companion object {

        fun <T> launch(rmOperation: RealmOperation<T>, rmCallback: TaskCallback) {
            RmRunnable(rmOperation, rmCallback).run()
        }

        fun simpleLaunch(runnable: Runnable) {
            DbExecutor.submit(runnable)
        }

        /**
         * Appends name:value pairs with no separator; if reading a field throws
         * IllegalAccessException, returns an empty string.
         */
        private fun dumpFields(instance: Any): String {
            try {
                val sb = StringBuilder()
                for (field in instance.javaClass.declaredFields) {
                    val fieldValue = field.get(instance)
                    sb.append(field.name).append(":").append(fieldValue?.toString() ?: "null")
                }
                return sb.toString()
            } catch (e: IllegalAccessException) {
                return ""
            }

        }
    }

    /**
     * The message includes the dumped fields of the failing operation.
     */
    class NullResultException(operation: RealmOperation<*>) : RuntimeException("Realm operation result is null ! " + dumpFields(operation))
}
