/*
 * Serializable event carrying the device and vehicle ids for the OBD no-data dialog.
 */
package us.tallerio.zus.app.ui.event

import java.io.Serializable

class ObdNodataDialogEvent(var deviceId: String?, var vehicleId: String?) : Serializable
