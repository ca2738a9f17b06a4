/*
 * Shows the camera's state as either a connecting animation or an error icon and caption, and
 * passes taps on an error to a callback. errorState records which error is shown: showSuccess,
 * showBluetoothDisable and showBCamCharging set it, and a click on the view maps it to
 * bluetoothDisable or charging. The error screens stop the nested CameraConnectView, whose
 * bluetooth step sequence is set once in init, so showConnecting only has to start it.
 */
package us.tallerio.zus.cam.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.zus.R

class CameraStateView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ViewExtensions {
    /**
     * State codes; while errorState is successState, a click does nothing.
     */
    private var successState: Int = 0
    private val bluetoothDisableState: Int = 1
    private val chargingState: Int = 2
    var errorState: Int = successState

    /**
     * Called only while an error state is set; with no callback, the tap is dropped.
     */
    public var mCallBack: StateCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_camera_state, this)
        // Set once here, so every later showConnecting reuses the same bluetooth steps.
        findViewById<CameraConnectView>(R.id.camera_connect_view).setBcamConnectView()
        setOnClickListener { notifyStateCallback() }
        // Nothing is showing yet, so this only resets errorState, because hideConnecting returns
        // early.
        showSuccess()
    }

    private fun notifyStateCallback() {
        if (errorState == bluetoothDisableState) {
            mCallBack?.bluetoothDisable()
        } else if (errorState == chargingState) {
            mCallBack?.charging()
        }
    }

    private fun showStateView(@StringRes text: Int, @DrawableRes image: Int) {
        findViewById<ImageView>(R.id.img_error).setImageResource(image)
        findViewById<TextView>(R.id.txt_error).setText(text)
        findViewById<ImageView>(R.id.img_error).show()
        findViewById<TextView>(R.id.txt_error).show()
    }

    public fun showSuccess() {
        errorState = successState
        hideConnecting()
    }

    public fun showBluetoothDisable() {
        show()
        errorState = bluetoothDisableState
        showStateView(R.string.bcam_state_disconnected, R.drawable.icon_bcam_disconnected)
        findViewById<CameraConnectView>(R.id.camera_connect_view).stopShow()
    }

    /**
     * Hides the error widgets but leaves errorState as it is, so a click still reports the
     * previous error.
     */
    public fun showBluetoothEnable() {
        findViewById<ImageView>(R.id.img_error).gone()
        findViewById<TextView>(R.id.txt_error).gone()
    }

    public fun showBCamCharging() {
        show()
        errorState = chargingState
        showStateView(R.string.bcam_state_charging, R.drawable.icon_bcam_charging)
        findViewById<CameraConnectView>(R.id.camera_connect_view).stopShow()
    }

    fun showConnecting() {
        show()
        findViewById<ImageView>(R.id.img_error).gone()
        findViewById<TextView>(R.id.txt_error).gone()
        findViewById<CameraConnectView>(R.id.camera_connect_view).startShow()
    }

    /**
     * Returns early unless the connect animation is running. After an error screen has stopped it,
     * this call leaves the view and its error widgets as they are.
     */
    public fun hideConnecting() {
        if (!findViewById<CameraConnectView>(R.id.camera_connect_view).isShowing) {
            return
        }
        gone()
        findViewById<ImageView>(R.id.img_error).gone()
        findViewById<TextView>(R.id.txt_error).gone()
        findViewById<CameraConnectView>(R.id.camera_connect_view).stopShow()
    }

    interface StateCallback {
        fun bluetoothDisable()
        fun charging()
    }
}
