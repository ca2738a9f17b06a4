/*
 * Camera screen widget that stacks a video player (EPlayerView), a guide-line overlay
 * (GuideLineView) and the BCCameraStateView status overlay from one layout. Every public method
 * finds its child by id on each call and forwards to it, and the widget keeps no state of its own.
 * Connection and error display goes to the state view, filters and mirroring go to the video view,
 * and guide-line visibility, config and touches go to the guide-line view.
 */
package us.tallerio.zus.cam.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import config2.GuideLineConfig
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.zus.R
import us.tallerio.zus.cam.camer.filter.EPlayerView
import us.tallerio.zus.cam.camer.filter.filter.GlFilterGroup
import us.tallerio.zus.cam.ui.setting.guideline.widget.GuideLineView

class BCCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), ViewExtensions {

    /**
     * The property has no backing field: reads and writes go to the state view's mCallBack, so the
     * state view holds the only reference.
     */
    var callBack: BCCameraStateView.StateCallback?
        get() = findViewById<BCCameraStateView>(R.id.stateView).mCallBack
        set(value) {
            findViewById<BCCameraStateView>(R.id.stateView).mCallBack = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_bc_camera, this)
        // Must follow the inflate, because the children found by id only exist after it; the
        // guide-line view is bound to the video view it is drawn over.
        findViewById<GuideLineView>(R.id.guidelineView).bindView(findViewById<EPlayerView>(R.id.videoView))
    }

    fun hideConnecting() {
        findViewById<BCCameraStateView>(R.id.stateView).hideConnecting()
    }

    fun hideGuideLine() {
        gone(findViewById<GuideLineView>(R.id.guidelineView))
    }

    /**
     * Returns the config produced by the guide-line view; setGuideLineConfig passes one back in.
     */
    fun saveGuideLineConfig(): GuideLineConfig {
        return findViewById<GuideLineView>(R.id.guidelineView).saveGuideLineConfig()
    }

    fun setGlFilter(glFilter: GlFilterGroup) {
        findViewById<EPlayerView>(R.id.videoView).setGlFilter(glFilter)
    }

    fun setGuideLineConfig(config: GuideLineConfig) {
        findViewById<GuideLineView>(R.id.guidelineView).setGuideLineConfig(config)
    }

    fun setHideBalls() {
        findViewById<GuideLineView>(R.id.guidelineView).setHideBalls()
    }

    fun setMirrorFlip(mirrorFlip: Boolean) {
        findViewById<EPlayerView>(R.id.videoView).setMirrorFlip(mirrorFlip)
    }

    fun setShowBalls() {
        findViewById<GuideLineView>(R.id.guidelineView).setShowBalls()
    }

    fun showBCamCharging() {
        findViewById<BCCameraStateView>(R.id.stateView).showBCamCharging()
    }

    fun showBluetoothDisable() {
        findViewById<BCCameraStateView>(R.id.stateView).showBluetoothDisable()
    }

    fun showBluetoothEnable() {
        findViewById<BCCameraStateView>(R.id.stateView).showBluetoothEnable()
    }

    fun showCameraConnecting() {
        findViewById<BCCameraStateView>(R.id.stateView).showCameraConnecting()
    }

    fun showConnecting(wifiName: String?) {
        findViewById<BCCameraStateView>(R.id.stateView).showConnecting(wifiName)
    }

    fun showGuideLine() {
        show(findViewById<GuideLineView>(R.id.guidelineView))
    }

    fun showPreConnecting() {
        findViewById<BCCameraStateView>(R.id.stateView).showPreConnecting()
    }

    fun showSuccess() {
        findViewById<BCCameraStateView>(R.id.stateView).showSuccess()
    }

    /**
     * Calls gone on the state view directly instead of showSuccess, so its errorState keeps its
     * last value and a click after the view is shown again may still fire an error callback.
     */
    fun showWifiConnected() {
        findViewById<BCCameraStateView>(R.id.stateView).gone()
    }

    /**
     * Touches reach the guide-line view only through this call; its onTouchEvent result is
     * discarded, so the caller cannot tell whether the event was consumed.
     */
    fun touch(evt: MotionEvent) {
        findViewById<GuideLineView>(R.id.guidelineView).onTouchEvent(evt)
    }
}
