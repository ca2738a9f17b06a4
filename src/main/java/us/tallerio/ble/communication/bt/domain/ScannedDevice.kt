/*
 * Holds what is known about one found device; only mac is required.
 */
package us.tallerio.ble.communication.bt.domain

class ScannedDevice(
    val mac: String,
    val name: String? = "",
    val rssi: Int = 0,
    val uuid: String = ""
)
