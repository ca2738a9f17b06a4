/*
 * Common shape of device settings: a key, plus a value refreshed from DashcamStatus.
 */
package app.devicesetting

import dashcam.DashcamStatus

interface DeviceSetting<T> {
    fun setValue(deviceData: DashcamStatus)
    var value: T
    fun key(): String
}
