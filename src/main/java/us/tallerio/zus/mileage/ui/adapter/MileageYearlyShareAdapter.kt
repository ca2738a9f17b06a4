/*
 * Feeds the two tabs of MileageYearlyShareActivity. Position 0 gets the given year and position 1
 * gets the year before, matching the tab labels built there.
 */
package us.tallerio.zus.mileage.ui.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlyShareFragment

class MileageYearlyShareAdapter(activity: FragmentActivity, val year:Int) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): MileageYearlyShareFragment {
        val fragment = MileageYearlyShareFragment()
        fragment.arguments=Bundle().apply {
            // Only the year is passed, so the fragment receives no position.
            putInt("ARG_YEAR", if(position == 0) year else year-1)
        }
        return fragment
    }

    override fun getItemCount(): Int = 2
}
