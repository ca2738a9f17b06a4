/*
 * Lays out a row of text tabs in a ConstraintLayout, each a TextView chained edge to edge, with
 * one shared indicator view that is re-constrained to cover the selected tab. addTabs rebuilds the
 * children and the Tab-to-TextView map. selectTab flips selection flags, animates text colours and
 * moves the indicator under a delayed transition. Selection arrives through direct calls, tab
 * clicks routed through onTabClick, and page changes of an attached ViewPager2. The current
 * selection is read back from TextView.isSelected rather than stored on its own.
 */
package us.tallerio.zus.widgets.indicators

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R

class CustomTabLayout : ConstraintLayout {

    /**
     * Created once and reused by every addTabs call; only its layout params are replaced.
     */
    private val tabIndicator by lazy {
        View(context).apply {
            id = View.generateViewId()
            background = ContextCompat.getDrawable(context, R.drawable.round_4dp_888c94)
        }
    }
    /**
     * Keys use Tab's data-class equality, which covers only the title, so two tabs with the same
     * title share one entry and the later TextView overwrites the earlier one; HashMap iteration
     * order is unspecified.
     */
    private val tabSet by lazy { HashMap<Tab, TextView>() }

    @Dimension(unit = Dimension.PX)
    private var indicatorMargin: Int = 0

    @Dimension(unit = Dimension.PX)
    private var horizontalPadding: Int = 0

    @Dimension(unit = Dimension.PX)
    private var verticalPadding: Int = 0

    var onTabSelectedListener: OnTabSelectedListener? = null
    var onTabClickListener: ((tab: Tab) -> Unit)? = null
    var smoothScroll = true
    /**
     * Moves the callback from the old pager to the new one, so only the latest pager drives
     * selection; null detaches it.
     */
    var viewPager: ViewPager2? = null
        set(value) {
            field?.unregisterOnPageChangeCallback(pageChangeCallback)
            field = value
            value?.registerOnPageChangeCallback(pageChangeCallback)
        }

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // A position that matches no tab selects nothing.
        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        background = ContextCompat.getDrawable(context, R.drawable.round_6dp_stroke_888c94_1dp)

        // Without attributes, all three dimensions stay 0 rather than taking the dp defaults.
        if (attrs == null) return

