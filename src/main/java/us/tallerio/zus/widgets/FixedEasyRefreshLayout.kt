package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.IRefreshHeader

/**
 * The pull to refresh layout of the lists, whose header views implement RefreshCallback.
 */
class FixedEasyRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EasyRefreshLayout(context, attrs) {

    enum class State {
        RESET,
        PULL,
        REFRESHING,
        COMPLETE
    }

    /**
     * A refresh header: the layout tells it the state of the pull and how far it has gone.
     */
    interface RefreshCallback : IRefreshHeader {

        fun onPositionChange(currentOffsetDistance: Float, lastOffsetDistance: Float,
                             canRefreshOffsetDistance: Float, isTouch: Boolean, state: State)

        override fun onPositionChange(currentPos: Float, lastPos: Float, refreshPos: Float, isTouch: Boolean,
                                      state: com.ajguan.library.State) {
            onPositionChange(currentPos, lastPos, refreshPos, isTouch, State.valueOf(state.name))
        }
    }
}
