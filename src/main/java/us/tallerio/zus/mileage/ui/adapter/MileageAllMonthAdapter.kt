/*
 * Supplies two monthly report pages. Position 0 gets year and position 1 gets year minus one, and
 * each page is also told its position under "index".
 */
package us.tallerio.zus.mileage.ui.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import us.tallerio.zus.mileage.ui.AllMonthReportFragment

class MileageAllMonthAdapter(activity: FragmentActivity, val year:Int) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): AllMonthReportFragment {
        val fragment = AllMonthReportFragment()
        fragment.arguments=Bundle().apply {
            // For year Y, page 0 gets Y and page 1 gets Y-1. getItemCount keeps positions to 0 and
            // 1.
            putInt("ARG_YEAR", if(position == 0) year else year-1)
            putInt("index", position)
        }
        return fragment
    }

    override fun getItemCount(): Int = 2
}
