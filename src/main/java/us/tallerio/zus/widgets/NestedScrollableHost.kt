package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Holds a scrollable child inside a ViewPager2 that scrolls the same way: the child keeps the drag
 * while it can still scroll in that direction, then the pager takes it.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val parentPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val child = getChildAt(0) ?: return false
        val direction = -delta.sign.toInt()
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) child.canScrollHorizontally(direction)
        else child.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentPager?.orientation ?: return
        // Nothing to share when the child cannot scroll along the pager at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            val along = if (isHorizontal) abs(dx) else abs(dy)
            val across = if (isHorizontal) abs(dy) else abs(dx)
            if (along > touchSlop || across > touchSlop) {
                if (across > along) {
                    // A drag across the pager belongs to whoever scrolls that way.
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(canChildScroll(orientation, if (isHorizontal) dx else dy))
                }
            }
        }
    }
}
