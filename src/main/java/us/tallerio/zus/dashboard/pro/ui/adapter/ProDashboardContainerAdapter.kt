/*
 * Supplies the pages of a ViewPager2 dashboard pager, picking a fragment class for each position
 * from two nullable flags and a title resource for each tab. Setting either flag rebuilds the
 * pager, and until both are non-null the pager has no pages. Each page's item ID comes from its
 * fragment class, so a flag change that swaps the class at a position also changes its ID, and the
 * adapter then creates a fresh fragment there.
 */
package us.tallerio.zus.dashboard.pro.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import app.dashboard.livedemo.LiveDemoManager
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.pro.ui.CustomizableDashBoardFragment
import us.tallerio.zus.dashboard.pro.ui.EzzySaverFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.PremiumDashBoardContainerFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardFragment

class ProDashboardContainerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    var onlyObd: Boolean? = null
        set(value) {
            // Only a real change triggers a rebuild, so assigning the same value again leaves the
            // existing pages untouched.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var needShowPro: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var currentPosition = -1

    /**
     * Uses reflection to call a constructor; createInstance throws if the class has no constructor
     * whose parameters are all optional.
     */
    private fun instantiateFragment(clz: KClass<out Fragment>) =
        clz.createInstance()

    override fun createFragment(position: Int) = instantiateFragment(getFragmentClass(position))

    /**
     * Example: with onlyObd true and needShowPro false, position 0 is the premium container and
     * position 1 is the customizable dashboard. Position 2 is reached only when three pages are
     * shown.
     */
    fun getFragmentClass(position: Int): KClass<out Fragment> = when (position) {
        0 -> {
            if (onlyObd == true) {
                PremiumDashBoardContainerFragment::class
            } else {
                ProDashboardFragment::class
            }
        }
        1 -> {
            if (needShowPro == true) {
                EzzySaverFragment::class
            } else {
                CustomizableDashBoardFragment::class
            }
        }
        2 -> {
            CustomizableDashBoardFragment::class
        }
        else -> {
            Fragment::class
        }
    }

    override fun getItemCount() = when {
        needShowPro == null || onlyObd == null -> 0
        needShowPro == true -> 3
        else -> 2
    }

    /**
     * IDs stay distinct within each page count in use, because no two positions ever map to the
     * same class.
     */
    override fun getItemId(position: Int): Long {
        return getFragmentClass(position).hashCode().toLong()
    }

    fun getTitle(position: Int) = when (position) {
        0 -> {
            when {
                LiveDemoManager.isLiveMode -> {
                    R.string.live_demo
                }
                needShowPro == true -> {
                    R.string.pro_dashboard
                }
                else -> {
                    R.string.dashboard
                }
            }
        }
        1 -> {
            if (needShowPro == true) {
                R.string.ezzysaver_dashboard
            } else {
                R.string.tiles_dashboard
            }
        }
        2 -> {
            R.string.tiles_dashboard
        }
        else -> null
    }

    /**
     * This pairs with the custom getItemId so the adapter can tell which saved fragments still
     * match a current page and drop the rest.
     */
    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { getItemId(it) == itemId }
    }
}
