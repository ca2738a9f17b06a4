/*
 * Hosts the main screen, a ViewPager2 of fragments tied to a bottom navigation view, with swiping
 * turned off so pages change only through setCurrentPage. The page can be chosen by the "index"
 * extra, by guide extras that jump to the timeline or mileage page, by EventBus TabInfo events, or
 * by a computed startup page that onStart applies while pendingStartupPage is still true. onCreate
 * registers four broadcast receivers that onDestroy unregisters, starts the BLE keep-alive
 * service, and subscribes to user, vehicle and upgrade streams, most of them bound to the activity
 * lifecycle. The companion builds the intents other screens use to launch, restart or re-target
 * this activity.
 */
package us.tallerio.zus.app.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.system.exitProcess
import model.user.UserProfile
import app.buildconfig.base.FragmentLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.ble.communication.KeepBleAliveService
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.Nott
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.IAppManager
import us.tallerio.zus.app.domain.interfactor.LocalHistoryManager
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.notice.NoticeHandler
import us.tallerio.zus.app.notice.NotificationFactory
import us.tallerio.zus.app.notice.strategy.NoticeExecutor
import us.tallerio.zus.app.tool.checker.activity.HomePermissionChecker
import us.tallerio.zus.app.tool.checker.ble.BleStateReceiver
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.app.tool.checker.net.NetworkChangeReceiver
import us.tallerio.zus.app.tool.checker.net.NetworkChecker
import us.tallerio.zus.app.tool.checker.wifi.WifiStateReceiver
import us.tallerio.zus.app.ui.adapter.MainFragmentAdapter
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.app.ui.event.ObdNodataDialogEvent
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.domain.OrientationWatcher
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity
import us.tallerio.zus.dashboard.main.event.TripTooShortEvent
import us.tallerio.zus.dashboard.pro.ui.dialog.ObdFirstNoDataDialogFragment
import us.tallerio.zus.debug.DebugActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.profile.LanguageChangeReceiver
import us.tallerio.zus.recognition.geofence.GeofenceManager
import us.tallerio.zus.referral.redeem.RedeemCodeActivity
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.timeline.ui.event.TLManualMileageGuideEvent
import us.tallerio.zus.timeline.ui.event.TLManualParkingGuideEvent
import us.tallerio.zus.util.AppStoreHelper
import us.tallerio.zus.util.NightlyLimitChecker
import us.tallerio.zus.util.StartupScreenUtil
import us.tallerio.zus.widgets.navigation.ZusBottomNavigationView
import app.injection2.ReminderScheduler
import app.dashboard.item.OpenEvent
import config.TabInfo

class MainActivity : ZusActivity(R.layout.activity_main_with_timeline) {
    /**
     * Set true by onResume and by the onStart that applies a pending startup page, and cleared by
     * onPause.
     */
    private var resumed: Boolean = false
    /**
     * Created and enabled in onCreate and disabled in onDestroy, so it stays null only before
     * onCreate runs.
     */
    private var orientationListener: OrientationWatcher? = null
    /**
     * Makes sure the backup camera is opened automatically at most once per activity instance,
     * even when the device count emits again.
     */
    private var backupCameraOpened = false
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mHistoryManager: LocalHistoryManager
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mAppManager: IAppManager
    @Inject
    lateinit var mCommonDao: CommonDataSource

    /**
     * if `true`, meaning a new page will be apply once started.
     */
    private var pendingStartupPage = true
    /**
     * Each receiver is registered once in registerStateReceivers and unregistered in onDestroy, so
     * this set of four must stay the same in both methods.
     */
    private val languageReceiver: LanguageChangeReceiver = LanguageChangeReceiver(this)
    private val wifiReceiver: WifiStateReceiver = WifiStateReceiver()
    private val bluetoothReceiver: BleStateReceiver = BleStateReceiver()
    private val networkReceiver = NetworkChangeReceiver()

