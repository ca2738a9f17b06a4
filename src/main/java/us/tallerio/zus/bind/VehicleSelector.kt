package us.tallerio.zus.bind

/**
 * The host of the bind steps: it keeps the id of the vehicle a device is bound to.
 */
interface VehicleSelector {

    fun getCurrentVehicleId(): String?

    fun onVehicleSelected(vehicleId: String?)
}
