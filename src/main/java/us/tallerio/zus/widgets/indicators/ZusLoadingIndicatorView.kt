/*
 * View that hosts an IndicatorDrawable, sizes it and letterboxes it inside its padding, and drives
 * it from refresh-layout callbacks. Position changes move its dots, refreshing starts its
 * animation and reset stops it. Starting is deferred: startAnimation only sets startPending and
 * requests a redraw, and drawTrack starts the drawable right after drawing it. show and hide
 * implement a delayed show with a minimum visible time, using two posted runnables plus the
 * hideScheduled, showScheduled, hideRequested and startTime fields, and cancelPending clears that
 * scheme. Any change to GONE or INVISIBLE stops and resets the drawable.
 */
package us.tallerio.zus.widgets.indicators

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import skin.support.widget.SkinCompatSupportable
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.widgets.FixedEasyRefreshLayout

class ZusLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr), FixedEasyRefreshLayout.RefreshCallback, SkinCompatSupportable {

    companion object {
        private const val SHOW_DELAY_MS = 500
        private const val MIN_VISIBLE_MS = 500
    }

    /**
     * Kept as fields so removeCallbacks can cancel the exact instance that was posted.
     */
    private val hideRunnable = Runnable { onHideDelayed() }

    private val showRunnable = Runnable { onShowDelayed() }

    /**
     * Last color passed to setIndicatorColor, kept so an indicator assigned later receives the
     * same color.
     */
    private var indicatorColor: Int = 0

    private var hideScheduled = false

    private var showScheduled = false

    /**
     * Set by hide and cleared only by show. A delayed show that finds it set leaves the view
     * hidden.
     */
    private var hideRequested = false

    var indicator: IndicatorDrawable? = null
        set(value) {
            // Reassigning the same instance does nothing. The old drawable's callback is cleared
            // and its scheduled frames removed, so it can no longer invalidate this view. The
            // color is applied after field changes so that it reaches the new drawable.
            if (field === value) {
                return
            }
            field?.let {
                it.callback = null
                unscheduleDrawable(it)
            }
            field = value
            setIndicatorColor(indicatorColor)
            value?.run {
                callback = this@ZusLoadingIndicatorView
            }
            postInvalidate()
        }

    private var pulling = false

    private var startPending = false

    var mMinWidth: Int = 0

    var mMaxWidth: Int = 0

    var mMinHeight: Int = 0

    var mMaxHeight: Int = 0

    /**
     * Moment the delayed show made the view visible, or -1 if it has not been shown that way. hide
     * measures the minimum visible time from it.
     */
    private var startTime = -1L

    init {
        // Software layer so that mask filters, such as the blur TripleDotIndicator sets on its
        // paint, are rendered.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // default
        mMinWidth = DisplayUtils.dp2px(12f)
        mMaxWidth = DisplayUtils.dp2px(24f)

        mMinHeight = mMinWidth
        mMaxHeight = mMaxWidth

        // Attributes are read by index: 0 color resource, 1 indicator class name, and 2 to 5 max
        // height, max width, min height and min width. Each falls back to the dp defaults set
        // above.
        val a = context.obtainStyledAttributes(attrs, R.styleable.loadingIndicatorView,
                defStyleAttr, R.style.ZusLoadingIndicatorView)

        mMinWidth = a.getDimensionPixelSize(5, mMinWidth)
        mMaxWidth = a.getDimensionPixelSize(3, mMaxWidth)
        mMinHeight = a.getDimensionPixelSize(4, mMinHeight)
        mMaxHeight = a.getDimensionPixelSize(2, mMaxHeight)

        val indicatorName = a.getString(1)

        val colorId = a.getResourceId(0, R.color.loading_indicator)
        indicatorColor = SkinUtils.getColor(colorId)
        // A null, blank or unloadable class name leaves indicator null here, so the
        // TripleDotIndicator default below applies.
        setIndicator(indicatorName)

        if (indicator == null) {
            indicator = TripleDotIndicator()
        }

        a.recycle()
    }


    private fun onHideDelayed() {
        this.hideScheduled = false
        this.startTime = -1L
        setVisibility(GONE)
    }

