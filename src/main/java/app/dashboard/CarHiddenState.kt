package app.dashboard

/**
 * Whether the car picture is hidden, and when the data behind it was last updated.
 */
class CarHiddenState : CarDeviceState() {
    var isHideCarState = false

    @JvmField
    var timestamp = 0L
}
