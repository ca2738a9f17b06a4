/*
 * Declares the callbacks a playback screen implements to show a media-info dialog, playback
 * progress, frame size, deletion success and video state, plus a mutable current video entity.
 */
package us.tallerio.zus.dcam.ui.view

import app.dcam.MediaInfo
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.dcam.ui.entity.VideoState

interface IDCPlayBackView : BaseActivityView {
    fun showDetailedInfoDialog(result: MediaInfo)
    fun showProgress(currentTime: Long, totalTime: Long, remainTime: Long)
    fun showSize(width: Int, height: Int)
    fun showDeleteSuccess()
    fun showVideoState(videoState: VideoState)

    var videoEntity: VideoEntity?
}
