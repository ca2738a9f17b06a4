/*
 * Watches a config save and, once it completes, stores the config's camera Wi-Fi name for the
 * vehicle in BcamWifiSettings and registers it with BcamWifiChecker. It does nothing when that
 * name is null.
 */
package us.tallerio.zus.config.vehicle

import us.tallerio.db.model.VehicleConfigDO
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.cam.domain.BcamWifiChecker
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WifiNameSyncObserver internal constructor(
    private val config: VehicleConfigDO,
    private val configManager: VehicleConfigRepository
) : CancellableObserver<Any>() {

    override fun onComplete() {
        if (config.bcamWifiName != null) {
            BcamWifiSettings.setWifiName(configManager.vehicleId, config.bcamWifiName)
            BcamWifiChecker.getInstance().addBcamWifiName(config.bcamWifiName)
        }
    }
}
