/*
 * Pull-to-refresh header that stacks a prompt text over a ZusLoadingIndicatorView and forwards
 * every refresh-layout callback to that indicator. When the pull passes the refresh distance, it
 * fades the indicator out and the text in. It also promotes a refresh level, and the device
 * vibrates once on each transition into level 2. complete and reset return the level to 1, so the
 * next deep pull vibrates again.
 */
package us.tallerio.zus.widgets.indicators

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import us.tallerio.zus.R
import us.tallerio.zus.widgets.FixedEasyRefreshLayout

class TimeLineHeaderView @JvmOverloads constructor(
        context: Context,
        @StringRes contentRes: Int = -1,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), FixedEasyRefreshLayout.RefreshCallback {

    /**
     * Overshoot rate needed for level 2 while the finger is down. Half of it becomes
     * fadeThreshold.
     */
    private val touchThreshold: Float

    /**
     * 0.55: the overshoot rate at which the indicator has fully faded out and the text begins to
     * fade in.
     */
    private val fadeThreshold: Float

    var refreshLevel = REFRESH_LEVEL_1
        /**
         * Returns early on an unchanged value, so the 100 ms vibration fires only on the
         * transition into level 2, not on every position update that stays there.
         */
        private set(value) {
            if (field == value) return
            field = value

            if (field == REFRESH_LEVEL_2) {
                val mVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                mVibrator.vibrate(100)
            }
        }

    var showText = true
        set(value) {
            if (field != value) {
                field = value
                findViewById<TextView>(R.id.txt_pull).visibility = if (field) View.VISIBLE else View.GONE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_time_line_loading_header, this, true)
        clipChildren = false

        // -1 is the no-resource default; in that case the text from the inflated layout is kept.
        if (contentRes != -1) {
            findViewById<TextView>(R.id.txt_pull).setText(contentRes)
        }

        touchThreshold = 1.1f
        fadeThreshold = touchThreshold / 2.0f

    }

    companion object {
        private const val REFRESH_LEVEL_1 = 1

        private const val REFRESH_LEVEL_2 = 2
    }

    override fun complete() {
        findViewById<ZusLoadingIndicatorView>(R.id.loadingView).complete()
        // Dropping back to level 1 lets the next pull past the threshold vibrate again.
        refreshLevel = REFRESH_LEVEL_1
    }

    override fun onPositionChange(currentOffsetDistance: Float, lastOffsetDistance: Float, canRefreshOffsetDistance: Float, isTouch: Boolean, state: FixedEasyRefreshLayout.State) {
        findViewById<ZusLoadingIndicatorView>(R.id.loadingView).onPositionChange(currentOffsetDistance, lastOffsetDistance, canRefreshOffsetDistance, isTouch, state)

        // The indicator has already received the position. With the text hidden, neither the
        // alphas nor the refresh level change, so no vibration happens.
        if (!showText) {
            return
        }

        // Below the refresh distance nothing here changes; the alphas and the level keep their
        // last values.
        if (currentOffsetDistance >= canRefreshOffsetDistance) {
            // Overshoot past the refresh distance as a fraction of it. With
            // canRefreshOffsetDistance 100 and current 130, rate is 0.3.
            val rate = currentOffsetDistance / canRefreshOffsetDistance - 1.0f

            when {
                // Example: rate 0.9 gives fadeR (0.9 - 0.55) / 0.55 ≈ 0.64. The text shows at
                // about 64% and the indicator is hidden; fadeR reaches 1 at rate 1.1.
                rate >= fadeThreshold -> {
                    var fadeR = (rate - fadeThreshold) / fadeThreshold
                    if (fadeR > 1.0f) {
                        fadeR = 1.0f
                    }
                    findViewById<TextView>(R.id.txt_pull).alpha = fadeR
                    findViewById<ZusLoadingIndicatorView>(R.id.loadingView).alpha = 0f
                }
                // Example: rate 0.3 gives fadeR ≈ 0.55, so the indicator is drawn at alpha ≈ 0.45
                // with the text hidden.
                rate > 0 -> {
                    var fadeR = rate / fadeThreshold
                    if (fadeR < 0) {
                        fadeR = 0.0f
                    }
                    findViewById<TextView>(R.id.txt_pull).alpha = 0f
                    findViewById<ZusLoadingIndicatorView>(R.id.loadingView).alpha = 1.0f - fadeR
                }
                else -> {
                    findViewById<TextView>(R.id.txt_pull).alpha = 0f
                    findViewById<ZusLoadingIndicatorView>(R.id.loadingView).alpha = 1f
                }
            }

            Log.i("TimeLineHeader", "rate : $rate")
            // While touching, the level follows the pull both ways and needs rate 1.1, which is
            // 2.1 times the refresh distance. After release it can only rise, at rate 1.0, so a
            // level reached while touching is kept as the header springs back.
            val nextRefreshLevel = if (isTouch) {
                if (rate >= touchThreshold) {
                    REFRESH_LEVEL_2
                } else
                    REFRESH_LEVEL_1
            } else {
                maxOf(refreshLevel, if (rate >= 1.0f) {
                    REFRESH_LEVEL_2
                } else {
                    REFRESH_LEVEL_1
                })
            }

            refreshLevel = nextRefreshLevel
        }
    }

    override fun pull() {
        findViewById<ZusLoadingIndicatorView>(R.id.loadingView).pull()
    }

    override fun refreshing() {
        findViewById<ZusLoadingIndicatorView>(R.id.loadingView).refreshing()
    }

    override fun reset() {
        findViewById<ZusLoadingIndicatorView>(R.id.loadingView).reset()
        refreshLevel = REFRESH_LEVEL_1
    }

}
