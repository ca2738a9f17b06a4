/*
 * Supplies a two-page ViewPager2 with report fragments, passing each page its year through the
 * fragment's arguments bundle.
 */
package us.tallerio.zus.mileage.ui.activity.costs.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportFragment

class CostsReportsFragmentAdapter(activity: FragmentActivity, val year: Int) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): CostsReportFragment {
        with(CostsReportFragment()) {
            arguments = Bundle().apply {
                // With year = Y, position 0 gets Y and position 1 gets Y − 1, so the second page
                // shows the previous year.
                val currentYear = if (position == 0) year else year - 1
                putInt("ARG_YEAR", currentYear)
            }
            return this
        }
    }

}
