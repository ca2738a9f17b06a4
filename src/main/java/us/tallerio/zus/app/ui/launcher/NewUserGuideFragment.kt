/*
 * A fragment that shows a four-page onboarding guide and ends it by posting an event. After the
 * view is created, it adds the pages to viewGuide and listens for page changes to relabel the skip
 * button. A tap on that button posts GuideFinishEvent on the default EventBus. The fragment does
 * not navigate anywhere itself.
 */
package us.tallerio.zus.app.ui.launcher

import android.os.Bundle
import android.view.View
import app.dashboard.item.GuideFinishEvent
import kotlinx.android.synthetic.main.fragment_new_user_guide.*
import org.greenrobot.eventbus.EventBus
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import javax.inject.Inject

class NewUserGuideFragment : ZusFragment(R.layout.fragment_new_user_guide) {
    
    /**
     * Filled in by the component inside injectComponent.
     */
    @Inject lateinit var mVehicleProvider: CurrentVehicleProvider

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

        viewGuide.addPage(R.drawable.img_launcher_guide_cash_rewards, R.string.earn_cash_rewards, R.string.guide_earn_cash_rewards_dec)
        viewGuide.addPage(R.drawable.img_launcher_guide_car_repair, R.string.save_on_car_repair, R.string.guide_save_on_car_repair_dec)
        viewGuide.addPage(R.drawable.img_launcher_guide_car_insurance, R.string.save_on_car_insurance, R.string.guide_save_on_car_insurance_dec)
        // Only this last page passes a fourth string resource. The page-change listener and
        // noAction are chained on the value addPage returns.
        viewGuide.addPage(R.drawable.img_launcher_guide_car_expenses, R.string.save_more_on_car_expenses, R.string.guide_save_more_on_car_expenses_dec, R.string.with_the_zus_devices)
                .addPageChangeListener { position: Int -> updateNextButton(position) }
                .noAction()

        tv_skip.setOnClickListener { v: View -> onSkipClick(v) }
    }

    private fun updateNextButton(position: Int) {
        // Positions run from 0 to 3, so 3 is the fourth and last page. There the label reads
        // "done"; every earlier page shows the skip text.
        tv_skip.setText(if (position == 3) R.string.done else R.string.start_up_ad_page_skip)
    }

    private fun onSkipClick(v: View) {
        // Skip and done share this handler, so both end the guide the same way.
        EventBus.getDefault().post(GuideFinishEvent())
    }
}
