/*
 * A compound view that switches between a set-alarm button and a countdown text, depending on
 * countdownMillis. The value NO_VALUE marks the idle state. Taps on the countdown text go to the
 * listener's onCountdown, and taps on the button go to onIdle. Only showCountdownTime and reset
 * change the state, and each one re-renders.
 */
package us.tallerio.zus.galnedex.alarm

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import skin.support.widget.SkinCompatImageButton
import skin.support.widget.SkinCompatTextView
import us.tallerio.zus.R
import us.tallerio.zus.util.TimeUtils

class ParkingAlarmView : FrameLayout {

    private val NO_VALUE = -1

    private var listener: OnAlarmClickListener? = null
    /**
     * updateViews treats any negative value as idle, not only NO_VALUE.
     */
    private var countdownMillis: Long = NO_VALUE.toLong()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    private fun initView(context: Context) {
        // The layout must be inflated into this view before the findViewById calls below can find
        // their children.
        LayoutInflater.from(context).inflate(R.layout.parking_alarm_view, this)

        findViewById<SkinCompatImageButton>(R.id.btn_set_alarm).setOnClickListener { onSetAlarmClick() }
        findViewById<SkinCompatTextView>(R.id.tv_count_down).setOnClickListener { onCountdownClick() }
        // Property initializers run before the constructor body, so countdownMillis is already
        // NO_VALUE here and the view starts idle.
        updateViews()
    }

    private fun updateViews() {
        if (countdownMillis >= 0) {
            findViewById<SkinCompatImageButton>(R.id.btn_set_alarm).visibility = View.GONE
            findViewById<SkinCompatTextView>(R.id.tv_count_down).visibility = View.VISIBLE
            // The text is formatted once per call and does not tick on its own. It changes only
            // when showCountdownTime is called again.
            findViewById<SkinCompatTextView>(R.id.tv_count_down).text = TimeUtils.formatTimestampToClockFormat(countdownMillis)
        } else {
            findViewById<SkinCompatImageButton>(R.id.btn_set_alarm).visibility = View.VISIBLE
            findViewById<SkinCompatTextView>(R.id.tv_count_down).visibility = View.GONE
        }
    }

    fun onCountdownClick() {
        // Taps are ignored while no listener is set.
        if (null != listener) {
            listener!!.onCountdown()
        }
    }

    fun onSetAlarmClick() {
        if (null != listener) {
            listener!!.onIdle()
        }
    }

    fun reset() {
        countdownMillis = NO_VALUE.toLong()
        updateViews()
    }

    fun setOnAlarmClickListener(onAlarmClickListener: OnAlarmClickListener?) {
        listener = onAlarmClickListener
    }

    fun showCountdownTime(time: Long) {
        countdownMillis = time
        updateViews()
    }

    /**
     * Each callback is named for the state whose control was tapped: onCountdown for the countdown
     * text, onIdle for the set-alarm button.
     */
    interface OnAlarmClickListener {
        fun onCountdown()
        fun onIdle()
    }

}
