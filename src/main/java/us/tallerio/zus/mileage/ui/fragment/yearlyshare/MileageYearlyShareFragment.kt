/*
 * Shows a pager of shareable summary cards for one year, chosen by the "ARG_YEAR" argument. On
 * resume, if no adapter exists yet, the fragment asks the presenter for that year's trip summary.
 * The presenter answers through onGetTripSummary, which builds the adapter, sets the indicator dot
 * count and attaches the adapter to the pager. The share button forwards to the card fragment on
 * the current page. onViewCreated clears the adapter, so each new view fetches the summary again.
 */
package us.tallerio.zus.mileage.ui.fragment.yearlyshare

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.dashboard.pro.widget.IndicatorPointsView
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.adapter.MileageYearlyShareImageAdapter
import us.tallerio.zus.widgets.GeneralBottomButton
import app.db.mileage.TripSummary

class MileageYearlyShareFragment : ZusFragment(R.layout.fragment_mileage_yearly_share), MileageYearlyShareContract.View {

    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also returns 0 when the key is
     * absent.
     */
    private var year: Int = 0
    /**
     * Null until a summary arrives for the current view, and onResume uses that to decide whether
     * to fetch.
     */
    private var imageAdapter: MileageYearlyShareImageAdapter? = null

    @Inject
    lateinit var presenter: MileageYearlyShareContract.Presenter

    private fun initView() {
        val arg = arguments ?: return
        year = arg.getInt("ARG_YEAR")
    }

    private fun setupViews() {
        // Once laid out, size the pager's height from its width
        requireView().findViewById<ViewPager2>(R.id.viewPager).viewTreeObserver.addOnGlobalLayoutListener (
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The callback can fire after the fragment is detached, when requireView would
                    // throw.
                    if (!isAdded) return
                    // Removed first so the resize runs once, since the requestLayout below
                    // triggers another layout pass.
                    requireView().findViewById<ViewPager2>(R.id.viewPager).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = requireView().findViewById<ViewPager2>(R.id.viewPager).layoutParams
                    // For example, a width of 1080px on a density-3 screen gives 1080 - 84 = 996px
                    // of height.
                    layoutParams.height = requireView().findViewById<ViewPager2>(R.id.viewPager).width - DisplayUtils.dp2px(28f)
                    requireView().findViewById<ViewPager2>(R.id.viewPager).requestLayout()
                }
            }
        )
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the dot indicator in step with the visible card.
                    requireView().findViewById<IndicatorPointsView>(R.id.pointsView).setSelectedPoint(position)
                }
            }
        )
        requireView().findViewById<GeneralBottomButton>(R.id.btn_share).setOnClickListener { onShareClicked(it) }
    }

    private fun onShareClicked(v: View) {
        share()
    }

    private fun share() {
        // Tapping share before the summary loads does nothing.
        val adapter = imageAdapter ?: return
        val shareCardFragment =
            adapter.getFragment(requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem) ?: return
        shareCardFragment.share()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onGetTripSummary(result: TripSummary) {
        val adapter = MileageYearlyShareImageAdapter(this, year, result)
        this.imageAdapter = adapter
        requireView().findViewById<IndicatorPointsView>(R.id.pointsView).setPointCount(adapter.itemCount)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Skips refetching on later resumes once the cards exist.
        if (imageAdapter == null) {
            presenter.getTripSummary(year)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view has a fresh pager with no adapter, so the old one is dropped to force a
        // new fetch in onResume.
        imageAdapter = null
        initView()
        setupViews()
    }
}