    override fun useToolbar(): Boolean {
        return false
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Called on every onResume. bindToLifecycle ends the subscription at the matching onPause, so
     * only one watcher is active at a time. Each emission of true asks every vehicle to check and
     * upload its local device data; false is ignored.
     */
    private fun watchNetworkForUploads() {
        NetworkChecker.get().watchNetworkState().compose(RxFactory.async<Boolean>()).compose(bindToLifecycle<Boolean>()).subscribe(object : CancellableObserver<Boolean>() {
            override fun onNext(value: Boolean) {
                if (value) {
                    for (vehicle in mVehicleManager.listVehicle()) {
                        vehicle.checkUploadLocalDevice()
                    }
                }
            }
        })
    }

    /**
     * When no fragment handles the back press, the task moves to the background instead of the
     * activity finishing. The startup page is then computed again when the user returns.
     */
    override fun onBackPressed() {
        if (!FragmentLauncher.handleBackPressed(supportFragmentManager)) {
            moveTaskToBack(false)
            pendingStartupPage = true
        }
    }

    /**
     * Landscape hides the bottom navigation and divider and goes full screen, and any other
     * orientation restores them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideChromeForLandscape()
        } else {
            showChrome()
        }
        // switch away and back to the current page so it is shown again
        val currentPage = findViewById<ViewPager2>(R.id.viewPager).currentItem
        // Both calls go through setCurrentPage, which also clears pendingStartupPage, so a
        // rotation cancels a pending computed startup page. If the current page is 0, both calls
        // select page 0.
        setCurrentPage(0)
        setCurrentPage(currentPage)
    }

    /**
     * The order of steps matters. The pager must exist before onNewIntent (called near the end)
     * selects pages from the launch intent's extras, and injection in the base onCreate must come
     * before the injected managers are used here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doNothing()
        checkPlayServices()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only a landscape launch sets these window flags, which let the layout extend past
            // the screen limits. Later rotations are handled in onConfigurationChanged instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        setupViewPager()
        // This is raised again after setupViewPager because setupViewPager clears the flag when an
        // "index" extra is present. The onNewIntent call below clears it once more in that case,
        // so only launches without a page or guide extra get the computed startup page.
        pendingStartupPage = true
        mHistoryManager.checkAndClearOldLocalHistory()
        registerStateReceivers()
        showNightlyLimitDialog()
        startBleKeepAlive()

        enableOrientationListener()
        // Logs the email of each emitted user profile, with the subscription made on the io
        // scheduler.
        mUserManager.currentUser.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(object :CancellableObserver<UserProfile>() {
            override fun onNext(value: UserProfile) {
                ZusLogger.zus("MainActivity onCreate email:${value.email}")
            }
        })
        // Moves to the main thread because DebugMenuObserver changes views on the bottom
        // navigation.
        mUserManager.currentUser.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(DebugMenuObserver(this))
        // Sends the launch intent through the same handling as later intents, so guide, index,
        // redeem, tips and notice extras work on a cold start too.
        onNewIntent(intent)
        startBackupCameraOnLaunch()

        initData()
    }

    /**
     * Uses only the first current-vehicle change and then follows that vehicle's device count
     * until onDestroy. For counts 0, 1, 2, the 0 is filtered out, the 1 may open the camera and
     * set backupCameraOpened, and the 2 is then blocked by that flag.
     */
    private fun startBackupCameraOnLaunch() {
        mVehicleManager.currentVehicleChanges()
                .take(1)
                .flatMap { it: VehicleManager.VehicleChange ->
                    it.newVehicle.deviceManager.deviceCountChanges()
                }
                .filter { it > 0 }
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Int>() {
                    override fun onNext(value: Int) {
                        val currentVehicle = mVehicleManager.currentVehicle()
                        val isQuickOpenAppStart = BcamStatusStore.instance.getQuickAccessOnAppStartEnable(currentVehicle?.id)
                        // `intent` is the latest intent that onNewIntent stored. Any extras, such
                        // as a page or notice, mean the launch had another purpose, and the camera
                        // is not opened.
                        if (!backupCameraOpened && intent.extras == null) {
                            currentVehicle?.apply {
                                if (currentVehicle.hasGeneraBCam() && isQuickOpenAppStart) {
                                    BackupCameraActivity.start(this@MainActivity)
                                    backupCameraOpened = true
                                }
                            }
                        }
                    }
                })
    }

