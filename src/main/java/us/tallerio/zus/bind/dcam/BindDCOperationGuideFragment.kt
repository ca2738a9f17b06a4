/*
 * Shows the dash camera binding guide, then leads either to the Wi‑Fi step or to a buy page.
 * onViewCreated logs a start event and then builds the views. The bottom button opens the Wi‑Fi
 * info step. The underlined buy link asks CommonDataSource for a URL and opens it. The data source
 * comes from Dagger injection, so it must be injected before the link is tapped.
 */
package us.tallerio.zus.bind.dcam

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import javax.inject.Inject

import us.tallerio.tracker.SettingsEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.CommonRepo
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.bind.BindDeviceActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.widgets.GeneralBottomButton

class BindDCOperationGuideFragment : ZusFragment(R.layout.fragment_bind_dc_operation_guide) {

    /**
     * Filled by component.inject in injectComponent; being lateinit, reading it before injection
     * throws.
     */
    @Inject lateinit var mCommonDao: CommonDataSource

    private fun initView() {
        view?.findViewById<View>(R.id.buttonBindBottom)
        setTitle(R.string.add_device)
        (view?.findViewById<View>(R.id.ivOperationGuide) as ImageView).setImageResource(R.drawable.ic_bind_dc_graphic)
        (view?.findViewById<View>(R.id.tvOperationDescribe) as TextView).movementMethod = ScrollingMovementMethod()
        (view?.findViewById<View>(R.id.tvOperationDescribe) as TextView).text = ResourceUtils.getString(R.string.bind_dash_camera_desc)
        (view?.findViewById<View>(R.id.buttonBindBottom) as GeneralBottomButton).setText(ResourceUtils.getString(R.string.bcam_step_turned_wifi))
        (view?.findViewById<View>(R.id.buttonBindBottom) as GeneralBottomButton).setOnClickListener { startWifiSetup(it) }
        (view?.findViewById<View>(R.id.tvBuyDcam) as TextView).underline()
        (view?.findViewById<View>(R.id.tvBuyDcam) as TextView).setOnClickListener { openBuyUrl(it) }
    }

    private fun startWifiSetup(it: View) {
        // Moves to the next step by starting BindDeviceActivity with the Wi‑Fi info fragment
        // rather than replacing this fragment.
        BindDeviceActivity.start(activity, BindDcamWifiInfoFragment::class.java)
    }

    private fun openBuyUrl(it: View) {
        // The URL is requested for the DC buy type, tagged with the "dc_guide" source, and
        // composed with bindToDestroy before subscribing.
        mCommonDao.getBuyUrl(CommonRepo.BuyType.DC, "dc_guide")
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<String>() {
                    // Only a delivered URL is handled here, since no error callback is overridden.
                    override fun onNext(result: String) {
                        UrlOpener.openUrl(activity, result)
                    }
                })
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged before initView, so it fires on every view creation, including recreations.
        SettingsEvent.bindDcStart()
        initView()
    }
}
