/*
 * Implements a panel whose split line can be animated between a minimum height and the full height
 * of the layout. The layout expects four children, taken by index as top, image, mid and bottom
 * views. The FrameLayout pass places them first, then `onLayout` moves them around the split line.
 * Each call to `start()` animates `currentHeight` from the bottom view's top edge to the other end
 * point. Each animation frame moves the mid and bottom views again and re-centres the top view.
 * Children are bound in `onLayout`, so `start()` only works after the first layout pass.
 */
package us.tallerio.zus.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

/**
 * 高度有三个档位：0，minHeight，
 *　expandedHeight 跟本控件同样高
 */
class DriveDetailsExpandLayout : FrameLayout {
    companion object {
        /**
         * Animation length in milliseconds, set once on the shared animator.
         */
        private const val ANIMATION_DURATION = 320L
    }

    private lateinit var topView: View
    private lateinit var imgView: View
    private lateinit var midView: View
    private lateinit var bottomView: View

    /**
     * Flips on every `start()`; when true, the last animation was headed for `expandedHeight`.
     */
    private var expanded = false
    /**
     * Taken from the layout's current `height` on each `start()`, so it follows size changes
     * between toggles.
     */
    private var expandedHeight = 0
    private val minHeight: Int = ResourceUtils.getDimen(R.dimen.map_min_height)
    private val margin = ResourceUtils.getDimen(R.dimen.dp_10)
    private val animator = ValueAnimator()
    /**
     * The split line's y position in pixels; frames write it and `onLayout` reads it, so a
     * relayout does not snap the panel back.
     */
    private var currentHeight = minHeight

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // The listener is added once here; the same animator is reused by every `start()`.
        animator.addUpdateListener { onAnimationUpdate(this, it) }
        animator.duration = ANIMATION_DURATION
    }

    private fun onAnimationUpdate(layout: DriveDetailsExpandLayout, animator: ValueAnimator) {
        // The cast holds because `start()` fills the animator through `setIntValues`.
        val value = animator.animatedValue as Int

        layout.currentHeight = value
        layout.layoutViews(value)
    }

    private fun layoutBottomView(value: Int) {
        val left = bottomView.left
        val right = bottomView.right
        // Keeps the bottom view's horizontal bounds and height and moves only its top edge to
        // `value`.
        bottomView.layout(left, value, right, value + bottomView.height)
    }

    /**
     * 参数为currentHeight
     */
    private fun layoutMidView(value: Int) {
        // Example: width 1080, mid view 100×100, margin 30, value 600 places it at left 950, top
        // 470, right 1050, bottom 570, just above the split line.
        val left = width - midView.width - margin
        val top = value - midView.height - margin
        val right = width - margin
        val bottom = value - margin

        midView.layout(left, top, right, bottom)

        // The icon changes only when `value` lands exactly on an end point; frames in between keep
        // the previous icon.
        setMidViewImageRes(value)
    }

    /**
     * 参数为当前高度
     */
    private fun layoutViews(newTop: Int) {
        layoutMidView(newTop)
        layoutBottomView(newTop)

        // Must follow `layoutBottomView`, because alignment reads the bottom view's new top.
        alignTopView()
    }

    /**
     * Example: bottom view top 600, top view height 400 gives y = -(200 - 300) = 100, spanning 100
     * to 500 around the centre at 300.
     */
    private fun alignTopView() {
        //topView 的中心对齐到 bottomView 上方区域的中心
        topView.y = -((topView.height shr 1) - (bottomView.top shr 1)).toFloat()
    }

    private fun setMidViewImageRes(value: Int) {
        when {
            value == expandedHeight -> (midView as ImageView).setImageResource(R.drawable.ic_map_zoom_in)
            value == 0 || value == minHeight -> (midView as ImageView).setImageResource(R.drawable.ic_map_full_screen)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        topView = getChildAt(0)
        imgView = getChildAt(1)
        midView = getChildAt(2)
        bottomView = getChildAt(3)

        val value = currentHeight

        layoutMidView(value)

        // Makes the bottom view reach the layout's bottom edge when its top sits at `minHeight`.
        // `requestLayout` schedules another pass, which runs this method again.
        bottomView.layoutParams.height = height - minHeight
        bottomView.requestLayout()

        layoutBottomView(value)

        alignTopView()

        //imgView 与 midView 左对齐，底部留出两个 margin 和 midView 的高度
        val left = midView.left
        // Uses `height`, not `currentHeight`, so the image view stays fixed while the split line
        // moves. Example: height 1600, margin 30, image 80, mid 100 gives top 1360, bottom 1440.
        val top = height - margin * 2 - imgView.height - midView.height
        val right = midView.left + imgView.width
        val bottom = height - margin * 2 - midView.height

        imgView.layout(left, top, right, bottom)
    }

    fun start() {
        expandedHeight = height
        // Starts from the bottom view's actual top edge rather than from a fixed end point.
        val from = bottomView.top
        val to = if (expanded) minHeight else expandedHeight
        expanded = !expanded

        animator.setIntValues(from, to)
        animator.start()
    }
}
