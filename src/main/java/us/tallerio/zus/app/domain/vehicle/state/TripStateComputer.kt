/*
 * Base class for each trip state source: it is itself an Observable of state events, it reports
 * which creators it handles, and tripEvent tags each state with its trip type.
 */
package us.tallerio.zus.app.domain.vehicle.state

import io.reactivex.Observable
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState
import us.tallerio.zus.mileage.TripCreator

abstract class TripStateComputer : Observable<VehicleStateEvent>() {

    fun tripEvent(state: VehicleState): VehicleStateEvent = VehicleStateEvent(getTripType(), state)

    abstract fun isMatchType(tripCreator: TripCreator): Boolean

    abstract fun getTripType(): String
}
