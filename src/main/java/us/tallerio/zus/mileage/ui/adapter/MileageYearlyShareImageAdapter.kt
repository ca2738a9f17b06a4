/*
 * Creates four share-image pages. All of them receive the same year and TripSummary and differ
 * only by index. The adapter keeps weak references to them so that a caller can reach a page
 * created earlier.
 */
package us.tallerio.zus.mileage.ui.adapter

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.db.mileage.TripSummary
import java.lang.ref.WeakReference
import us.tallerio.zus.mileage.ui.fragment.yearlyshareimage.MileageYearlyShareImageFragment

class MileageYearlyShareImageAdapter(fragment: Fragment, private val year:Int, private val tripSummary: TripSummary) : FragmentStateAdapter(fragment) {

    /**
     * Weak references keyed by position let getFragment find pages without preventing them from
     * being released.
     */
    private val fragmentRefs = SparseArray<WeakReference<MileageYearlyShareImageFragment>>()

    fun getFragment(position: Int): MileageYearlyShareImageFragment? {
        // Returns null for a position not yet created or whose fragment has been collected.
        return fragmentRefs[position]?.get()
    }

    override fun createFragment(position: Int): MileageYearlyShareImageFragment {
        val fragment = MileageYearlyShareImageFragment()
        fragment.arguments=Bundle().apply {
            putInt("index", position)
            putInt("ARG_YEAR", year)
            putParcelable("source", tripSummary)
        }
        // A later createFragment at the same position replaces the earlier reference.
        fragmentRefs.put(position, WeakReference(fragment))
        return fragment
    }

    override fun getItemCount(): Int = 4
}