    private fun onShowDelayed() {
        this.showScheduled = false
        // A hide issued during the show delay wins: the view stays hidden and startTime stays -1.
        if (!this.hideRequested) {
            this.startTime = System.currentTimeMillis()
            setVisibility(VISIBLE)
        }
    }

    private fun cancelPending() {
        removeCallbacks(hideRunnable)
        removeCallbacks(showRunnable)
        hideScheduled = false
        showScheduled = false
    }

    /**
     * Shrinks the bounds along one axis to keep the drawable's intrinsic aspect ratio, centered.
     * Example: 100 by 50 after padding with a 1:1 drawable gives boundRatio 2, so the bounds
     * become 25..75 horizontally and 0..50 vertically. Bounds start at the padding corner;
     * drawTrack translates by the padding.
     */
    private fun updateIndicatorBounds(w: Int, h: Int) {
        var w = w
        var h = h
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        w -= paddingRight + paddingLeft
        h -= paddingTop + paddingBottom

        var left = 0
        var top = 0
        var right = w
        var bottom = h

        val indicator = indicator
        if (indicator != null) {
            // Preserve the indicator ratio
            val intrinsicWidth = indicator.intrinsicWidth
            val intrinsicHeight = indicator.intrinsicHeight
            val intrinsicRatio = intrinsicWidth.toFloat() / intrinsicHeight
            val boundRatio = w.toFloat() / h
            if (intrinsicRatio != boundRatio) {
                if (boundRatio > intrinsicRatio) {
                    // Width right
                    val width = (h * intrinsicRatio).toInt()
                    left = (w - width) / 2
                    right = left + width
                } else {
                    // Height right
                    val height = (w * (1f / intrinsicRatio)).toInt()
                    top = (h - height) / 2
                    bottom = top + height
                }
            }
            indicator.setBounds(left, top, right, bottom)
        }
    }

    private fun updateIndicatorState() {
        val state = drawableState
        val indicator = indicator
        if (indicator != null && indicator.isStateful) {
            indicator.state = state
        }
    }

    override fun applySkin() {
        // On a skin change the color comes from normal_text_or_icon, replacing the attribute color
        // read in init.
        setIndicatorColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        invalidate()
    }

    override fun complete() {
        this.pulling = false
    }

    fun drawTrack(canvas: Canvas) {
        val indicator = indicator
        if (indicator != null) {
            val saveCount = canvas.save()
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            indicator.draw(canvas)
            canvas.restoreToCount(saveCount)

            // The drawable is started only here, after it has been drawn. Clearing the flag makes
            // this a single start per startAnimation call.
            if (startPending) {
                indicator.start()
                startPending = false
            }
        }
    }

