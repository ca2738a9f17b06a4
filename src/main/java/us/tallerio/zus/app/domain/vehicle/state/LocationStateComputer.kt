/*
 * Derives trip state for "Activity" trips from activity-recognition updates and from location
 * speeds published on a shared subject. ready() emits STOPPED, then feeds each recognized state
 * into emitState, which forwards the state and switches sub-streams. ENGINE_START cancels any
 * pending timeout and starts a speed check, MAY_STOP starts a six-minute timer, and STOPPED drops
 * both. The speed check emits ENGINE_START or MAY_STOP, and the timer emits STOPPED. Both re-enter
 * emitState, so once recognition starts the cycle, the watcher's own streams keep it going.
 * Disposal releases all three subscriptions.
 */
package us.tallerio.zus.app.domain.vehicle.state

import android.location.Location
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.ENGINE_START
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.MAY_STOP
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.STOPPED
import us.tallerio.zus.mileage.TripCreator
import us.tallerio.zus.recognition.ActivityRecognitionManager
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rxjava.observer.CancellableObserver

internal class LocationStateComputer(
        private val vehicleId: String?,
        private val locationPublish: Subject<Pair<String, Location>>
) : TripStateComputer() {

    override fun isMatchType(tripCreator: TripCreator): Boolean {
        return tripCreator.type == "Activity"
    }

    override fun subscribeActual(observer: Observer<in VehicleStateEvent>) {
        val watcher = ActivityStateWatcher(observer, locationPublish)
        observer.onSubscribe(watcher)
        watcher.ready()
    }

    override fun getTripType(): String {
        return "Activity"
    }

    inner class ActivityStateWatcher(
            private val mObserver: Observer<in VehicleStateEvent>,
            private val locationPublish: Subject<Pair<String, Location>>
    ) : OneShotDisposable() {
        /**
         * Each handle is kept so that onDispose and the state handlers can cancel its stream.
         */
        private var recognitionDisposable: Disposable? = null
        private var speedDisposable: Disposable? = null
        /**
         * The timeout handle is written from the timer's onSubscribe and cleared from synchronized
         * methods, hence volatile.
         */
        @Volatile
        private var timeoutDisposable: Disposable? = null

        private fun subscribeSpeedCheck() {
            // Only one speed subscription lives at a time, so repeated ENGINE_START events reuse
            // the running one.
            if (speedDisposable != null && !speedDisposable!!.isDisposed) {
                return
            }

            locationPublish.filter { isActivityLocation(it) }
                    .map { extractLocation(it) }
                    .buffer(10, TimeUnit.SECONDS, 5)
                    .map { isSpeedSufficient(it) }
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            speedDisposable = d
                        }

                        override fun onNext(s: Boolean) {
                            emitState(if (s) ENGINE_START else MAY_STOP)
                        }
                    })
        }

        private fun isActivityLocation(pair: Pair<String, Location>): Boolean {
            return pair.first == "Activity"
        }

        private fun extractLocation(pair: Pair<String, Location>): Location {
            return pair.second
        }

        /**
         * Uses the slowest fix in the batch: speeds 3.0, 2.5 and 4.0 give 2.5, which is below 2.6,
         * so the result is false. An empty batch counts as 0, so it is also false and leads to
         * MAY_STOP.
         */
        private fun isSpeedSufficient(locations: List<Location>): Boolean {
            var minSpeed: Float? = null
            for (it in locations) {
                minSpeed = if (minSpeed == null) it.speed else Math.min(minSpeed, it.speed)
            }
            return (minSpeed ?: 0f) >= 2.6f
        }

        @Synchronized
        private fun disposeTimeout() {
            // Only a live timer is disposed, but the field is cleared either way so that
            // startTimeout can create a new one.
            timeoutDisposable?.let {
                ((if (it.isDisposed) null else it) ?: return@let).dispose()
            }
            timeoutDisposable = null
        }

        @Synchronized
        private fun startTimeout() {
            // A running timer is left alone, so repeated MAY_STOP events do not restart the
            // countdown.
            if (timeoutDisposable != null && !timeoutDisposable!!.isDisposed) {
                return
            }

            // doOnDispose logs only when the timer is cancelled before it fires.
            Observable.timer(6, TimeUnit.MINUTES)
                    .doOnDispose({
                        logTimeoutCancel()
                    })
                    .subscribe(object : CancellableObserver<Long>() {
                        override fun onComplete() {
                            super.onComplete()
                            ZusLogger.mileage("结计")
                        }

                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            timeoutDisposable = d
                            ZusLogger.mileage("开计:createTime=${System.currentTimeMillis()}")
                        }

                        override fun onNext(t: Long) {
                            ZusLogger.mileage("计onNext")
                            // The timer's single tick becomes STOPPED, which through onStopped
                            // cancels the speed check and clears this timer's handle.
                            emitState(STOPPED)
                        }
                    })
        }

        private fun logTimeoutCancel() {
            ZusLogger.mileage("关闭计")

        }

        private fun onMayStop() {
            startTimeout()
        }

        private fun onEngineStart() {
            disposeTimeout()
            subscribeSpeedCheck()
        }

        private fun onStopped() {
            RxLocator.dispose(speedDisposable)
            disposeTimeout()
        }

        /**
         * Synchronized so that states from recognition, the speed check and the timer are
         * forwarded and acted on one at a time. Each state is sent to the observer before the
         * sub-streams change.
         */
        @Synchronized
        private fun emitState(state: VehicleState) {
            if (isDisposed) return

            ZusLogger.activity("ActivityStateComputer=$state")
            mObserver.onNext(tripEvent(state))
            when (state) {
                ENGINE_START -> onEngineStart()
                MAY_STOP -> onMayStop()
                STOPPED -> onStopped()
                else -> {
                }
            }
        }

        @Synchronized
        override fun onDispose() {
            RxLocator.dispose(recognitionDisposable)
            RxLocator.dispose(speedDisposable)
            disposeTimeout()
        }

        fun ready() {
            mObserver.onNext(tripEvent(STOPPED))
            ActivityRecognitionManager.instance
                    .requestUpdates(vehicleId ?: "")
                    .subscribe(object : CancellableObserver<VehicleState>() {
                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            recognitionDisposable = d
                            // Disposal may already have happened before this handle was stored, so
                            // it is disposed here.
                            if (this@ActivityStateWatcher.isDisposed) d.dispose()
                        }

                        override fun onNext(s: VehicleState) {
                            // The disposal check for recognition states happens inside emitState.
                            emitState(s)
                        }
                    })
        }
    }
}
