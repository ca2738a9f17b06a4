/*
 * A serializable holder that carries one vehicle's id, which can be reassigned.
 */
package us.tallerio.zus.cam.ota.view

import java.io.Serializable

class OTAVehicleEvent(var vehicleId: String) : Serializable
