package app.dashboard

/**
 * The backup camera's power and Wi-Fi link.
 */
class ChargerState : CarDeviceState() {
    var isLowBattery = false
    var isCharging = false
    var isFullyCharged = false
    var isWifiConnected = false
}
