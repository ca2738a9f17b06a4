/*
 * Shows a three-page guide that introduces the mileage feature. It has a button that opens an
 * external page and a link that opens vehicle management for the current vehicle. The guide is
 * filled when the view is created, and the click handlers run only in response to taps.
 */
package us.tallerio.zus.mileage.ui

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.widgets.GuideView

/**
 * Mileage Guide Page
 */
class MileageGuideAddDeviceFragment : ZusFragment(R.layout.fragment_mileage_guide) {

    @Inject
    lateinit var mVehicleProvider: CurrentVehicleProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        view!!.findViewById<GuideView>(R.id.guide_view_mileage).addPage(R.drawable.pic_mileage_purchase_1, R.string.purchase_mileage_page1_label, R.string.purchase_mileage_page1_desc)
        view!!.findViewById<GuideView>(R.id.guide_view_mileage).addPage(R.drawable.pic_mileage_purchase_2, R.string.classify_effortlessly, R.string.purchase_mileage_page2_desc)
        view!!.findViewById<GuideView>(R.id.guide_view_mileage).addPage(R.drawable.pic_mileage_purchase_3, R.string.purchase_mileage_page3_label, R.string.purchase_mileage_page3_desc)
        // Method references are wrapped as View.OnClickListener so the private handlers can be
        // used as click callbacks.
        view!!.findViewById<GuideView>(R.id.guide_view_mileage).action(R.string.get_it_for_free, View.OnClickListener(this::openGetItForFreeUrl))
        view!!.findViewById<GuideView>(R.id.guide_view_mileage).addLink(R.string.add_zus_smart_device, View.OnClickListener(this::openVehicleManagement))
    }

    private fun openGetItForFreeUrl(view: View) {
        UrlOpener.openUrl(activity, "https://r.example/r/get_it_for_free", "")
    }

    private fun openVehicleManagement(view: View) {
        val nav = AppNavigator(activity)
        // The provider may return no vehicle, in which case a null id is passed on to the
        // navigator.
        val vehicle = mVehicleProvider.get()
        val vehicleId = vehicle?.id
        nav.openVehicleManagementActivityForEdit(vehicleId)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    companion object {
        /**
         * A fixed string that callers can use to identify this fragment, for example as a fragment
         * transaction tag.
         */
        const val TAG = "MileageGuideAddDeviceFragment"
    }
}
