/*
 * Acts as a refresh header for FixedEasyRefreshLayout. It inflates its layout into itself and
 * passes every RefreshCallback call, with the same arguments, to the ZusLoadingIndicatorView with
 * id loading_indicator_view. That view is looked up on each call rather than cached, so the
 * inflated layout must contain it.
 */
package us.tallerio.zus.widgets.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import us.tallerio.zus.R
import us.tallerio.zus.widgets.FixedEasyRefreshLayout

class ZusLoadingHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle), FixedEasyRefreshLayout.RefreshCallback {

    init {
        LayoutInflater.from(context).inflate(R.layout.time_line_refresh_indicator_view, this, true)

        // Children are not clipped to this frame's bounds, so the indicator may draw beyond it.
        clipChildren = false
    }

    override fun complete() {
        findViewById<ZusLoadingIndicatorView>(R.id.loading_indicator_view).complete()
    }

    override fun onPositionChange(currentOffsetDistance: Float, lastOffsetDistance: Float, canRefreshOffsetDistance: Float, isTouch: Boolean, state: FixedEasyRefreshLayout.State) {
        findViewById<ZusLoadingIndicatorView>(R.id.loading_indicator_view).onPositionChange(currentOffsetDistance, lastOffsetDistance, canRefreshOffsetDistance, isTouch, state)
    }

    override fun pull() {
        findViewById<ZusLoadingIndicatorView>(R.id.loading_indicator_view).pull()
    }

    override fun refreshing() {
        findViewById<ZusLoadingIndicatorView>(R.id.loading_indicator_view).refreshing()
    }

    override fun reset() {
        findViewById<ZusLoadingIndicatorView>(R.id.loading_indicator_view).reset()
    }
}
