/*
 * Overlay that either shows an error icon and message (charging or Bluetooth disabled) or hosts a
 * BCCameraConnectView with connection progress. errorState records which error was last shown, and
 * a click on the whole view is routed to the matching StateCallback method. Each show* method
 * first sets errorState where it applies, then switches visibility through the ViewExtensions show
 * and gone helpers. The error views and the connect view are shown in turn, never together, by
 * these methods. The view starts in the success state through init.
 */
package us.tallerio.zus.cam.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class BCCameraStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), ViewExtensions {

    /**
     * State codes for errorState; only the values 1 and 2 lead to a callback on click.
     */
    private val successState = 0
    private val bluetoothDisableState = 1
    private val chargingState = 2

    /**
     * While this is null, clicks reach onStateClicked but call nothing.
     */
    var mCallBack: StateCallback? = null

    /**
     * Public and writable, so code outside this class can change where clicks are routed without
     * changing what is displayed.
     */
    var errorState = successState

    init {

        setBackgroundColor(SkinUtils.getColor(R.color.card_background))

        LayoutInflater.from(context).inflate(R.layout.view_bc_camera_state, this)
        // The whole view is clickable; handleClick ignores the clicked view and only forwards to
        // onStateClicked.
        setOnClickListener { handleClick(this, it) }
        // Starting in the success state resets errorState and passes this view to gone through
        // hideConnecting.
        showSuccess()
    }

    private fun handleClick(stateView: BCCameraStateView, view: View) {
        stateView.onStateClicked()
    }

    private fun onStateClicked() {
        // In the success state neither branch matches, so the click does nothing.
        if (errorState == bluetoothDisableState) {
            mCallBack?.bluetoothDisable()
        } else if (errorState == chargingState) {
            mCallBack?.charging()
        }
    }

    private fun showErrorState(@StringRes text: Int, @DrawableRes image: Int) {

        // The drawable is fetched through SkinUtils with the normal_text_or_icon color resource
        // passed along with it.
        findViewById<ImageView>(R.id.img_error).setImageDrawable(SkinUtils.getDrawable(context, image, R.color.normal_text_or_icon))
        findViewById<TextView>(R.id.txt_error).setText(text)

        show(this, findViewById<ImageView>(R.id.img_error), findViewById<TextView>(R.id.txt_error))
        // The connect view is passed to gone while an error shows; its dot animation is tied to
        // its own visibility changes.
        gone(findViewById<BCCameraConnectView>(R.id.camera_connect_view))
    }

    fun hideConnecting() {
        // Only this view is passed to gone; errorState is left as it was.
        gone(*arrayOf<View>(this))
    }

    fun showBCamCharging() {
        errorState = chargingState
        showErrorState(R.string.bcam_state_charging, R.drawable.icon_bcam_charging)
    }

    fun showBluetoothDisable() {
        errorState = bluetoothDisableState
        showErrorState(R.string.bcam_state_disconnected, R.drawable.icon_bcam_disconnected)
    }

    fun showBluetoothEnable() {
        show(this, findViewById<BCCameraConnectView>(R.id.camera_connect_view))
        gone(findViewById<ImageView>(R.id.img_error), findViewById<TextView>(R.id.txt_error))
        findViewById<BCCameraConnectView>(R.id.camera_connect_view).onBluetoothConnected()
    }

    /**
     * The connecting variants leave errorState alone: after showBluetoothDisable then
     * showCameraConnecting, a click still calls bluetoothDisable().
     */
    fun showCameraConnecting() {
        show(this, findViewById<BCCameraConnectView>(R.id.camera_connect_view))
        gone(findViewById<ImageView>(R.id.img_error), findViewById<TextView>(R.id.txt_error))
        findViewById<BCCameraConnectView>(R.id.camera_connect_view).onCameraConnecting()
    }

    fun showConnecting(wifiName: String?) {
        show(this, findViewById<BCCameraConnectView>(R.id.camera_connect_view))
        gone(findViewById<ImageView>(R.id.img_error), findViewById<TextView>(R.id.txt_error))
        findViewById<BCCameraConnectView>(R.id.camera_connect_view).onWifiConnecting(wifiName)
    }

    fun showPreConnecting() {
        show(this, findViewById<BCCameraConnectView>(R.id.camera_connect_view))
        gone(findViewById<ImageView>(R.id.img_error), findViewById<TextView>(R.id.txt_error))
        findViewById<BCCameraConnectView>(R.id.camera_connect_view).onWifiPreConnecting()
    }

    /**
     * Resets errorState before hiding, so later clicks do nothing until an error is shown again.
     */
    fun showSuccess() {
        errorState = successState
        hideConnecting()
    }

    interface StateCallback {
        fun bluetoothDisable()

        fun charging()
    }
}
