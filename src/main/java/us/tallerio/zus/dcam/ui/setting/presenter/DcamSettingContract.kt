/*
 * Actions the dash camera settings screen can ask for: bind a device, load its status, sync time,
 * factory reset, and toggle audio or the time watermark.
 */
package us.tallerio.zus.dcam.ui.setting.presenter

import us.tallerio.zus.app.domain.device.DcamDevice

interface DcamSettingContract {

    fun init(device: DcamDevice)

    fun queryDeviceStatus()

    fun setDateTime()

    fun factoryReset()

    fun setMovieAudio(isMovieAudio: Boolean)

    fun setTimeWatermark(isMovieAudio: Boolean)
}
