/*
 * Declares the view/presenter contract for a backup camera screen. The presenter receives the
 * player surface through initDisplayView, holds a settable camera device, and exposes connection
 * flags, wifi credentials, guide line settings, vehicle id and ownership. The view exposes show
 * and hide calls for battery, night vision, mirror flip, wifi, camera and BLE states, a blocking
 * overlay and a decode timeout error.
 */
package us.tallerio.zus.cam.ui.activity.backupcamera

import config2.GuideLineConfig
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.cam.camer.filter.EPlayerView

interface BackupCameraContract {

    interface View : BaseActivityView {

        fun showAttention()

        fun setPowerInfo(power: Float, isCharging: Boolean)

        fun showNightVision(isNightVision: Boolean)

        fun showMirrorFlip(isMirrorFlip: Boolean)

        fun showWifiPreConnecting()

        fun showWifiDisconnected()

        fun showWifiDisable()

        fun showWifiConnecting()

        fun showWifiConnected()

        fun showCameraConnecting()

        fun showCameraConnected()

        fun showBleDisconnected()

        fun showBleConnected()

        fun showBleCharging()

        fun showBlocking()

        fun hideBlocking()

        fun hideConnecting()

        fun showDecodeTimeoutError()

    }

    interface Presenter : us.tallerio.base.presenter.Presenter {

        /**
         * The player view is nullable, so implementations must handle a null surface.
         */
        fun initDisplayView(playerView: EPlayerView?)

        fun free(closeNightVision: Boolean)

        /**
         * Declared var, so callers may replace or clear the device after creation.
         */
        var mbCam: GeneralBCamDevice?

        val isCameraConnected: Boolean

        val isBleConnected: Boolean

        fun toggleNightVision(isNightVision: Boolean)

        /**
         * Unlike wifiPassword, wifiName may be null.
         */
        val wifiName: String?

        val wifiPassword: String

        val guideLineConfig: GuideLineConfig

        fun needShowGuideLine(): Boolean

        val vehicleId: String?

        val isOwner: Boolean

        fun free2Calibrate()
    }

}
