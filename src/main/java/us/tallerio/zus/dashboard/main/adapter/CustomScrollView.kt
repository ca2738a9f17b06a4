/*
 * A NestedScrollView that takes over a touch gesture only when the drag is mostly vertical and
 * longer than twice the system touch slop. In all other cases, the base class decides. ACTION_DOWN
 * stores the start point, and each ACTION_MOVE measures against it.
 */
package us.tallerio.zus.dashboard.main.adapter

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class CustomScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Start coordinates of the current gesture in view pixels, truncated to Int. They are reset on
     * every ACTION_DOWN.
     */
    var move_x: Int = 0
    var move_y: Int = 0

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                move_x = e.x.toInt()
                move_y = e.y.toInt()
                Log.e("motion_event", "down   x==y  $move_x ==== $move_y")
            }
            MotionEvent.ACTION_UP -> Log.e("motion_event", "up   x==y  $move_x ==== $move_y")

            MotionEvent.ACTION_MOVE -> {
                val oddX = Math.abs(move_y - y)
                val oddY = Math.abs(x - move_x)

                Log.e("motion_event", "move   y==  $oddX  x== $oddY  mTouchSlop * 2== ${mTouchSlop * 2}")

                // With a slop of 8, the limit is 16. A move with dy 20 and dx 5 is intercepted. A
                // move with dy 20 and dx 25 is passed to the base class.
                val allow = (Math.abs(e.y.toInt() - move_y) > Math.abs(e.x.toInt() - move_x)
                        && Math.abs(e.y.toInt() - move_y) > mTouchSlop * 2)

                if (allow) {
                    // mostly vertical drag beyond twice the touch slop: intercept
                    Log.e("motion_event", "拦截")
                    return true
                } else {
                    Log.e("motion_event", "不拦截")
                    return super.onInterceptTouchEvent(e);
                }
            }
        }

        return super.onInterceptTouchEvent(e)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
