/*
 * Gives ViewPager2 one ReceiptListFragment per entry in years; page position indexes the array, so
 * each fragment gets the vehicle id and that page's year.
 */
package us.tallerio.zus.receipt.list.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import us.tallerio.zus.receipt.list.fragment.ReceiptListFragment

class ReceiptFragmentAdapter(private val vehicleId: String, private val years: Array<Int>, activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment = ReceiptListFragment.newInstance(vehicleId, years[position])

    override fun getItemCount(): Int = years.size
}
