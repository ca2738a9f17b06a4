/*
 * Acts on the tire-history availability result for a tapped tire view: true opens TPMS history at
 * a position taken from the view id, and false shows the TPMS purchase guide.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard

import android.view.View
import us.tallerio.zus.R
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity
import us.tallerio.zus.rxjava.observer.CancellableObserver

class TireInfoClickObserver(private val view: View, private val fragment: ProDashboardFragment) : CancellableObserver<Boolean>() {

    override fun onNext(result: Boolean) {
        if (result) {
            // Any id not listed below, such as ltTireInfo, keeps position 0.
            var pos = 0
            when (view.id) {
                R.id.rtTire, R.id.rtTireInfo -> pos = 1
                R.id.lbTire, R.id.lbTireInfo -> pos = 2
                R.id.rbTire, R.id.rbTireInfo -> pos = 3
            }
            TpmsHistoryActivity.openActivity(fragment.activity, pos)
        } else {
            fragment.mCommonDao.buyTpmsGuide(fragment)
        }
    }
}
