package app.dashboard

import us.tallerio.zus.dashboard.main.render.entity.CarScaleType

/**
 * What a dashboard widget shows of one device: whether the vehicle has it, whether it is connected
 * or calibrating, and whether it warns.
 */
open class CarDeviceState {
    var isDeviceExist = false
    var isDeviceConnected = false
    var isDeviceCalibrating = false
    var isDeviceHasHistory = false
    var carScaleType = CarScaleType.NORMAL

    open fun hasWarnnings(): Boolean = false
}
