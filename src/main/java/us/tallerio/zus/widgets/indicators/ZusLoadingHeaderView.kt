package us.tallerio.zus.widgets.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import us.tallerio.zus.R
import us.tallerio.zus.ViewIds
import us.tallerio.zus.widgets.FixedEasyRefreshLayout

class ZusLoadingHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle), FixedEasyRefreshLayout.RefreshCallback {

    init {
        // Attaches the inflated layout directly inside this frame.
        LayoutInflater.from(context).inflate(R.layout.time_line_refresh_indicator_view, this, true)

        // Lets the indicator draw outside the header's bounds.
        clipChildren = false
    }

    override fun complete() {
        // Each callback looks up the indicator by id and forwards the call to it. If the layout
        // lacks that id, this throws.
        findViewById<ZusLoadingIndicatorView>(ViewIds.Ids.loadingIndicator).complete()
    }

    override fun onPositionChange(currentOffsetDistance: Float, lastOffsetDistance: Float, canRefreshOffsetDistance: Float, isTouch: Boolean, state: FixedEasyRefreshLayout.State) {
        findViewById<ZusLoadingIndicatorView>(ViewIds.Ids.loadingIndicator).onPositionChange(currentOffsetDistance, lastOffsetDistance, canRefreshOffsetDistance, isTouch, state)
    }

    override fun pull() {
        findViewById<ZusLoadingIndicatorView>(ViewIds.Ids.loadingIndicator).pull()
    }

    override fun refreshing() {
        findViewById<ZusLoadingIndicatorView>(ViewIds.Ids.loadingIndicator).refreshing()
    }

    override fun reset() {
        findViewById<ZusLoadingIndicatorView>(ViewIds.Ids.loadingIndicator).reset()
    }
}
