/*
 * Supplies the current vehicle's DeviceManager on each get and returns null when the injected
 * provider yields no vehicle.
 */
package us.tallerio.zus.app.domain.interfactor

import javax.inject.Inject
import javax.inject.Provider

class DeviceManagerProvider @Inject constructor(): Provider<DeviceManager?> {
    @Inject
    lateinit var mProvider: CurrentVehicleProvider

    override fun get(): DeviceManager? {
        val vehicle = mProvider.get()
        return vehicle?.deviceManager
    }
}
