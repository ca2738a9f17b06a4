/*
 * Pairs the calibration screen with its presenter. The presenter reports connection progress by
 * calling the View methods, and the screen reads wifi credentials, connection flags and the stored
 * guide line config from the Presenter.
 */
package us.tallerio.zus.cam.ui.activity.calibrate

import config2.GuideLineConfig

import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.cam.camer.filter.EPlayerView

interface BackupCameraCalibrateContract {
    interface View : BaseActivityView {
        fun showWifiConnecting()

        fun showWifiDisable()

        fun showWifiPreConnecting()

        fun showBleCharging()

        fun showBleDisconnected()

        fun showBleConnected()

        fun showCameraConnected()

        fun showDecodeTimeoutError()

        fun showConnecting()

        fun hideConnecting()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        var mbCam: GeneralBCamDevice?

        val vehicleId: String?

        val wifiName: String?

        val wifiPassword: String

        val isCameraConnected: Boolean

        val isBleConnected: Boolean

        /**
         * The stored config: the screen draws it at start and compares it with the edited lines on
         * back press.
         */
        val guideLineConfig: GuideLineConfig

        fun initDisplayView(displayView: EPlayerView?)

        fun init(vehicleId: String)

        fun saveLocalGuideLineConfig(config: GuideLineConfig)
    }
}
