package us.tallerio.zus.history.tpms.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryFragment

class TpmsHistoryFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Each page gets its position as the "tire_index" argument; its presenters turn it into the tire index.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = TpmsHistoryFragment()
        val bundle = Bundle()
        bundle.putInt("tire_index", position)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Four pages, one for each tab added in TpmsHistoryActivity.
     */
    override fun getItemCount(): Int {
        return 4
    }
}