        // Styleable values are read by index 0, 1 and 2; a missing attribute falls back to its
        // default converted to pixels.
        context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout).also {
            indicatorMargin = it.getDimensionPixelSize(
                    0, dpToPx(defaultIndicatorMarginDp)
            )
            horizontalPadding = it.getDimensionPixelSize(
                    1, dpToPx(defaultHorizontalPaddingDp)
            )
            verticalPadding = it.getDimensionPixelSize(
                    2, dpToPx(defaultVerticalPaddingDp)
            )
        }.recycle()
    }

    private fun dpToPx(dp: Float): Int {
        return DisplayUtils.dp2px(dp)
    }

    fun newTab(@StringRes titleRes: Int, position: Int? = null, textSize: Float? = null) =
            newTab(context.getString(titleRes), position, textSize)

    /**
     * textSize and position overwrite the Tab defaults only when they are given.
     */
    fun newTab(title: String, position: Int? = null, textSize: Float? = null) = Tab(title).also {
        if (textSize != null) it.textSize = textSize
        if (position != null) it.position = position
    }

    /**
     * Discards all previous children and mappings. A tab without a position gets its array index,
     * while an explicit position is kept. selectedTab wins over selectedPosition. Returns this for
     * chaining.
     */
    fun addTabs(tabs: Array<Tab>, selectedTab: Tab? = null, selectedPosition: Int? = null): CustomTabLayout {
        removeAllViews()
        tabSet.clear()

        val views = tabs.mapIndexed { position, tab ->
            TextView(context).also {
                it.text = tab.title
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab.textSize)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_888c94))
                it.gravity = Gravity.CENTER
                it.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                it.id = View.generateViewId()
                it.setOnClickListener { clicked -> onTabClick(tab, this@CustomTabLayout, clicked) }

                tabSet[tab] = it
                if (tab.position == null) tab.position = position
            }
        }

        // A size of 0x0 lets the indicator stretch between the constraints that updateIndicator
        // attaches later, inset by indicatorMargin on every side.
        tabIndicator.layoutParams = ConstraintLayout.LayoutParams(0, 0).also {
            it.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin)
        }

        // Added before the tabs, so it comes first in drawing order and sits beneath their text.
        addView(tabIndicator)
        // Chain the tabs horizontally from the parent's start to its end. The constraints are in
        // the params addView is given, which resolves them at once: tabs added again after the
        // layout's first measure are not resolved before it lays them out.
        views.forEachIndexed { i, tv ->
            addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                it.bottomToBottom = id
                it.topToTop = id
                // Example with tabs A, B and C: A starts at the parent start, B starts at A's end
                // and C at B's end. With a single tab, both its ends attach to the parent.
                if (i == 0) it.startToStart = id else it.startToEnd = views[i - 1].id
                if (i == views.size - 1) it.endToEnd = id else it.endToStart = views[i + 1].id
            })
        }

        if (selectedTab != null) selectTab(selectedTab)
        else if (selectedPosition != null) selectTab(selectedPosition)

        return this
    }

    /**
     * Visibility is changed only when it differs. Constraining all four edges to the selected view
     * makes the indicator match that tab's bounds, minus the margins.
     */
    private fun updateIndicator(selectedView: View?) {
        if (selectedView != null && tabIndicator.visibility != View.VISIBLE) {
            tabIndicator.visibility = View.VISIBLE
        } else if (selectedView == null && tabIndicator.visibility != View.GONE) {
            tabIndicator.visibility = View.GONE
        }

        selectedView?.let {
            tabIndicator.layoutParams = (tabIndicator.layoutParams as LayoutParams).also { p ->
                p.bottomToBottom = it.id
                p.topToTop = it.id
                p.startToStart = it.id
                p.endToEnd = it.id
            }
        }
    }

    /**
     * Finds the first TextView flagged as selected, a linear scan each time it is read.
     */
    private val selectedViewEntry get() = tabSet.entries.find { v -> v.value.isSelected }
    private val selectedView get() = selectedViewEntry?.value
    val selectedTab get() = selectedViewEntry?.key

    /**
     * If two tabs share a position, which one is chosen depends on HashMap order.
     */
    fun selectTab(position: Int) {
        tabSet.forEach {
            if (it.key.position == position) {
                selectTab(it.key)
                return
            }
        }
    }

    fun selectTab(selectedTab: Tab) {
        // The equality check compares titles, so an equal tab counts as already selected and
        // nothing happens.
        if (this.selectedTab == selectedTab) return

        // Ending any running transition first means the new one starts from a settled layout.
        TransitionManager.endTransitions(this)
        TransitionManager.beginDelayedTransition(this)

        tabSet.forEach { entry ->
            entry.value.also { tv ->
                val isSelected = entry.key == selectedTab

                // Tabs whose state is unchanged are skipped, so only the previous and the new
                // selection animate.
                if (tv.isSelected == isSelected) return@also

                tv.isSelected = isSelected

                // Starting from the current colour lets an interrupted animation continue from its
                // intermediate colour. The previous animator, kept in the view's tag, is cancelled
                // first so two animators never set the colour at once.
                val oldColor = tv.textColors.defaultColor
                val newColor = SkinUtils.getColor(if (isSelected) {
                    entry.key.selectedColor
                } else {
                    entry.key.normalColor
                })

                (tv.tag as ValueAnimator?)?.cancel()
                val va = ValueAnimator.ofArgb(oldColor, newColor).apply {
                    addUpdateListener { tv.setTextColor(it.animatedValue as Int) }
                    duration = 200
                    start()
                }
                tv.tag = va
            }
        }

        updateIndicator(selectedView)
    }

    /**
     * The params are rewritten after super.onMeasure, and assigning layoutParams requests another
     * layout, so the new widths apply from the next pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)

        // Tabs wrap their content under AT_MOST, otherwise they share the width of the chain
        val itemWidth = if (widthSpecMode == MeasureSpec.AT_MOST) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Zero is match-constraint, so the chained tabs spread across the available width.
            0
        }
        val cc = childCount
        if (cc <= 0) return

        for (i in 0 until cc) {
            val v = getChildAt(i)
            // The indicator is a plain View and keeps its own params.
            if (v !is TextView) continue
            v.layoutParams = v.layoutParams.also {
                if (it is LayoutParams) {
                    it.width = itemWidth
                    it.height = LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * equals and hashCode use only the title; the mutable fields below do not count. The colour
     * resources are resolved through SkinUtils each time a selection changes.
     */
    data class Tab(val title: String) {
        @Dimension(unit = Dimension.SP)
        var textSize: Float = 14f

        @ColorRes
        var selectedColor: Int = R.color.custom_tab_text_selected

        @ColorRes
        var normalColor: Int = R.color.description_text

        var position: Int? = null
    }

    companion object {

        @Dimension(unit = Dimension.SP)
        private const val defaultIndicatorMarginDp = 2.5f

        @Dimension(unit = Dimension.SP)
        private const val defaultHorizontalPaddingDp = 0f

        @Dimension(unit = Dimension.SP)
        private const val defaultVerticalPaddingDp = 0f

        /**
         * The pager moves only when its current item differs. The early return makes the listeners
         * fire only when the selection actually changes.
         */
        private fun onTabClick(tab: Tab, layout: CustomTabLayout, view: View) {
            tab.position?.let { position ->
                layout.viewPager?.takeIf { it.currentItem != position }
                        ?.setCurrentItem(position, layout.smoothScroll)
            }

            if (layout.selectedTab == tab) return

            layout.selectTab(tab)
            layout.onTabClickListener?.invoke(tab)
            layout.onTabSelectedListener?.onTabSelected(tab)
        }
    }
}
