/*
 * Serializable event with no fields, used only as a vehicle-update signal.
 */
package us.tallerio.zus.app.ui.event

import java.io.Serializable

class UpdateVehicleEvent : Serializable