    /**
     * The check runs only when ZusApplication.isAppTeam() is true. Any result other than SUCCESS
     * is shown as a dialog containing the numeric code.
     */
    private fun checkPlayServices() {
        if (ZusApplication.isAppTeam()) {
            val code: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(baseContext)
            if (code != ConnectionResult.SUCCESS) {
                showMessageDialog(String.format("Google Play Service Unavailable Error Code: %d", code))
            }
        }
    }

    private fun showNightlyLimitDialog() {
        // The dialog cannot be cancelled, and its only button ends the process.
        if (NightlyLimitChecker.isNightlyPastLimit()) {
            DialogFactory.create(this).content("this is a nightly version which already past limit, please remove it!").cancelable(false).positiveText("hum").onPositive { dialog, which -> exitProcess(0) }.show()
        }

    }

    private fun startBleKeepAlive() {
        val aliveNott = Nott.BLE_KEEP_ALIVE
        // The notification id and the notification both come from the same Nott entry, so the
        // service shows that entry's notification.
        KeepBleAliveService.keepAlive(this, aliveNott.id, aliveNott.getNotification(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OpenEvent?) {
        event ?: return

        startActivity(Intent(this, MainSettingActivity::class.java))
        overridePendingTransition(R.anim.in_to_right, R.anim.out_to_right)
    }

    private fun enableOrientationListener() {
        orientationListener = OrientationWatcher(this)
        orientationListener!!.enable()
    }

    /**
     * Android throws IllegalArgumentException when unregisterReceiver is given a receiver that is
     * not registered, so this must match registerStateReceivers one for one.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterStateReceivers()

        ReminderScheduler.instance.resetReminder()

        if (orientationListener != null) {
            orientationListener!!.disable()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TabInfo) {
        setCurrentPage(event.ordinal)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so that later reads of `intent` (the tips dialog, notice
        // handling and backup-camera check) see this one and not the launch intent.
        setIntent(intent)
        if (intent.hasExtra("guide")) {
            val extra = intent.getSerializableExtra("guide")
            if (extra != null) {
                if (extra is TLManualParkingGuideEvent) {
                    setCurrentPage(StartupScreen.Timeline.ordinal)
                    EventBus.getDefault().post(TLManualParkingGuideEvent())
                } else if (extra is TLManualMileageGuideEvent) {
                    setCurrentPage(StartupScreen.Mileage.ordinal)
                    // The mileage guide event is posted after a 1000 ms delay on the pager's
                    // handler. The parking guide event above is posted at once.
                    findViewById<ViewPager2>(R.id.viewPager).postDelayed({ EventBus.getDefault().post(TLManualMileageGuideEvent()) }, 1000)

                }
                // A guide intent stops here, so its index, redeem, tips and notice extras are
                // never handled.
                if (extra is TLManualParkingGuideEvent || extra is TLManualMileageGuideEvent) return
            }
        }
        if (intent.hasExtra("index")) {
            // A null extra is skipped. A non-null value that is not a StartupScreen would throw at
            // this cast.
            val startupScreen = intent.getSerializableExtra("index") as StartupScreen?
            startupScreen?.let { setCurrentPage(it.ordinal) }
        }
        // The redeem dialog is shown only when the flag is present and true. Its positive button
        // opens the redeem screen.
        if (intent.hasExtra("key_show_redeem") && intent.getBooleanExtra("key_show_redeem", false)) {
            DialogFactory.create(this)
                    .title(R.string.tips)
                    .content(R.string.redeem_dialog_content_tips)
                    .positiveText(R.string.redeem_now)
                    .onPositive { _, _ -> RedeemCodeActivity.start(this) }
                    .negativeText(R.string.close)
                    .show()
        }
        showIntentTipsDialog()
        handleNoticeIntent()
    }

    private fun handleNoticeIntent() {
        // Runs for every intent that reaches this point, including plain launches without notice
        // extras.
        val noticeData = NoticeHandler.getNoticeData(intent)
        val executor = NoticeExecutor(noticeData, this)
        executor.execute()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        watchNetworkForUploads()
    }

    /**
     * Location checks and the Play services prompt run on every start. The startup page and
     * permission check run only once per pending flag, because the flag is cleared first.
     */
    override fun onStart() {
        super.onStart()
        LocationChecker.get().checkAll()
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)

        if (pendingStartupPage) {
            pendingStartupPage = false
            resumed = true
            applyStartupPage()
            // The permission check fires one second later, and bindUntilEvent(STOP) drops it if
            // the activity stops before then.
            scheduleHomePermissionCheck()
        }
    }

    fun setBucksTabDot(isShow: Boolean) {
        // Position 2 of the bottom navigation is the one whose dot is toggled.
        findViewById<ZusBottomNavigationView>(R.id.bottomNaviMain).showDot(2, isShow)
    }

    /**
     * Every page change in this class goes through here. Each call clears pendingStartupPage, and
     * passing false makes the pager jump without a scroll animation.
     */
    fun setCurrentPage(currentItem: Int) {
        pendingStartupPage = false
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(currentItem, false)
    }

    /**
     * Shows the first OBD no-data tip when the event carries a device id and a vehicle id.
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObdNodataDialogEvent?) {
        event ?: return

        val deviceId = event.deviceId
        val vehicleId = event.vehicleId
        // An empty device id counts as absent. Both ids must be present before the dialog is
        // shown.
        if (deviceId != null && deviceId.isNotEmpty() && vehicleId != null) {
            ObdFirstNoDataDialogFragment.show(supportFragmentManager, deviceId, vehicleId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TripTooShortEvent?) {
        event ?: return
        DialogFactory.create(this)
                .title(R.string.notice)
                .content(R.string.trip_too_short_msg)
                .positiveText(R.string.ok)
                .show()
    }

    private fun doNothing() {

    }

    private fun setupViewPager() {
        // User swiping is turned off so that only the bottom navigation and setCurrentPage change
        // pages. Setting offscreenPageLimit to itemCount keeps every page's fragment alive between
        // tab switches.
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
        val adapter = MainFragmentAdapter(this)
        findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = adapter.itemCount
        findViewById<ZusBottomNavigationView>(R.id.bottomNaviMain).viewPager = findViewById(R.id.viewPager)

        // Applies the launch page as soon as the adapter is attached, which also clears
        // pendingStartupPage.
        if (intent.hasExtra("index")) {
            val startupScreen = intent.getSerializableExtra("index") as StartupScreen?
            startupScreen?.let { setCurrentPage(it.ordinal) }
        }
    }

    private fun scheduleHomePermissionCheck() {
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(object : CancellableObserver<Long>() {
                    override fun onNext(t: Long) {
                        HomePermissionChecker().checkHomePermissions(this@MainActivity)
                    }
                })
    }

    private fun applyStartupPage() {
        // Each flag is null when there is no current vehicle, and is passed as null in that case.
        val hasDashCam = mVehicleManager.currentVehicle()?.deviceManager?.hasGeneraDCam()
        val hasCam = mVehicleManager.currentVehicle()?.deviceManager?.hasGeneraBCam()
        val customStartupIndex = StartupScreenUtil.instance.getCustomStartupIndex(this, hasDashCam, hasCam, mVehicleManager.currentVehicle()?.id)
        // Every index the stream emits until onDestroy selects that page.
        customStartupIndex.compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Int>() {
                    override fun onNext(t: Int) {
                        setCurrentPage(t)
                    }
                })

    }

    private fun enterFullScreen() {
        setFullScreenWithoutToolbar(true)
    }

    private fun hideChromeForLandscape() {
        findViewById<ZusBottomNavigationView>(R.id.bottomNaviMain).visibility = View.GONE
        findViewById<View>(R.id.divider).visibility = View.GONE
        enterFullScreen()
    }

    private fun exitFullScreen() {
        setFullScreenWithoutToolbar(false)
    }

    private fun showMessageDialog(msg: String) {
        DialogFactory.create(this).content(msg).positiveText(R.string.ok).show()
    }

    private fun showIntentTipsDialog() {
        // The dialog appears only when the intent carries the tips bundle and both its title and
        // message are non-blank. restart(activity, title, message) builds such an intent. The
        // dialog cannot be cancelled.
        val extraTips = intent.getBundleExtra(EXTRA_TIPS) ?: return
        val title = extraTips.getString(EXTRA_TIPS_TITLE)
        val message = extraTips.getString(EXTRA_TIPS_MESSAGE)
        if (!title.isNullOrBlank() && !message.isNullOrBlank()) {
            DialogFactory.create(this)
                    .title(title)
                    .content(message)
                    .positiveText(R.string.got_it)
                    .cancelable(false)
                    .show()
        }
    }

    private fun showChrome() {
        findViewById<ZusBottomNavigationView>(R.id.bottomNaviMain).visibility = View.VISIBLE
        findViewById<View>(R.id.divider).visibility = View.VISIBLE
        exitFullScreen()
    }

    private fun unregisterStateReceivers() {
        unregisterReceiver(bluetoothReceiver)
        unregisterReceiver(wifiReceiver)
        unregisterReceiver(languageReceiver)
        unregisterReceiver(networkReceiver)
    }

    private fun registerStateReceivers() {
        // Wi-Fi listens to both its on/off and connection-state actions. The language receiver
        // listens for the app's own broadcast action.
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(wifiReceiver, filter)
        registerReceiver(languageReceiver, IntentFilter("us.tallerio.zus.update_language"))
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun observeCurrentVehicleChanges() {
        // The subscription is made on the computation scheduler and lasts until onDestroy. Each
        // change whose new vehicle has a non-null id creates a geofence for that id with 0 as the
        // second argument.
        mVehicleManager.currentVehicleChanges().subscribeOn(Schedulers.computation()).compose(bindToDestroy()).subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
            override fun onNext(value: VehicleManager.VehicleChange) {
                value.newVehicle.id?.apply {
                    GeofenceManager.instance.createNewGeofence(this, 0)
                }

            }
        })
    }

    private fun checkAppUpgrade() {
        // An error in the version check becomes false, so a failed request shows no dialog. When
        // true, the dialog's button opens the store listing and dismisses itself.
        mAppManager.versionUpgradation().map { t -> t.updated }
                .onErrorReturnItem(false)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        if (t) {
                            DialogFactory.create(this@MainActivity)
                                    .title(R.string.alert)
                                    .content(R.string.version_upgrade_desc)
                                    .positiveText(R.string.update_now)
                                    .onPositive { dialog, _ ->
                                        AppStoreHelper.openZusInPlayStore(this@MainActivity)
                                        dialog.dismiss()
                                    }
                                    .show()
                        }

                    }
                })
    }

    private fun initData() {
        checkAppUpgrade()
        observeCurrentVehicleChanges()
        // Errors from the config sync go to LogErrorObserver, so they do not reach the UI.
        mUserManager.syncUserConfigFromService().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    /**
     * When the user's email contains the fixed substring below, a long press on bottom navigation
     * item 1 opens DebugActivity. The long-click handler reports the event as consumed.
     */
    private class DebugMenuObserver internal constructor(private val activity: MainActivity) : CancellableObserver<UserProfile>() {

        private fun openDebugScreen(view: View): Boolean {
            activity.startActivity(Intent(activity.applicationContext, DebugActivity::class.java))
            return true
        }

        override fun onNext(t: UserProfile) {
            if (t.email != null) {

                if (t.email!!.contains("devteam.example")) {
                    val bnv = activity.findViewById<ZusBottomNavigationView>(R.id.bottomNaviMain)
                    val view = bnv.getItem(1)
                    view?.apply {
                        view.setOnLongClickListener { v -> openDebugScreen(v) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keys for the tips bundle, which is written by restart(activity, title, message) and read
         * by showIntentTipsDialog.
         */
        private const val EXTRA_TIPS = "extra_tips"
        private const val EXTRA_TIPS_TITLE = "extra_tips_title"
        private const val EXTRA_TIPS_MESSAGE = "extra_tips_message"
        private const val BETA_INVITE_URL = "https://quote.insurer.example/bucks/beInvited"
        private const val QA_INVITE_URL = "https://quote-qa.insurer.example/bucks/beInvited"

        /**
         * A null context does nothing. With CLEAR_TOP and SINGLE_TOP, an instance already in the
         * task receives this intent through onNewIntent, where the "guide" extra is handled.
         */
        fun startWithBucksGuild(context: Context?, event: Serializable) {
            context ?: return

            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("guide", event)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getMaintenanceIntent(context: Context?, pushType: Int, contentUrl: String?, pushId: String?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(NotificationFactory.PUSH_TYPE, pushType)
            intent.putExtra(NotificationFactory.CONTENT_URL, contentUrl)
            intent.putExtra("source", pushId)
            return intent
        }

        @JvmStatic
        fun makeRestartIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        @JvmStatic
        fun makeRestartIntent(context: Context, bundle: Bundle?): Intent {
            // A null bundle is stored as the extra too, and showIntentTipsDialog returns early for
            // it.
            val intent = makeRestartIntent(context)
            intent.putExtra(EXTRA_TIPS, bundle)
            return intent
        }

        @JvmStatic
        fun restart(activity: Activity?, tipsTitle: String?, tipsMessage: String?) {
            activity ?: return

            val bundle = Bundle()
            bundle.putString(EXTRA_TIPS_TITLE, tipsTitle)
            bundle.putString(EXTRA_TIPS_MESSAGE, tipsMessage)
            activity.startActivity(makeRestartIntent(activity, bundle))
        }

        @JvmStatic
        fun restart(activity: Activity?, startupScreen: StartupScreen? = null, showDialog: Boolean = false) {
            activity ?: return

            val intent = makeRestartIntent(activity, null)
            if (null != startupScreen) {
                intent.putExtra("index", startupScreen)
            }

            if (showDialog) {
                intent.putExtra("key_show_redeem", showDialog)
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun restartAndClear(activity: Activity?) {
            activity ?: return

            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }

        /**
         * Launches the [MainActivity] startup from given [startupScreen].
         * @param startupScreen [startupScreen] == null means the check will apply.
         */
        fun start(activity: Activity?, startupScreen: StartupScreen? = null) {
            // A null activity does nothing. Without a page extra, the new instance falls back to
            // the computed startup page in onStart.
            activity?.let {
                val intent = Intent(it, MainActivity::class.java)
                if (null != startupScreen) {
                    intent.putExtra("index", startupScreen)
                }
                it.startActivity(intent)
            }
        }

        /**
         * A running MainActivity just switches page, and any other Activity launches one with the
         * page extra. A context that is not an Activity does nothing.
         */
        fun startForPageIndex(context: Context, startupScreen: StartupScreen) {
            if (context is Activity) {
                if (context is MainActivity) {
                    context.setCurrentPage(startupScreen.ordinal)
                } else {
                    start(context, startupScreen)
                }
            }
        }

    }

}
