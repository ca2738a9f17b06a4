package us.tallerio.zus.galnedex.ui

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.widgets.GuideView

/**
 * Car finder guide for a vehicle without a device that reports parking: it explains the feature
 * and leads to adding a smart device to the current vehicle.
 */
class GalneDexNoDeviceFragment : ZusFragment(R.layout.fragment_car_finder_no_device) {

    @Inject
    lateinit var mVehicleProvider: CurrentVehicleProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val guideView = view.findViewById<GuideView>(R.id.guide_view)
        guideView.addPage(R.drawable.icon_automatic_car_finder, R.string.automatic_car_finder, R.string.automatic_car_finder_dec)
        guideView.action(R.string.add_zus_smart_device, View.OnClickListener(this::openVehicleManagement))
    }

    private fun openVehicleManagement(view: View) {
        // The vehicle is read at tap time; with none, the screen opens without a vehicle id.
        AppNavigator(activity).openVehicleManagementActivityForEdit(mVehicleProvider.get()?.id)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }
}
