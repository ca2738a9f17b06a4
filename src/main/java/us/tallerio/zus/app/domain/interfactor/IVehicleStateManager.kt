/*
 * Declares the vehicle state tracker, which is fed speed updates for each trip type and whose
 * listeners hear of engine start, may-stop, stopping and stopped transitions. It attaches to a
 * DeviceManager and exposes mileage-logging events as a BehaviorSubject, which replays the latest
 * event to each new subscriber.
 */
package us.tallerio.zus.app.domain.interfactor

import android.location.Location
import io.reactivex.subjects.BehaviorSubject
import us.tallerio.zus.app.domain.vehicle.state.VehicleStateEvent

interface IVehicleStateManager : VehicleChangeListener {

    fun onSpeedUpdates(tripType: String, location: Location)

    fun stopMileage()

    interface VehicleStateListener {

        fun onEngineStart(type: String)

        fun onStopped(type: String)

        fun onMayStop(type: String)

        fun onStopping(type: String)
    }

    enum class VehicleState {
        STOPPED,
        ENGINE_START,
        MAY_STOP,
        STOPPING
    }

    interface VehicleStateManagerAware {
        fun attach(vehicleStateManager: IVehicleStateManager)

        fun detach(vehicleStateManager: IVehicleStateManager)
    }

    fun addListener(listener: VehicleStateListener)

    fun removeListener(listener: VehicleStateListener)

    fun addListenerWithTrigger(listener: VehicleStateListener)

    fun attach(deviceManager: DeviceManager)

    fun detach(deviceManager: DeviceManager)

    val loggingMileageSubject: BehaviorSubject<VehicleStateEvent>
}
