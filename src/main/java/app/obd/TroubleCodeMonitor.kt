/*
 * Passes trouble-code lists on as arrays to a stream that stops after 10 seconds with no new
 * codes.
 */
package app.obd

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class TroubleCodeMonitor {
    private val faultCodeSubject =
        PublishSubject.create<Array<String>>().toSerialized()

    private fun printError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun provide(): Observable<Array<String>> {
        // The 10 s timer restarts after each item. When it runs out, the stack trace is printed
        // and the stream emits one empty array, then completes. Codes set before anyone subscribes
        // are lost.
        return faultCodeSubject.hide()
            .timeout(10L, TimeUnit.SECONDS)
            .doOnError { throwable -> printError(throwable) }
            .onErrorReturnItem(arrayOf())
    }

    fun setTroubleCodes(list: List<String>) {
        faultCodeSubject.onNext(list.toTypedArray())
    }
}
