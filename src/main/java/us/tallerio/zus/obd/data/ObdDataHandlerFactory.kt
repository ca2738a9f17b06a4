package us.tallerio.zus.obd.data

import us.tallerio.zus.app.domain.device.GeneralOBDLiteDevice
import us.tallerio.zus.app.domain.device.GeneralOBDPubDevice
import us.tallerio.zus.app.domain.device.GeneralObdDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.obd.data.ble.ObdDataManager

/**
 * Picks which device's data handler drives the customizable dashboard, or null when there is none.
 */
object ObdDataHandlerFactory {
    /**
     * Get customized dashboard obd data handler manager
     */
    @JvmStatic
    fun providerCustomizableObdDataHandler(vehicle: Vehicle?): ObdDataManager? {
        if (vehicle == null) {
            return null
        }

        // Branch order sets precedence: a Pub device wins over Pub2, and either wins over the
        // general OBD device. Each cast fails if the device returned is not of that type.
        return when {
            !vehicle.hasCustomizableDashboard() -> {
                null
            }

            vehicle.hasOBDPubDevice() -> {
                (vehicle.deviceManager.getGeneralObdPub() as GeneralOBDPubDevice).obdDataHandler
            }

            vehicle.hasOBDPub2Device() -> {
                (vehicle.deviceManager.getGeneralObdPub2() as GeneralOBDLiteDevice).obdDataHandler
            }

            else -> {
                (vehicle.deviceManager.getGeneralObd() as GeneralObdDevice).obdDataHandler
            }
        }
    }
}
