/*
 * Turns head-unit connectivity into trip state events for trip creators whose device is a ZUS_FM
 * or BLUETOOTH_CAR unit. Subscribing creates a HeadUnitStateWatcher, hands it to the observer as
 * its disposable, and then calls ready(). ready() emits STOPPED at once, then forwards each state
 * derived from combining the vehicle's state stream with the head unit's connection stream. The
 * watcher keeps the inner subscription, so disposing it also ends the upstream.
 */
package us.tallerio.zus.app.domain.vehicle.state

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.ENGINE_START
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.STOPPED
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.mileage.TripCreator
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rxjava.observer.CancellableObserver

internal class HeadUnitStateComputer(private val vehicle: Vehicle) : TripStateComputer() {

    /**
     * A creator with no device never matches, whatever its type.
     */
    override fun isMatchType(tripCreator: TripCreator): Boolean {
        val device = tripCreator.device
        return device != null &&
                (device.deviceType == DeviceType.ZUS_FM || device.deviceType == DeviceType.BLUETOOTH_CAR)
    }

    override fun getTripType(): String {
        // Falls back to the ZUS_FM type string when there is no general head unit, so the trip
        // type is never null.
        return (vehicle.deviceManager.generalHeadUnit?.deviceType ?: DeviceType.ZUS_FM).type
    }

    override fun subscribeActual(observer: Observer<in VehicleStateEvent>) {
        val watcher = HeadUnitStateWatcher(observer)
        observer.onSubscribe(watcher)
        watcher.ready()
    }

    inner class HeadUnitStateWatcher(private val mObserver: Observer<in VehicleStateEvent>) : OneShotDisposable() {

        private var headUnitDisposable: Disposable? = null

        private fun headUnitStates(): Observable<VehicleState> {
            // With no general head unit the stream is a single STOPPED. The observer then sees
            // STOPPED twice, the initial one plus this one, and nothing after.
            val headUnit = vehicle.deviceManager.generalHeadUnit ?: return Observable.just(STOPPED)

            // combineLatest emits nothing until both sources have produced a value, then
            // re-evaluates whenever either one changes.
            return Observable
                    .combineLatest(vehicle.stateChanges,
                            headUnit.behaviorConnectChanged(),
                            BiFunction<Int, Boolean, VehicleState> { state, connected ->
                                // state 0 together with a connected head unit counts as engine start
                                if (state == 0 && connected) ENGINE_START
                                else STOPPED
                            })
        }

        override fun onDispose() {
            RxLocator.dispose(headUnitDisposable)
        }

        fun ready() {
            mObserver.onNext(tripEvent(STOPPED))
            headUnitStates()
                    .subscribe(object : CancellableObserver<VehicleState>() {
                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            headUnitDisposable = d
                            // Disposal may already have happened before this handle was stored, so
                            // the handle is disposed here to stop the stream.
                            if (this@HeadUnitStateWatcher.isDisposed) d.dispose()
                        }

                        override fun onNext(s: VehicleState) {
                            // Values that arrive after disposal are dropped rather than forwarded.
                            if (this@HeadUnitStateWatcher.isDisposed) return

                            ZusLogger.mileage("车机=$s")
                            mObserver.onNext(tripEvent(s))
                        }
                    })
        }
    }
}
