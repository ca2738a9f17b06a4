package us.tallerio.zus.obd.data

import us.tallerio.zus.app.domain.device.GeneralOBDLiteDevice
import us.tallerio.zus.app.domain.device.GeneralOBDPubDevice
import us.tallerio.zus.app.domain.device.GeneralObdDevice
import us.tallerio.zus.app.domain.device.GeneralQBDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle

object ObdDataHandlerProvider {
    @JvmStatic
    fun providerObdDataHandler(vehicle: Vehicle): ObdDataSource? {
        // Uses the same precedence as ObdDataHandlerFactory, with a QBD device checked after Pub
        // and Pub2. The gate is hasGeneralMonitor instead of the customizable dashboard.
        return when {
            !vehicle.hasGeneralMonitor() -> {
                null
            }

            vehicle.hasOBDPubDevice() -> {
                (vehicle.deviceManager.getGeneralObdPub() as GeneralOBDPubDevice).obdDataHandler
            }

            vehicle.hasOBDPub2Device() -> {
                (vehicle.deviceManager.getGeneralObdPub2() as GeneralOBDLiteDevice).obdDataHandler
            }

            vehicle.hasQBDDevice() -> {
                (vehicle.deviceManager.getGeneralQBD() as GeneralQBDevice).obdDataHandler
            }

            else -> {
                (vehicle.deviceManager.getGeneralObd() as GeneralObdDevice).obdDataHandler
            }
        }
    }
}
