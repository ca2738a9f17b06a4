/*
 * Debug screen that binds each row to a test action: opening another debug activity, toggling a
 * stored flag, or running a maintenance step. Switch rows take their starting state from
 * DebugPreferenceRepo, RatingManager or the subscription repository, and write each change
 * straight back. The mileage subscription row is the asynchronous path. It reads its state through
 * an Rx Single that runs via RxFactory.async and is bound to the activity's destroy. Its switch
 * either saves an open-ended mileage subscription or clears stored subscriptions, and then shows
 * the emitted result.
 */
package us.tallerio.zus.debug

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.ads.rewarded.RewardItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.model3.Subscription2
import store.RatingManager
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.ToastUtils
import us.tallerio.itemview.GeneralItemView
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ad.RewardedAdLoadSingle
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.ui.BCamDebugActivity
import us.tallerio.zus.debug.driverbehaviour.DebugDriverBehaviourActivity
import us.tallerio.zus.debugutil.realmbrower.RealmBrowser
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.ui.EzzySaverSettingActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionDao
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.util.BatteryOptimizationHelper
import us.tallerio.zus.widgets.SwitchItemView

class DebugActivity : ZusActivity(R.layout.activity_debug) {

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var mPreferenceRepo: DebugPreferenceRepo
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository
    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.debug)
        initView()
        initClick()


        initRatingAndSaverSwitch()

    }

    /**
     * Each ViewClicks.clicks call binds one row to an action. Some rows call finish() after
     * launching their screen, so the debug screen is gone on back; the others leave it in the back
     * stack.
     */
    private fun initClick() {

        ViewClicks.clicks(findViewById<GeneralItemView>(R.id.item_storage)) {
            StorageDebugActivity.start(findViewById<GeneralItemView>(R.id.item_storage).context)

        }


        ViewClicks.clicks(findViewById<AppCompatButton>(
                R.id.btn_reset_rate)) {
            // The reset runs before the text is re-read, so the label shows the rating state after
            // the reset.
            RatingManager.getInstance().reset()
            findViewById<TextView>(R.id.tv_rate_info).text = RatingManager.getInstance().getRatingReslut()
        }

        ViewClicks.clicks(findViewById<GeneralItemView>(R.id.item_bcam_debug
        )) {
            BCamDebugActivity.start(this)
            finish()
        }

        ViewClicks.clicks(findViewById<GeneralItemView>(R.id.item_dialog_debug
        )) {
            DebugDialogActivity.start(activity)
            finish()
        }



        ViewClicks.clicks(findViewById<GeneralItemView>(R.id.item_notice_debug
        )) {
            DebugNoticeActivity.start(activity)
            finish()
        }



        ViewClicks.clicks(findViewById<GeneralItemView>(
                R.id.item_ignore_battery)) {
            // The battery-optimisation calls need API 23 (M) or later; older versions only get a
            // toast. If the app is already exempt, the settings page opens so the exemption can be
            // changed; otherwise an exemption request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (BatteryOptimizationHelper.isIgnoringBatteryOptimizations(this)) {
                    Toast.makeText(this, "已忽略电池优化", Toast.LENGTH_SHORT).show()
                    BatteryOptimizationHelper.startIgnoreBatterySettingPage(this)
                } else {
                    BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(this)
                }
            } else {
                Toast.makeText(this, "android version >= 6.0", Toast.LENGTH_SHORT).show()
            }
        }


        ViewClicks.clicks(findViewById<GeneralItemView>(
                R.id.item_detected_activities
        )) { DetectedActivitiesLogActivity.start(activity, mCurrentVehicleProvider.get()?.id) }

        ViewClicks.clicks(
                findViewById<GeneralItemView>(
                        R.id.item_rewarded_ad
                )) {
            AdMobDebugActivity.starter(context)
        }

        ViewClicks.clicks(
                findViewById<GeneralItemView>(
                        R.id.item_driver
                )) {
            DebugDriverBehaviourActivity.start(this)
        }

        ViewClicks.clicks(
                findViewById<GeneralItemView>(
                        R.id.item_line
                )) {
            LineDebugActivity.starter(this)
        }

        ViewClicks.clicks(findViewById<GeneralItemView>(
                R.id.item_v2)) { DebugV2TestActivity.start(this) }

        ViewClicks.clicks(findViewById<GeneralItemView>(R.id.item_map)) { GoogleMapDebugActivity.starter(this) }
    }


    private fun initView() {
        // The label is set from the server's current state before the first click, so it is right
        // on entry.
        updateRealmButton()
        findViewById<AppCompatButton>(R.id.btn_start_server).setOnClickListener {
            // The click toggles the Realm browser server between running and stopped, then
            // refreshes the label to match.
            if (!RealmBrowser.getInstance().isRunning()) {
                RealmBrowser.getInstance().start()
            } else {
                RealmBrowser.getInstance().stop()
            }
            updateRealmButton()
        }

        // Each switch gets its stored value before its listener is registered, so the initial
        // assignment cannot reach the listener.
        findViewById<SwitchItemView>(R.id.chart_label_switch).isChecked = mPreferenceRepo.isShowChartLabels
        findViewById<SwitchItemView>(R.id.chart_label_switch).setOnSwitchListener { newState -> mPreferenceRepo.isShowChartLabels = newState }
        findViewById<SwitchItemView>(R.id.racing_switch).isChecked = mPreferenceRepo.isShowRacingDashBoard
        findViewById<SwitchItemView>(R.id.racing_switch).setOnSwitchListener { newState -> mPreferenceRepo.setShowRacingDashboard(newState) }

        findViewById<GeneralItemView>(R.id.item_obd_debug).setOnClickListener {
            startActivity(Intent(this, EzzySaverSettingActivity::class.java))
            finish()
        }

        // With the debug override on, the title shows the stored override number. Otherwise it
        // shows the account's tracking priority, which blockingGet waits for on the calling
        // thread.
        if (mPreferenceRepo.isTrackerPriorityEnable) {
            findViewById<SwitchItemView>(R.id.tracker_priority_switch).setTitle(java.lang.String.format("Debug Tracker Priority [%d]", mPreferenceRepo.trackerPriorityNumber))
        } else {
            findViewById<SwitchItemView>(R.id.tracker_priority_switch).setTitle(java.lang.String.format("User Tracker Priority [%d]", mUserManager.userTrackingPriority.blockingGet()))
        }
        findViewById<SwitchItemView>(R.id.tracker_priority_switch).isChecked = mPreferenceRepo.isTrackerPriorityEnable
        findViewById<SwitchItemView>(R.id.tracker_priority_switch).setOnSwitchListener { newState -> onTrackerPrioritySwitch(newState) }

        // The stored subscription info is mapped to its mileage flag, and that flag sets the
        // subscription switch once the async load succeeds.
        mSubscriptionDao
                .getSubscriptionInfo()
                .map { it.isMileageSubscribed }
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(isGranted: Boolean) {
                        findViewById<SwitchItemView>(R.id.item_subscription).setCheckedSilently(isGranted)
                    }
                })
        findViewById<SwitchItemView>(R.id.item_subscription).setOnSwitchListener { newState -> applyMileageSubscription(newState) }
    }


    private fun loadRewardedAd() {
        val admobAdUtils = RewardedAdLoadSingle(this, "ca-app-pub-0000000000000000/0000000000")
        admobAdUtils.compose(bindToDestroy())
                .doFinally {
                    ZusLogger.myLog("AdMob:doFinally")
                }
                .subscribe(AdMobObserver())
    }

    /**
     * Called from the subscription switch. Both branches produce a Single<Boolean> holding the
     * state the switch should end in, so one subscriber handles either case.
     */
    private fun applyMileageSubscription(isGranted: Boolean) {
        val single: Single<Boolean>

        if (isGranted) {
            val subscription = Subscription2()
            subscription.type = "mileage"
            subscription.startedAt = System.currentTimeMillis()
            // endedAt is Long.MAX_VALUE, so the saved subscription has no end within any real
            // timestamp range. startedAt is the current time, and the platform tag marks it as a
            // debug entry.
            subscription.endedAt = Long.MAX_VALUE
            subscription.platform = "debug_test"

            // The save result is discarded and replaced with true, so a successful save checks the
            // switch.
            single = mSubscriptionDao.saveSubscription(listOf(subscription)).map { true }
        } else {

            // single(false) turns the clear stream into a Single that emits false when the stream
            // ends without an item.
            single = SubscriptionDao().clear().single(false)

        }

        // The chosen Single runs through the async and waiting transformers and is bound to
        // destroy; on success the switch takes the emitted value.
        single.compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(subscribed: Boolean) {
                        findViewById<SwitchItemView>(R.id.item_subscription).setCheckedSilently(subscribed)
                    }
                })
    }

    /**
     * Turning the switch off restores the user-priority title and clears the override at once,
     * with no dialog. Turning it on opens a numeric input dialog that cannot be cancelled.
     */
    private fun onTrackerPrioritySwitch(enabled: Boolean) {
        if (!enabled) {
            findViewById<SwitchItemView>(R.id.tracker_priority_switch).setTitle(java.lang.String.format("User Tracker Priority [%d]", mUserManager.userTrackingPriority.blockingGet()))
            mPreferenceRepo.isTrackerPriorityEnable = false
            return
        }

        DialogFactory
                .create(this)
                .title("设置tracking priority")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputRange(1, 9)
                .cancelable(false)
                .positiveText(R.string.submit)
                .input("", "", true) { _, input ->
                    mPreferenceRepo.trackerPriorityNumber = Integer.parseInt(input.toString())
                    // The number is stored before the override flag is set, so the flag never
                    // refers to an unstored number. For example, input "3" stores 3 and the title
                    // becomes "Debug Tracker Priority [3]".
                    mPreferenceRepo.isTrackerPriorityEnable = true
                    findViewById<SwitchItemView>(R.id.tracker_priority_switch).setTitle(String.format("Debug Tracker Priority [%d]", mPreferenceRepo.trackerPriorityNumber))
                }
                .show()
    }

    private fun updateRealmButton() {
        // While the server runs, the label shows its address from getServerAddress plus a stop
        // hint. trimIndent strips the shared indent and the blank first and last lines of the raw
        // string.
        findViewById<AppCompatButton>(R.id.btn_start_server).text = if (RealmBrowser.getInstance().isRunning())
            """
     Realm running on ${RealmBrowser.getInstance().getServerAddress(this)}
     Click to stop
     """.trimIndent()
        else
            "Click to start Realm Server"
    }


    private fun initRatingAndSaverSwitch() {
        // The rating text here is the same source the reset button refreshes in initClick.
        findViewById<TextView>(R.id.tv_rate_info).text = RatingManager.getInstance().getRatingReslut()

        findViewById<SwitchItemView>(R.id.switch_every_car_stop_push).isChecked = RatingManager.getInstance().isEveryCarStopSendPush
        // Each switch change is written directly to RatingManager's isEveryCarStopSendPush, with
        // no confirmation.
        findViewById<SwitchItemView>(R.id.switch_every_car_stop_push).setOnSwitchListener { newState -> RatingManager.getInstance().isEveryCarStopSendPush = newState }
    }

    /**
     * AdMobObserver logs the rewarded-ad Single's lifecycle events and shows any error's message
     * as a toast.
     */
    class AdMobObserver : CancellableObserver<RewardItem>() {
        override fun onComplete() {
            ZusLogger.myLog("AdMob:onComplete")
        }

        override fun onError(e: Throwable) {
            ToastUtils.show(e.message)
        }

        override fun onSubscribe(d: Disposable) {
            // super.onSubscribe is called first so the CancellableObserver base receives the
            // Disposable before the log line runs.
            super.onSubscribe(d)
            ZusLogger.myLog("AdMob:onSubscribe")
        }

        override fun onSuccess(rewardItem: RewardItem) {
            // The reward's type and amount from the RewardItem are written to the log.
            ZusLogger.myLog("AdMob:type=" + rewardItem.type + " amount=" + rewardItem.amount)
        }
    }
}
