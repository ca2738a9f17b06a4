/*
 * Callback contract for a camera settings screen. Through it the screen receives results for time
 * updates, connection, status queries, movie-audio and time-watermark toggles, and factory reset.
 */
package us.tallerio.zus.dcam.ui.setting.view

import us.tallerio.base.view.BaseActivityView

interface IDcamSettingView : BaseActivityView {
    fun updateDcamTime(time: String)
    fun cancelUpdateDcamTime()
    fun connectDcamError()
    fun connectDcamSuccess()

    fun queryDeviceStatusSuccess()

    fun setMovieAudioSuccess(isMovieAudio: Boolean, isSuccess: Boolean)

    fun setMovieAudioFail(isMovieAudio: Boolean)

    fun setTimeWatermarkSuccess(isShowTimeWaterMark: Boolean, isSuccess: Boolean)

    fun setTimeWatermarkFail(isShowTimeWaterMark: Boolean)

    fun factoryResetSuccess()
    fun factoryResetFail()
}
