/*
 * Gives a ViewPager2 one fragment per StartupScreen constant, so the page count and the page order
 * follow the enum's declaration order.
 */
package us.tallerio.zus.app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.full.createInstance

class MainFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = StartupScreen.values().size

    override fun createFragment(position: Int): Fragment {
        // createInstance needs a no-argument constructor on each fragment class, and a position
        // outside the enum's range throws.
        return StartupScreen.values()[position].clz.createInstance()
    }
}