    @TargetApi(21)
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        indicator?.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        updateIndicatorState()
    }

    /**
     * Hide the view if it has been visible for longer than or equal to
     * [MIN_VISIBLE_MS]. Countdown will be scheduled by visible time
     */
    fun hide() {
        this.hideRequested = true
        removeCallbacks(this.showRunnable)
        this.showScheduled = false
        val systemTime = System.currentTimeMillis()
        val diff = systemTime - this.startTime
        // Example: shown at t and hidden at t + 200 ms gives diff 200, so the hide is posted 300
        // ms later. A further hide in that window posts nothing.
        if (diff >= MIN_VISIBLE_MS || this.startTime == -1L) {
            // The progress spinner has been shown long enough
            // OR was not shown yet. If it wasn't shown yet,
            // it will just never be shown.
            setVisibility(GONE)
        } else {
            // The progress spinner is shown, but not long enough,
            // so put a delayed message in to hide it when its been
            // shown long enough.
            if (!this.hideScheduled) {
                postDelayed(this.hideRunnable, MIN_VISIBLE_MS - diff)
                this.hideScheduled = true
            }
        }
    }

    override fun invalidateDrawable(dr: Drawable) {
        // verifyDrawable accepts the current indicator, so its invalidation requests redraw this
        // whole view.
        if (verifyDrawable(dr)) {
            invalidate()
        } else {
            super.invalidateDrawable(dr)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops and resets the drawable, then removes any posted show or hide so that no runnable
        // fires after detach.
        stopAnimation()
        super.onDetachedFromWindow()
        cancelPending()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTrack(canvas)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val indicator = indicator
        val indicatorWidth: Int
        val indicatorHeight: Int

        if (indicator != null) {
            // The intrinsic size is clamped into the min/max range. An intrinsic width of -1 gives
            // mMinWidth; one larger than mMaxWidth gives mMaxWidth.
            indicatorWidth = Math.max(mMinWidth, Math.min(mMaxWidth, indicator.intrinsicWidth))
            indicatorHeight = Math.max(mMinHeight, Math.min(mMaxHeight, indicator.intrinsicHeight))
        } else {
            indicatorHeight = 0
            indicatorWidth = 0
        }

        updateIndicatorState()

        val width = indicatorWidth + (paddingLeft + paddingRight)
        val height = indicatorHeight + (paddingTop + paddingBottom)

        // resolveSizeAndState lets the parent's measure spec override the padded size.
        setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0),
                View.resolveSizeAndState(height, heightMeasureSpec, 0))
    }

    override fun onPositionChange(currentOffsetDistance: Float, lastOffsetDistance: Float, canRefreshOffsetDistance: Float, isTouch: Boolean, state: FixedEasyRefreshLayout.State) {
        // Only the current offset is forwarded; the other arguments are not used here.
        indicator?.setPointDistance(currentOffsetDistance)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateIndicatorBounds(w, h)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        // Hiding through any ancestor stops the drawable. Either way, posted show and hide
        // runnables are dropped, so a scheduled show does not fire after visibility returns.
        if (!isVisible) {
            stopAnimation()
            super.onVisibilityAggregated(false)
        } else {
            super.onVisibilityAggregated(true)
        }
        cancelPending()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            stopAnimation()
        }
    }

    override fun pull() {
        pulling = true
    }

    override fun refreshing() {
        // startAnimation returns early unless the view is VISIBLE, so refreshing while hidden
        // starts nothing. Pending show and hide are cancelled either way.
        startAnimation()
        cancelPending()
    }

    override fun reset() {
        stopAnimation()
        cancelPending()
    }

    fun setIndicatorColor(indicatorColor: Int) {
        this.indicatorColor = indicatorColor
        // The stored color is kept even when there is no indicator, so it reaches one assigned
        // later through the setter.
        indicator?.run {
            this@ZusLoadingIndicatorView.indicator?.setColor(indicatorColor)
        }
    }

    override fun setVisibility(v: Int) {
        // Only real changes reach the superclass; moving to GONE or INVISIBLE also stops and
        // resets the drawable.
        if (visibility != v) {
            super.setVisibility(v)
            if (v == View.GONE || v == View.INVISIBLE) {
                stopAnimation()
            }
        }
    }

    /**
     * Make the progress spinner visible if there is no pending operation, helps to
     * schedule with SHOW_DELAY_MS.
     */
    fun show() {
        // Reset the start time.
        this.startTime = -1
        // Clearing hideRequested and the posted hide means the latest call between show and hide
        // decides the outcome.
        this.hideRequested = false
        removeCallbacks(this.hideRunnable)
        this.hideScheduled = false
        // A second show before the delay ends reuses the pending post rather than restarting the
        // 500 ms delay.
        if (!this.showScheduled) {
            postDelayed(this.showRunnable, SHOW_DELAY_MS.toLong())
            this.showScheduled = true
        }
    }

    fun startAnimation() {
        if (visibility != View.VISIBLE) {
            return
        }

        if (indicator != null) {
            startPending = true
        }
        postInvalidate()
    }

    fun stopAnimation() {
        // stop is followed by reSet, which for TripleDotIndicator zeroes the alpha and the dot
        // positions. Clearing startPending keeps a queued draw from starting it again.
        indicator?.run {
            stop()
            startPending = false
            reSet()
        }

        postInvalidate()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === indicator || super.verifyDrawable(who)
    }

    /**
     * Loads an indicator by fully qualified class name through its no-argument constructor. Blank
     * names are ignored. Any failure, including a class that is not an IndicatorDrawable, is
     * printed and leaves the current indicator unchanged.
     */
    fun setIndicator(indicatorName: String?) {
        if (indicatorName == null || indicatorName.isBlank()) {
            return
        }
        try {
            val indicatorClass = Class.forName(indicatorName)
            indicator = indicatorClass.newInstance() as IndicatorDrawable
        } catch (th: Throwable) {
            th.printStackTrace()
        }

    }
}
