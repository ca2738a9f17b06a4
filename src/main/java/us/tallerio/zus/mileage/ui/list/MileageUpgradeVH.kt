/*
 * Shows an upgrade row in the mileage list whose button opens the subscription screen. The button
 * text depends on how many drives have been counted.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.item_milege_upgrade.*

import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity

class MileageUpgradeVH(parent: ViewGroup) : BaseRecyclerHolder<MileageItem>(parent, R.layout.item_milege_upgrade) {

    override fun onCreated() {
        super.onCreated()
        btnUpgrade.setOnClickListener { onUpgradeClick(it) }
    }

    private fun onUpgradeClick(view: View) {
        MileageSubscriptionActivity.start(view.context)
    }

    override fun onBind(item: MileageItem) {
        // A missing count counts as zero drives.
        val drives = item.allDriveCounts ?: 0
        // 60 drives is the point at which the limited message is shown
        if (drives >= 60) {
            btnUpgrade.setText(R.string.mileage_upgrade_limited)
        } else {
            // The count left below 60 is passed to the text; for example, 45 drives gives 15.
            btnUpgrade.text = context.getString(R.string.mileage_upgrade, 60 - drives)
        }
    }
}
