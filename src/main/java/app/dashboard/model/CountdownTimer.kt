/*
 * Counts down from five, once per second, and publishes each remaining value through a serialized
 * subject. startTimer subscribes the timer itself as the consumer of an RxJava interval that is
 * delivered on the Android main thread. accept turns each tick index into the remaining count, and
 * at zero it completes the subject and disposes the subscription.
 */
package app.dashboard.model

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.dashboard.model.MessageType

class CountdownTimer(val messageType: MessageType, val deviceType: ConnectDeviceType? = null, var statusType: String? = null) : Consumer<Long> {

    private val initialCount = 5
    var countDown = AtomicInteger(initialCount)
    val countDownPublishSubject: Subject<Int> = PublishSubject.create<Int>().toSerialized()

    var disposable: Disposable? = null

    fun cancelTimer() {
        countDownPublishSubject.onComplete()
        dispose()
    }

    fun dispose() {
        disposable?.dispose()
        disposable = null
    }

    override fun accept(t: Long) {
        // Interval ticks start at 0 one second after subscribing, so t = 0 emits 5, t = 4 emits 1,
        // and t = 5 emits 0 and ends the timer.
        val count = (initialCount - t).toInt()
        countDown.set(count)

        countDownPublishSubject.onNext(count)

        if (count <= 0) {
            cancelTimer()
        }
    }

    fun startTimer() {
        // Subscribes only when there is no live subscription, so repeated calls do not start
        // parallel tickers.
        if (disposable == null || disposable!!.isDisposed) {
            disposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this)
        }
    }

}
