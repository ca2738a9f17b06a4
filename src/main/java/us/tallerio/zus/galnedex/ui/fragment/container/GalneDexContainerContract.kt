/*
 * Splits the container screen into a view that receives state, location and sensor updates and a
 * presenter that starts, feeds and releases them.
 */
package us.tallerio.zus.galnedex.ui.fragment.container

import android.content.Context
import android.location.Location
import us.tallerio.base.view.BaseFragmentView
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.GalneDexState

interface GalneDexContainerContract {

    interface View : BaseFragmentView {
        fun onGalneDexStateChanged(state: GalneDexState)
        fun onPeopleLocationChanged(location: Location)
        /**
         * Implementations read result[1] as pitch, so the array must hold at least two values.
         */
        fun onSensorChanged(result: FloatArray)
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        val lastParking: LastParking?

        fun init(context: Context)
        fun retrieveAzimuth()
        fun retrieveLocation()
        fun unBindService()
        fun showDetailsDialog(context: Context)
    }
}
