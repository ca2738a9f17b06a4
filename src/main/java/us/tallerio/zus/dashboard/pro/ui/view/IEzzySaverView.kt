package us.tallerio.zus.dashboard.pro.ui.view

import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.obd.data.model.EzzySavingTracker

/**
 * The eco-coach page: the latest ezzy-saving figures and whether the OBD device is connected.
 */
interface IEzzySaverView : BaseFragmentView {
    fun refreshData(ezzySaving: EzzySavingTracker)

    fun updateOBDConnectionState(connectState: Boolean)
}
