/*
 * Hosts a two-page pager of yearly share fragments, with the current year first and the previous
 * year second, and a tab strip whose labels follow the same order. start puts a page index into
 * the intent. onCreate first builds the pager and tabs in initView and then reads that index back
 * to choose the opening page.
 */
package us.tallerio.zus.mileage.ui.activity.yearlyshare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.adapter.MileageYearlyShareAdapter
import us.tallerio.zus.widgets.indicators.CustomTabLayout

class MileageYearlyShareActivity : ZusActivity(R.layout.activity_mileage_all_month) {
    companion object {
        /**
         * Callers choose the opening page with index, which onCreate reads back under the same
         * "index" key with 0 as the default.
         */
        fun start(context: Context, index: Int? = 0) {
            val i = Intent(context, MileageYearlyShareActivity::class.java)
            i.putExtra("index", index)
            context.startActivity(i)
        }
    }

    private var pagerAdapter: MileageYearlyShareAdapter? = null
    override fun injectComponent(component: ZusComponent) {

    }

    private fun initView() {
        // The year comes from the device clock. For year Y the tabs read Y and Y-1, which matches
        // adapter positions 0 and 1.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
       var year = calendar.get(Calendar.YEAR)
        pagerAdapter = MileageYearlyShareAdapter(this, year = year)
        findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter
        findViewById<CustomTabLayout>(R.id.tabLayout)
                .addTabs(arrayOf(
                        findViewById<CustomTabLayout>(R.id.tabLayout).newTab("$year"),
                        findViewById<CustomTabLayout>(R.id.tabLayout).newTab("${year - 1}")), null, 0)
        findViewById<CustomTabLayout>(R.id.tabLayout).viewPager = findViewById<ViewPager2>(R.id.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.stats)
        initView()
        // This runs after initView has attached the adapter, so the requested page exists to
        // select.
        findViewById<ViewPager2>(R.id.viewPager).currentItem = this.intent?.getIntExtra("index", 0) ?: 0

    }

}
