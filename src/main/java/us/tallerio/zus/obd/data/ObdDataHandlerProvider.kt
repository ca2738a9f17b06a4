/*
 * Chooses the data source for a vehicle's general monitor, or returns null when the vehicle has
 * none. It tries the OBDPub device, then OBDPub2, then QBD, and otherwise falls back to the
 * general OBD device. When several devices are present, the earliest check wins.
 */
package us.tallerio.zus.obd.data

import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle

object ObdDataHandlerProvider {
    @JvmStatic
    fun providerObdDataHandler(vehicle: Vehicle): ObdDataSource? {
        return when {
            !vehicle.hasGeneralMonitor() -> {
                null
            }

            vehicle.hasOBDPubDevice() -> {
                (vehicle.deviceManager.generalObdPub as ObdDevice2).obdDataHandler
            }

            vehicle.hasOBDPub2Device() -> {
                (vehicle.deviceManager.generalObdPub2 as ObdDevice).obdDataHandler
            }

            // Unlike the dashboard factory, this lookup also covers the QBD device, and it is
            // gated on the general monitor instead of the customizable dashboard.
            vehicle.hasQBDDevice() -> {
                (vehicle.deviceManager.generalQBD as QbdObdDevice).obdDataHandler
            }

            else -> {
                (vehicle.deviceManager.generalObd as ObdV2Device).obdDataHandler
            }
        }
    }
}
