/*
 * Shows cost reports in a ViewPager2 with two tabs, one for the current calendar year and one for
 * the year before. The pager adapter and the tab labels both come from a single year value read
 * from the device clock. The options menu opens the costs settings screen.
 */
package us.tallerio.zus.mileage.ui.activity.costs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager2.widget.ViewPager2

import java.util.Calendar

import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.mileage.ui.activity.costs.adapter.CostsReportsFragmentAdapter
import us.tallerio.zus.widgets.indicators.CustomTabLayout

class CostsReportsActivity : ZusActivity(R.layout.activity_costs_reports) {

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, CostsReportsActivity::class.java))
        }
    }

    private lateinit var adapter: CostsReportsFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.costs_reports)
        initView()
    }

    private fun initView() {
        // The year comes from the device clock in the default time zone and locale calendar.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val year = calendar.get(Calendar.YEAR)
        adapter = CostsReportsFragmentAdapter(this, year)
        findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        // The tabs are added as the current year first and then the previous year. The adapter
        // gets the same year value, so its page order must follow these labels.
        findViewById<CustomTabLayout>(R.id.tabLayout).addTabs(arrayOf(
                findViewById<CustomTabLayout>(R.id.tabLayout).newTab(year.toString()),
                findViewById<CustomTabLayout>(R.id.tabLayout).newTab((year - 1).toString())
        ))
        // The tab layout is linked to the pager only after both tabs exist.
        findViewById<CustomTabLayout>(R.id.tabLayout).viewPager = findViewById(R.id.viewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_costs_setting, menu)
        // The menu icon is tinted to match the skin, and the tint is skipped if the item has no
        // icon.
        menu.findItem(R.id.action_costs_setting).icon?.setTint(SkinUtils.getColor(R.color.normal_text_or_icon))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_costs_setting) {
            CostsSettingsActivity.start(this)
        }
        // The super result is returned even after opening settings, so this method does not report
        // the item as consumed.
        return super.onOptionsItemSelected(item)
    }
}
