/*
 * Base class for dashboard data sources that push updated item collections through one shared
 * subject. Subscribing runs start(), and disposal or termination runs stop(), with started
 * following that cycle. Emissions are throttled to the last value in each 500 ms window.
 */
package us.tallerio.zus.dashboard.customizable.provider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean

abstract class ObservableProvider(val observeList: Collection<CustomDashboardItemBean>?) {

    protected var started = false
    /**
     * Serialized so that subclasses can call onNext from sensor or io threads. PublishSubject
     * gives subscribers only the values sent after they subscribe.
     */
    protected val subject: Subject<Collection<CustomDashboardItemBean>> = PublishSubject.create<Collection<CustomDashboardItemBean>>().toSerialized()

    /**
     * Every call wraps the same subject, so each new subscriber triggers start() again.
     */
    fun createObservable(): Observable<Collection<CustomDashboardItemBean>> {
        return subject
                .doOnSubscribe { handleSubscribe(it) }
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnDispose { handleDispose() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { handleTerminate() }
                .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun handleSubscribe(disposable: Disposable?) {
        this@ObservableProvider.started = true
        this@ObservableProvider.start()
    }

    private fun handleDispose() {
        started = false
        stop()
    }

    private fun handleTerminate() {
        started = false
        stop()
    }

    abstract fun start()
    abstract fun stop()

}
