package us.tallerio.zus.widgets

import android.content.Context
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * A Scroller that moves a ViewPager to its next page over a set time, whatever distance it goes.
 */
class ViewPagerScroller(context: Context) : Scroller(context) {

    private var scrollDuration = 250

    fun setScrollDuration(duration: Int): ViewPagerScroller {
        scrollDuration = duration
        return this
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    /** ViewPager keeps its Scroller in a private field; this one takes its place. */
    fun initViewPagerScroll(viewPager: ViewPager) {
        ViewPager::class.java.getDeclaredField("mScroller").apply {
            isAccessible = true
            set(viewPager, this@ViewPagerScroller)
        }
    }
}
