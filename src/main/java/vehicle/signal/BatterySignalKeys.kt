/*
 * Holds the string key under which charger voltage signal values are named.
 */
package vehicle.signal

object BatterySignalKeys {
    const val chargerVoltageKey = "charger_voltage"
}
