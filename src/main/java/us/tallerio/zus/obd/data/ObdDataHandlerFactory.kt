/*
 * Picks the data manager behind a vehicle's customizable dashboard, or returns null when there is
 * no vehicle or the vehicle has no such dashboard. Devices are tested in a fixed order: the OBDPub
 * device, then the OBDPub2 device, then the general OBD device as the fallback. When a vehicle has
 * several devices, the earliest match wins.
 */
package us.tallerio.zus.obd.data

import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.obd.data.ble.ObdDataManager

object ObdDataHandlerFactory {
    /**
     * Get customized dashboard obd data handler manager
     */
    @JvmStatic
    fun providerCustomizableObdDataHandler(vehicle: Vehicle?): ObdDataManager? {
        if (vehicle == null) {
            return null
        }

        return when {
            !vehicle.hasCustomizableDashboard() -> {
                null
            }

            // Each cast below is unchecked, so it throws ClassCastException if the stored device
            // is not the named type.
            vehicle.hasOBDPubDevice() -> {
                (vehicle.deviceManager.generalObdPub as ObdDevice2).obdDataHandler
            }

            vehicle.hasOBDPub2Device() -> {
                (vehicle.deviceManager.generalObdPub2 as ObdDevice).obdDataHandler
            }

            else -> {
                (vehicle.deviceManager.generalObd as ObdV2Device).obdDataHandler
            }
        }
    }
}
