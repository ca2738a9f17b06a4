/*
 * Pairs a presenter with an activity view: the view asks the presenter to connect, refresh,
 * download a video entity, cancel or format, and the presenter reports back through the view's
 * connection, list, device-status, download-progress and error callbacks.
 */
package us.tallerio.zus.dcam.ui.activity.dclist

import us.tallerio.zus.dcam.ui.entity.DCEntity
import us.tallerio.zus.dcam.ui.entity.VideoEntity

interface DCListContract {
    interface Presenter : us.tallerio.base.presenter.Presenter {
        val isConnected: Boolean
        /**
         * Unlike the other properties, this one is mutable, so callers can set it as well as read
         * it.
         */
        var isShowTips: Boolean
        val vehicleId: String?
        val wifiName: String?

        fun onDestroy()

        fun startConnect()
        fun tryConnectToWifi()

        fun refresh()
        fun download(videoEntity: VideoEntity, position: Int, totalTime: Long)
        fun downloadCancel()
        fun formatCard()

    }

    interface View : us.tallerio.base.view.BaseActivityView {
        fun onConnectionChanged(isConnected: Boolean)
        fun refresh(entityList: List<DCEntity>)
        fun showDeviceStatus(status: Int)
        fun showDownload(progress: Long, totalSize: Long)
        fun showDownloadComplete(position: Int)
        fun showDownloadError()
        fun showHttpError(error: String)
    }

}
