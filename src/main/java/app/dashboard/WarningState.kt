package app.dashboard

/**
 * The car frame: connected to the vehicle's device, and warning when any reading is out of range.
 */
class WarningState : CarDeviceState() {
    var hasWarnning = false

    override fun hasWarnnings(): Boolean = hasWarnning
}
