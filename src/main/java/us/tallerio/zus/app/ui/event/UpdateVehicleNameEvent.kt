/*
 * Serializable event carrying a new vehicle name and whether it belongs to the current vehicle.
 */
package us.tallerio.zus.app.ui.event

import java.io.Serializable

class UpdateVehicleNameEvent(var vehicleName: String?, var isCurrentVehicle: Boolean) : Serializable
