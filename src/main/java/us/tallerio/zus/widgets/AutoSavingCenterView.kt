/*
 * A card holding a five-page carousel that advances every five seconds while its activity or
 * fragment is resumed, with indicator dots following the selected page. The view is its own
 * Runnable: scheduleNextSlide posts it, run moves the pager, and the page listener reschedules
 * when scrolling settles. Because of this, every page change, by timer or by swipe, restarts the
 * five-second wait, and an active drag cancels it. bindLifeCycle turns RESUME and PAUSE events
 * into startAutoSlide and stopAutoSlide, and stops sliding when the event stream ends.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.imageview.ShapeableImageView
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.Stack
import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.pro.widget.IndicatorPointsView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.UrlOpener

class AutoSavingCenterView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), Runnable {

    private val adapter: SlidePagerAdapter = SlidePagerAdapter()

    init {
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        LayoutInflater.from(context).inflate(R.layout.widget_auto_saving_center, this)
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<IndicatorPointsView>(R.id.pointsView).setPointCount(adapter.count)
        ViewPagerScroller(context).setScrollDuration(500).initViewPagerScroll(findViewById<ViewPager>(R.id.viewPager))

        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // The listener only reacts while autoSlideActive is true, so a scroll that settles
                // after stopAutoSlide does not restart the timer.
                if (autoSlideActive) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) scheduleNextSlide()
                    else cancelNextSlide()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                findViewById<IndicatorPointsView>(R.id.pointsView).setSelectedPoint(position)
            }
        })
    }

    private fun onTerminate(view: AutoSavingCenterView) {
        view.stopAutoSlide()
    }

    private var autoSlideActive = false

    private fun scheduleNextSlide() {
        // Cancelling first keeps at most one post of this Runnable pending, however many times
        // this is called.
        cancelNextSlide()
        // 5 * 1000 ms gives the five-second delay between slides.
        postDelayed(this, 5 * 1000)
    }

    private fun cancelNextSlide() {
        removeCallbacks(this)
    }

    fun bindLifeCycle(lifecycle: LifecycleProvider<*>) {
        // bindToLifecycle completes the stream at the provider's matching teardown event, and
        // doOnTerminate then stops the slide on completion or error.
        lifecycle.lifecycle()
                .compose(lifecycle.bindToLifecycle())
                .compose(RxFactory.async())
                .doOnTerminate { onTerminate(this) }
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onNext(result: Any) {
                        // Both enum types are checked because the provider may be an activity or a
                        // fragment; any other event is ignored.
                        if (result == ActivityEvent.RESUME || result == FragmentEvent.RESUME) {
                            startAutoSlide()
                        } else if (result == ActivityEvent.PAUSE || result == FragmentEvent.PAUSE) {
                            stopAutoSlide()
                        }
                    }
                })
    }

    // Advances to the next page, wrapping around to the first one after the last.
    override fun run() {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // run does not post itself again. The page change it causes ends in SCROLL_STATE_IDLE, and
        // the listener then schedules the next slide, which keeps the loop going.
        pager.currentItem = if (findViewById<ViewPager>(R.id.viewPager).currentItem == adapter.count - 1) 0
        else findViewById<ViewPager>(R.id.viewPager).currentItem + 1
    }

    fun startAutoSlide() {
        autoSlideActive = true
        scheduleNextSlide()
    }

    fun stopAutoSlide() {
        autoSlideActive = false
        cancelNextSlide()
    }

    // Serves five fixed pages, each an image that opens the web page of its AutoSavingType.
    private class SlidePagerAdapter : PagerAdapter(), ViewExtensions {
        // Detached pages kept for reuse, at most five.
        private val recycledViews = Stack<View>()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view = obj as View
            container.removeView(view)
            if (recycledViews.size < 5) {
                recycledViews.add(view)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // pop takes the most recently detached page; a new page is inflated only when the
            // stack is empty, and addView attaches it explicitly.
            val view = if (recycledViews.isEmpty()) {
                container.inflate(R.layout.item_auto_saving_center, false)
            } else {
                recycledViews.pop()
            }
            container.addView(view)

            val type = typeAt(position)
            // Binding always resets the image and click listener, so a reused page never keeps its
            // previous type's content.
            if (type != null) {
                view.findViewById<ShapeableImageView>(R.id.imageView).setImageResource(type.imgResId)
                view.findViewById<ShapeableImageView>(R.id.imageView).setOnClickListener { v -> openTypeUrl(type, v) }
            }

            return view
        }

        /**
         * The page object returned by instantiateItem is the view itself, so an identity check is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        private fun typeAt(position: Int): AutoSavingType? {
            // Page order differs from the enum's declaration order; for example, position 0 is
            // SERVICE and position 4 is MAINTENANCE.
            return when (position) {
                0 -> AutoSavingType.SERVICE
                1 -> AutoSavingType.BATTERY
                2 -> AutoSavingType.TIRES
                3 -> AutoSavingType.ISSUE
                4 -> AutoSavingType.MAINTENANCE
                else -> null
            }
        }

        private fun openTypeUrl(type: AutoSavingType, view: View) {
            val context = view.context
            UrlOpener.openUrl(context, type.url)
        }

        /**
         * This must match the positions typeAt maps; the indicator takes its point count from this
         * value in init.
         */
        override fun getCount() = 5
    }
}
