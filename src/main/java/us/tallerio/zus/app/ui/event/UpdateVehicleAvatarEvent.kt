/*
 * Serializable event carrying a chosen vehicle avatar path and whether it belongs to the current
 * vehicle.
 */
package us.tallerio.zus.app.ui.event

import java.io.Serializable

class UpdateVehicleAvatarEvent(var selectedFilepath: String?, var isCurrentVehicle: Boolean) : Serializable
