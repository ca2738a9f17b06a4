/*
 * A bottom navigation bar with five tab items that stays in step with an attached ViewPager2.
 * Tapping an item moves the pager without smooth scrolling. The pager's page-selected callback
 * then marks the matching item, logs a page-view event and reports the screen to Tracker.
 * Selection state lives in selectedPosition, and selectItem ends the Lottie animation on the old
 * item, starts it on the new one and flips every item's checked state inside one animated
 * transition.
 */
package us.tallerio.zus.widgets.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.internal.TextScale
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.Tracker
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.adapter.StartupScreen

class ZusBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled in init in layout order, so an item's array index is also its pager page and its
     * StartupScreen index.
     */
    private lateinit var items: Array<ZusBottomNavigationItemView>

    /**
     * Stays -1 until the first selectItem call; after that it is the index into items of the item
     * whose Lottie animation is running.
     */
    private var selectedPosition = -1

    /**
     * Built on first use; it runs bounds and fade changes together with TextScale, so item labels
     * resize smoothly over 215 ms when the checked item changes.
     */
    private val set: AutoTransition by lazy {
        AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 215
            interpolator = FastOutSlowInInterpolator()
            addTransition(TextScale())
        }
    }

    var viewPager: ViewPager2? = null
        set(viewPager) {
            field?.unregisterOnPageChangeCallback(pageChangeCallback)
            field = viewPager
            viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions beyond the five items are ignored.
            items.getOrNull(position)?.let { selectItem(it); logPageScreen(position) }
        }
    }

    fun getItem(position: Int) = items.getOrNull(position)

    fun showDot(index: Int, isShow: Boolean) {
        getItem(index)?.showDot(isShow)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_bottom_navigation, this, true)
        items = arrayOf(
            findViewById(R.id.itemTimeline),
            findViewById(R.id.itemDashboard),
            findViewById(R.id.itemBucks),
            findViewById(R.id.itemMileage),
            findViewById(R.id.itemSafety)
        )

        // Titles come from StartupScreen by index; getOrNull skips any extra values on either
        // side.
        StartupScreen.values().forEachIndexed { index, screen -> items.getOrNull(index)?.title = screen.displayString }

        items.forEach { item -> item.setOnClickListener { onItemClick(it) } }
    }

    private fun onItemClick(clicked: View) {
        if (clicked is ZusBottomNavigationItemView) {
            // A real page change also fires onPageSelected, which logs the screen; the direct
            // selectItem call still marks the item when no pager is attached.
            viewPager?.setCurrentItem(items.indexOf(clicked), false)
            selectItem(clicked)
        }
    }

    private fun logPageScreen(index: Int) {
        // Index 1 logs no module event, but every index still reports its StartupScreen name when
        // the context is an Activity.
        when (index) {
            0 -> ModuleEvent("timeline_pv").log()
            2 -> ModuleEvent("bucks_pv").log()
            3 -> ModuleEvent("mileage_pv").log()
            4 -> ModuleEvent("safety_center_pv").log()
        }

        if (context is Activity) {
            Tracker.screen(StartupScreen.values()[index].nameResId, null)
        }
    }

    private fun selectItem(selectedItem: ZusBottomNavigationItemView) {
        // start lottie animation of default item
        if (selectedPosition == -1) {
            selectedItem.startBottomLottie()
            selectedPosition = viewPager?.currentItem ?: items.indexOf(selectedItem)
        }

        // Returning here skips the transition and the animation swap for an item already marked
        // selected.
        if (selectedItem.isSelected) {
            return
        }

        // Must come before the checked-state changes below, so the transition captures the layout
        // before and after them.
        TransitionManager.beginDelayedTransition(this, set)
        val currentItem = selectedPosition
        if (currentItem != -1) {
            val item = items[currentItem]
            if (item != selectedItem) {
                item.endBottomLottie()
                selectedItem.startBottomLottie()
            }
            selectedPosition = items.indexOf(selectedItem)
        }
        items.forEach { view -> view.isChecked = view == selectedItem }
    }

}
