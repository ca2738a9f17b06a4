/*
 * Keeps the latest vehicle state for mileage tracking; startMileage and stopMileage push
 * ENGINE_START or STOPPED, and mileageStateBehavior hands out that stream.
 */
package us.tallerio.zus.mileage

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState

class MileageStateHolder @Inject constructor() {
    /**
     * A BehaviorSubject replays the last state to each new subscriber, but it starts empty, so
     * nothing is emitted before the first start or stop call.
     */
    private val stateSubject: Subject<VehicleState> = BehaviorSubject.create<VehicleState>()

    fun mileageStateBehavior(): Observable<VehicleState> {
        return stateSubject
    }

    fun startMileage() {
        stateSubject.onNext(VehicleState.ENGINE_START)
    }

    fun stopMileage() {
        stateSubject.onNext(VehicleState.STOPPED)
    }
}
