/*
 * Keeps the OBD voltage threshold in preferences named after this object, with a volatile
 * in-memory copy that the setter updates along with the stored value.
 */
package obd.config

import us.tallerio.zus.app.tool.PreferenceHelper

object ObdSettings {

    private val thresholdKey = "key_obd_voltage_threshold"

    const val defaultVoltageThreshold = 12.4F

    @Volatile
    private var cachedVoltageThreshold: Float? = null

    @get:JvmName("obdVoltageThreshold")
    var obdVoltageThreshold: Float
        set(value) {
            cachedVoltageThreshold = value

            PreferenceHelper(ObdSettings::class.java.simpleName).putFloat(thresholdKey, value)
        }
        get() {
            // Reading the volatile field once into a local keeps the null check and the return
            // consistent.
            val cached = cachedVoltageThreshold
            // The getter never fills the cache, so until a set in this process every read goes to
            // preferences, falling back to 12.4.
            if (cached == null) {
                return PreferenceHelper(ObdSettings::class.java.simpleName)
                        .obtainFloat(thresholdKey, defaultVoltageThreshold)
            }

            return cached
        }
}
