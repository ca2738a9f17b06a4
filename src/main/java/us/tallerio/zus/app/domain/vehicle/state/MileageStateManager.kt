/*
 * Holds the manually set mileage state in a BehaviorSubject, so each new subscriber first receives
 * the latest start or stop, or nothing if neither has been called yet. start() pushes ENGINE_START
 * and stop() pushes STOPPED, and repeated calls emit duplicates.
 */
package us.tallerio.zus.app.domain.vehicle.state

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.ENGINE_START
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState.STOPPED

class MileageStateManager @Inject constructor() {
    private val stateSubject: Subject<VehicleState> = BehaviorSubject.create()

    fun mileageStateBehavior(): Observable<VehicleState> = stateSubject

    fun start() {
        stateSubject.onNext(ENGINE_START)
    }

    fun stop() {
        stateSubject.onNext(STOPPED)
    }
}
