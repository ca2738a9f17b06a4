/*
 * Shows mileage reports for two years, the current one and the one before it, as tabs over a
 * ViewPager2. The adapter is built with the current year, and the tab layout is linked to the same
 * pager so tabs and pages move together. The share action opens the yearly share screen with the
 * pager's current page index, so page 0 stands for the current year and page 1 for the previous
 * year.
 */
package us.tallerio.zus.mileage.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.activity.yearlyshare.MileageYearlyShareActivity
import us.tallerio.zus.mileage.ui.adapter.MileageAllMonthAdapter
import us.tallerio.zus.widgets.indicators.CustomTabLayout

/**
 * Breaking down the Monthly/MileageYear report mileage details.
 */
class MileageAllMonthActivity : ZusActivity(R.layout.activity_mileage_all_month) {
    private var pagerAdapter: MileageAllMonthAdapter? = null

    private fun initView() {
        // The year comes from the device clock when the view is built, so a screen that stays open
        // past New Year keeps showing the old pair of years.
        val currentCal: Calendar = Calendar.getInstance()
        currentCal.setTimeInMillis(System.currentTimeMillis())
        val currentYear: Int = currentCal.get(Calendar.YEAR)
        pagerAdapter = MileageAllMonthAdapter(this, currentYear)
        findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter
        // The tab order matches the pager pages: tab 0 is the current year and tab 1 is the year
        // before.
        findViewById<CustomTabLayout>(R.id.tabLayout).addTabs(arrayOf(
            findViewById<CustomTabLayout>(R.id.tabLayout).newTab(currentYear.toString()),
            findViewById<CustomTabLayout>(R.id.tabLayout).newTab((currentYear - 1).toString())
        ))
        findViewById<CustomTabLayout>(R.id.tabLayout).viewPager = findViewById(R.id.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mileage_reports)
        initView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_2, menu)
        val shareItem = menu.findItem(R.id.action_share)
        val shareIcon = shareItem.icon
        if (shareIcon != null) {
            // The tint follows the active skin's text/icon color, so the icon matches the current
            // theme.
            shareIcon.setTint(SkinUtils.getColor(R.color.normal_text_or_icon))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            // Passes the page index, not the year number itself.
            MileageYearlyShareActivity.start(this, findViewById<ViewPager2>(R.id.viewPager).currentItem)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun injectComponent(component: ZusComponent) {

    }
}
