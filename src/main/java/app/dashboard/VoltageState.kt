package app.dashboard

/**
 * The charger: its voltage as shown and the warning text, empty when the voltage is normal.
 */
class VoltageState : CarDeviceState() {
    var voltage: String? = null
    var warnning: String? = null

    override fun hasWarnnings(): Boolean = !warnning.isNullOrEmpty()
}
