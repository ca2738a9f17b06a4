/*
 * Reports trip state for "Manual" trips by relaying the vehicle's manual mileage state stream.
 * Subscribing creates a ManualStateWatcher, passes it to the observer as its disposable, and calls
 * ready(). ready() emits STOPPED first, then forwards each state from mileageStateBehavior tagged
 * with the "Manual" trip type. Disposing the watcher disposes the upstream subscription.
 */
package us.tallerio.zus.app.domain.vehicle.state

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.STOPPED
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.mileage.TripCreator
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rxjava.observer.CancellableObserver

internal class ManualStateComputer(private val vehicle: Vehicle) : TripStateComputer() {

    override fun isMatchType(tripCreator: TripCreator): Boolean {
        return tripCreator.type == "Manual"
    }

    override fun subscribeActual(observer: Observer<in VehicleStateEvent>) {
        val watcher = ManualStateWatcher(observer)
        observer.onSubscribe(watcher)
        watcher.ready()
    }

    override fun getTripType(): String {
        return "Manual"
    }

    inner class ManualStateWatcher(private val mObserver: Observer<in VehicleStateEvent>) : OneShotDisposable() {
        private var manualDisposable: Disposable? = null


        override fun onDispose() {
            RxLocator.dispose(manualDisposable)
        }

        fun ready() {
            mObserver.onNext(tripEvent(STOPPED))

            vehicle.manuallyMileageManager
                    .mileageStateBehavior()
                    .subscribe(object : CancellableObserver<VehicleState>() {
                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            manualDisposable = d
                            // Disposal may have happened before this handle was stored, so the
                            // handle is disposed here to end the stream.
                            if (this@ManualStateWatcher.isDisposed) d.dispose()
                        }

                        override fun onNext(s: VehicleState) {
                            // Values that arrive after disposal are dropped.
                            if (this@ManualStateWatcher.isDisposed) return

                            ZusLogger.mileage("手动=$s")
                            mObserver.onNext(tripEvent(s))
                        }
                    })
        }
    }
}
