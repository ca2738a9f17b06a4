/*
 * Asks the user whether they have a device, have ordered one, or have none, and routes them on.
 * Each of the three answer rows logs its own tracking event, stores whether the user has a device
 * as a user property, then restarts MainActivity toward a different place and finishes this
 * screen. The "no device" answer first sends a device report through the account service's DAO and
 * only navigates once that call ends. Back presses are ignored, so picking one of the answers is
 * the only way out.
 */
package us.tallerio.zus.account.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.UserProperties
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity

class CheckZusDeviceActivity : ZusActivity(R.layout.activity_check_device) {

    @Inject
    lateinit var mUserManager: AccountService

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun useToolbar(): Boolean {
        return false
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ModuleEvent("have_device_question_display").log()

        // The click value passed to each handler is not used; the three rows differ only in their
        // event name, property value and destination.
        ViewClicks.clicks(findViewById<ConstraintLayout>(R.id.cl_have_zus))
                .subscribe { onPairDeviceClicked(it) }

        ViewClicks.clicks(findViewById<ConstraintLayout>(R.id.cl_ordered_zus))
                .subscribe { onWaitDeviceClicked(it) }

        ViewClicks.clicks(findViewById<ConstraintLayout>(R.id.cl_no_zus))
                .subscribe { onNoDeviceClicked(it) }
    }

    private fun onPairDeviceClicked(it: Any) {
        ModuleEvent("have_device_answer_yes_pair").log()
        UserProperties.setNewUserHaveDevice(true)
        goToVehicleEdit()
    }

    private fun onWaitDeviceClicked(it: Any) {
        ModuleEvent("have_device_answer_yes_wait").log()
        // Both "yes" answers record that the user has a device; only the destination tells a
        // device in hand from one still on order.
        UserProperties.setNewUserHaveDevice(true)
        goToTimeline()
    }

    private fun onNoDeviceClicked(it: Any) {
        ModuleEvent("have_device_answer_no").log()
        UserProperties.setNewUserHaveDevice(false)
        reportDevice()
    }

    /**
     * onErrorReturnItem turns any error into a false item, and the emitted value itself is never
     * read.
     */
    private fun reportDevice() {
        // A failed report still leads on to the main screen
        mUserManager.mUserDao.deviceReport()
                .onErrorReturnItem(false)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .doFinally { goToMainAfterReport(this@CheckZusDeviceActivity) }
                .subscribe(LogErrorObserver())
    }

    private fun goToMainAfterReport(activity: CheckZusDeviceActivity) {
        // Only this path opens MainActivity on the BUCKS screen, and only it passes the
        // AppConfig2.isUS() flag.
        MainActivity.restart(activity, StartupScreen.BUCKS, AppConfig2.isUS())
        activity.finish()
    }

    private fun goToVehicleEdit() {
        MainActivity.restart(this)
        // VehicleEditActivity is started after MainActivity is restarted, so the editor opens
        // above the main screen.
        VehicleEditActivity.start(this)
        finish()
    }

    private fun goToTimeline() {
        MainActivity.restart(this, StartupScreen.Timeline)
        finish()
    }

    /**
     * No super call, so the system back press has no effect here.
     */
    override fun onBackPressed() {}

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, CheckZusDeviceActivity::class.java)
            context.startActivity(intent)
        }
    }

}
