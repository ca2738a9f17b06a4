/*
 * Shows a six-dot progress animation with an icon and a status message for the stages of
 * connecting to a camera. The view acts as its own Runnable: each run() moves the selected dot one
 * step and posts itself again 300 ms later on the view's message queue. onVisibilityChanged starts
 * this loop when the view becomes VISIBLE and removes the pending post otherwise, so only one loop
 * is queued at a time. The on* methods only swap the icon and the message text and do not touch
 * the animation.
 */
package us.tallerio.zus.cam.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class BCCameraConnectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), Runnable {

    /**
     * Dots in layout order point_1 to point_6; run() walks them in this array order.
     */
    var points: Array<View>
    /**
     * Index of the selected dot; it starts at 0 to match the dot selected in init.
     */
    private var currentIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bc_camera_connect, this)

        points = arrayOf<View>(
                findViewById(R.id.point_1),
                findViewById(R.id.point_2),
                findViewById(R.id.point_3),
                findViewById(R.id.point_4),
                findViewById(R.id.point_5),
                findViewById(R.id.point_6)
        )
        // Selecting the first dot here means one dot is already lit before the first 300 ms step
        // runs.
        points[0].isSelected = true
    }

    private fun startShow() {
        // Removing any pending post first keeps only one step queued, so repeated calls from run()
        // and from visibility changes never stack into a faster, doubled loop.
        stopShow()
        postDelayed(this, 300)
    }

    private fun stopShow() {
        removeCallbacks(this)
    }

    fun onBluetoothConnected() {
        findViewById<ImageView>(R.id.img_top).setImageDrawable(SkinUtils.getDrawable(R.drawable.icon_bc_bluetooth))
        findViewById<TextView>(R.id.txt_message).setText(R.string.bcam_step_bluetooth_connected)
    }

    fun onCameraConnecting() {
        findViewById<ImageView>(R.id.img_top).setImageDrawable(SkinUtils.getDrawable(R.drawable.icon_bc_picture))
        findViewById<TextView>(R.id.txt_message).setText(R.string.bcam_step_receiving_image)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Showing the view starts the loop and any other visibility removes the pending post, so
        // the animation stops while hidden.
        if (visibility == View.VISIBLE) {
            startShow()
        } else {
            stopShow()
        }
    }

    fun onWifiConnecting(wifiName: String?) {
        findViewById<ImageView>(R.id.img_top).setImageDrawable(SkinUtils.getDrawable(R.drawable.icon_bc_wifi))
        findViewById<TextView>(R.id.txt_message).text = resources.getString(R.string.connecting_to_wifi, wifiName)
    }

    fun onWifiPreConnecting() {
        findViewById<ImageView>(R.id.img_top).setImageDrawable(SkinUtils.getDrawable(R.drawable.icon_bc_wifi))
        findViewById<TextView>(R.id.txt_message).setText(R.string.wi_fi_is_being_activated)
    }

    // Moves the selection to the next point, wrapping around, and schedules the next step.
    override fun run() {
        if (points.isNotEmpty()) {
            points[currentIndex].isSelected = false
            // The index wraps after the last dot: with six dots, 2 becomes 3, while 5 is outside 0
            // until 5 and becomes 0.
            currentIndex = if (currentIndex in 0 until (points.size - 1)) currentIndex + 1 else 0
            points[currentIndex].isSelected = true
        }
        // The step is always rescheduled, so the loop runs until stopShow removes it.
        startShow()
    }
}
