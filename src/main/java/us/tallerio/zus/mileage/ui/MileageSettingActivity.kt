/*
 * Settings screen for automatic mileage logging. onCreate first fills the views from the injected
 * account, subscription and mileage stores, then wires each row to a handler. Most rows start
 * another screen or a help article. The two preference switches write straight back to the user
 * store, while the main switch goes through enableMileage or disableMileage, whose results show or
 * hide the battery and parking rows and post RefreshMileageListEvent. The subscription result sets
 * mileageSubscribed, which later clicks read, and the cached vehicle id gates the receipts row and
 * the auto-classify summary refreshed in onResume.
 */
package us.tallerio.zus.mileage.ui

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.app.AppCompatActivity
import config3.VehicleConfigImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity
import us.tallerio.zus.app.tool.checker.activity.HomePermissionChecker
import us.tallerio.zus.app.ui.UnitActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.ui.activity.battery.BatteryOptimizationSettingActivity
import us.tallerio.zus.mileage.ui.activity.classify.AutoClassifyActivity
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportsActivity
import us.tallerio.zus.mileage.ui.activity.custompurposes.CustomPurposesActivity
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreActivity
import us.tallerio.zus.mileage.ui.activity.mileagedetail.DriveDetailsActivity
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.mileage.ui.event.RateCountryChangeEvent
import us.tallerio.zus.mileage.ui.event.RefreshMileageListEvent
import us.tallerio.zus.receipt.list.ReceiptListActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.subscription.ui.SubscriptionActivity
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.RightSummaryItemView

class MileageSettingActivity : ZusActivity(R.layout.activity_mileage_setting) {
    /**
     * Injected fields are filled when injectComponent runs component.inject(this); each handler
     * below reads them, so none may run before injection.
     */
    @Inject
    lateinit var mIUserManager: AccountService
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var commonDao: CommonDataSource
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository
    @Inject
    lateinit var mMileageRepo: MileageRepository
    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider

    /**
     * Cache behind the vehicleId getter; it stays null until the current vehicle provider returns
     * a vehicle.
     */
    private var currentVehicleId: String? = null
    /**
     * Starts false and is set only when the subscription stream emits, so a click before that
     * result arrives is handled as unsubscribed.
     */
    private var mileageSubscribed: Boolean = false

    /**
     * Enabling acts at once, without waiting for the user to confirm. Disabling only asks for
     * confirmation, and the real switch-off happens in disableMileage after the positive button.
     */
    private fun toggleMileage(enable: Boolean) {
        if (enable) {
            enableMileage()
            // The permission check starts as soon as enableMileage subscribes, not after its
            // result arrives.
            HomePermissionChecker().checkHomePermissions(this)
        } else {
            // Keep the switch on until the user confirms the dialog
            findViewById<SwitchItemView>(R.id.switch_mileage_enable).setCheckedSilently(true)

            // Cancelling or dismissing the dialog leaves mileage enabled and the switch on,
            // because only onPositive calls disableMileage.
            DialogFactory.create(this)
                    .title(R.string.attention)
                    .content(R.string.stop_automatic_logging_desc)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.stop)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        disableMileage()
                    }
                    .show()
        }
    }

    /**
     * Each given row gets a golden medal when premium is true and a grey one otherwise; with no
     * views passed, nothing changes.
     */
    private fun setPremiumIcons(premium: Boolean, vararg views: RightArrowItemView) {
        for (view in views) {
            view.setTextIconRight(if (premium) R.drawable.icon_golden_medal else R.drawable.icon_grey_medal)
        }
    }

    /**
     * Lazily caches the provider's vehicle id. A null result is not cached, so the provider is
     * asked again on the next access until a vehicle appears.
     */
    private val vehicleId: String?
        get() {
            if (currentVehicleId == null) {
                currentVehicleId = mCurrentVehicleProvider.get()?.id
            }
            return currentVehicleId
        }

    private fun openAutoClassify() {
        AutoClassifyActivity.starter(this)
    }

    private fun openUnit() {
        UnitActivity.starter(this)
    }

    private fun openReceipts() {
        // With no current vehicle the click does nothing; otherwise the receipts screen gets the
        // id and the subscription flag known at the time of the click.
        vehicleId?.let { ReceiptListActivity.starter(this, it, mileageSubscribed) }
    }

    private fun openParkingDevice() {
        ParkingDeviceSelectionActivity.start(this, mVehicleManager.currentVehicle())
    }

    private fun openDrivingScore() {
        DrivingScoreActivity.start(findViewById<RightArrowItemView>(R.id.item_driving_score).context)
    }

    private fun openSavingsArticle() {
        ZendeskHelper(this).openArticle(4407663849101L)
    }

    private fun openInsurance() {
        InsuranceListActivity.start(findViewById<RightArrowItemView>(R.id.item_save_on_insurance).context, "save_on_insurance_click_mileage_log_settings")
    }

    private fun openCostsReports() {
        CostsReportsActivity.start(findViewById<RightArrowItemView>(R.id.item_costs_reports).context)
    }

    private fun openOdometerEdit() {
        OdometerEditActivity.starter(this)
    }

    private fun openDriveDetails() {
        DriveDetailsActivity.start(this)
    }

    private fun openAllMonths() {
        startActivity(Intent(this, MileageAllMonthActivity::class.java))
    }

    private fun openCustomPurposes() {
        CustomPurposesActivity.starter(this, mileageSubscribed)
    }

    private fun openBatteryOptimization() {
        BatteryOptimizationSettingActivity.starter(this)
    }

    private fun initListeners() {
        // Both switch listeners forward the new checked state to the user store; see the two
        // handlers further down.
        findViewById<SwitchItemView>(R.id.item_display_unclassified_only).setOnCheckedChangeListener { buttonView, isChecked -> onDisplayUnclassifiedChanged(buttonView, isChecked) }

        findViewById<SwitchItemView>(R.id.item_trip_logged_notification).setOnCheckedChangeListener { buttonView, isChecked ->
            onTripLoggedNotificationChanged(buttonView, isChecked)
        }

        ViewClicks.clicks(findViewById<RightSummaryItemView>(R.id.item_mileage_rate)) { openMileageRate() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.btn_automatic_logging_work)) { openRateArticle() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.btn_mileage_logs_missing)) { openHelpArticle() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.btn_other_related_topics)) { openHelpSection() }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_auto_classify)) { openAutoClassify() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.btn_units)) { openUnit() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_receipts)) { openReceipts() }

        // Both rows share one handler that branches on mileageSubscribed. Subscribers go to the
        // general subscription screen, and everyone else, including anyone who clicks before the
        // subscription result arrives, goes to the mileage upgrade screen.
        ViewClicks.clickVararg(findViewById<RightArrowItemView>(R.id.item_monthly_quota), findViewById<RightArrowItemView>(R.id.item_upgrade_to_premium)) {
            if (mileageSubscribed) {
                SubscriptionActivity.start(this@MileageSettingActivity)
            } else {
                MileageSubscriptionActivity.start(this@MileageSettingActivity)
            }
        }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_parking_device)) { openParkingDevice() }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_driving_score)) { openDrivingScore() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.btn_why_last_parking_wrong)) { openSavingsArticle() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_save_on_insurance)) { openInsurance() }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_costs_reports)) { openCostsReports() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_annual_odometer)) { openOdometerEdit() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_manually_log)) { openDriveDetails() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_reports)) { openAllMonths() }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_custom_purposes)) { openCustomPurposes() }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.check_mobile_settings)) { openBatteryOptimization() }
    }

    /**
     * Called from onCreate before initListeners. The three switches get their skin colour, and
     * then three stores are read to set the initial state.
     */
    private fun initView() {
        SkinUtils.setSwitchColor(findViewById<SwitchItemView>(R.id.item_display_unclassified_only))
        SkinUtils.setSwitchColor(findViewById<SwitchItemView>(R.id.item_trip_logged_notification))
        SkinUtils.setSwitchColor(findViewById<SwitchItemView>(R.id.switch_mileage_enable))

        // The stored flag only sets the switch's visual state; writing it back happens through the
        // listener attached in initListeners.
        mIUserManager.mUserDao.displayUnclassified
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        findViewById<SwitchItemView>(R.id.item_display_unclassified_only).setChecked(result)
                    }
                })

        mIUserManager.mUserDao.tripLoggedNotification
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        findViewById<SwitchItemView>(R.id.item_trip_logged_notification).setChecked(result)
                    }
                })
        // Read once here, and again whenever a RateCountryChangeEvent reaches onEventMainThread.
        showCountryCode()
        mSubscriptionDao.getSubscriptionInfo()
                .compose(RxFactory.async<SubscriptionState>())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<SubscriptionState>() {
                    override fun onNext(result: SubscriptionState) {
                        // Stored for the click handlers that branch on it, then used right away to
                        // pick the medal icons for the four premium rows.
                        mileageSubscribed = result.isMileageSubscribed
                        setPremiumIcons(mileageSubscribed, findViewById<RightArrowItemView>(R.id.item_auto_classify), findViewById<RightArrowItemView>(R.id.item_monthly_quota), findViewById<RightArrowItemView>(R.id.item_receipts), findViewById<RightArrowItemView>(R.id.item_custom_purposes))
                        // Unsubscribed users see the R.string.sixty_trips quota plus the upgrade
                        // row and its spacer. Subscribers see R.string.unlimited_trips, and the
                        // upgrade row and spacer are hidden.
                        if (!result.isMileageSubscribed) {
                            findViewById<RightArrowItemView>(R.id.item_monthly_quota).setContent(R.string.sixty_trips)
                            findViewById<RightArrowItemView>(R.id.item_upgrade_to_premium).show()
                            findViewById<Space>(R.id.space1).show()
                        } else {
                            findViewById<RightArrowItemView>(R.id.item_monthly_quota).setContent(R.string.unlimited_trips)
                            gone(findViewById<RightArrowItemView>(R.id.item_upgrade_to_premium))
                            gone(findViewById<Space>(R.id.space1))
                        }
                    }
                })

        val mileageSwitch = findViewById<SwitchItemView>(R.id.switch_mileage_enable)
        // The initial state comes from the stored user config, not from a stream, so the switch
        // and the dependent rows are set in the same pass.
        val isMileageEnabled = mIUserManager.userConfigManager.getUserConfig().isMileageEnabled
        mileageSwitch.setChecked(isMileageEnabled)
        updateLayoutForMileage(isMileageEnabled)
        // The listener is attached only after setChecked, so restoring the stored state at startup
        // cannot reach toggleMileage.
        mileageSwitch.setOnSwitchListener { enabled -> onMileageSwitchChanged(enabled) }
    }

    private fun onDisplayUnclassifiedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        mIUserManager.mUserDao.setDisplayUnclassified(isChecked)
        // This activity also receives the event it posts here, so onEventMainThread rereads the
        // country code after every change to this switch.
        EventBus.getDefault().post(RateCountryChangeEvent())
    }

    private fun onTripLoggedNotificationChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        mIUserManager.mUserDao.setTripLoggedNotification(isChecked)
    }

    private fun openMileageRate() {
        startActivity(Intent(this, MileageRateActivity::class.java))
    }

    private fun openRateArticle() {
        ZendeskHelper(this).openArticle(4416428926861L)
    }

    private fun openHelpArticle() {
        ZendeskHelper(this).openArticle(360045896032L)
    }

    private fun openHelpSection() {
        ZendeskHelper(this).openSection(360009987251L)
    }

    /**
     * Single entry point for the main switch; it passes the new state to toggleMileage unchanged.
     */
    private fun onMileageSwitchChanged(enabled: Boolean) {
        toggleMileage(enabled)
    }

    /**
     * The result goes through async, lifecycle-binding and waiting transformers. Only a delivered
     * onNext shows the dependent rows and tells listeners to reload the mileage list; without an
     * emission neither happens.
     */
    private fun enableMileage() {
        mIUserManager.userConfigManager.enableMileage()
                .compose(RxFactory.async<VehicleConfigImpl>())
                .compose(bindToLifecycle())
                .compose(RxFactory.waiting<VehicleConfigImpl>())
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onNext(result: VehicleConfigImpl) {
                        updateLayoutForMileage(true)
                        EventBus.getDefault().post(RefreshMileageListEvent())
                    }
                })
    }

    /**
     * Shows or hides the battery-settings row and the parking-device row together. It is called at
     * startup with the stored flag and after a successful enable or disable.
     */
    private fun updateLayoutForMileage(enable: Boolean) {
        val layout = findViewById<LinearLayout>(R.id.ll_top)
        layout.beginDelayedTransition
        if (enable) {
            show(findViewById<RightArrowItemView>(R.id.check_mobile_settings), findViewById<RightArrowItemView>(R.id.item_parking_device))
        } else {
            gone(findViewById<RightArrowItemView>(R.id.check_mobile_settings), findViewById<RightArrowItemView>(R.id.item_parking_device))
        }
    }

    /**
     * The switch is turned off here, after the server-side disable emits, which matches the
     * toggleMileage branch that kept it on while the dialog was open. It is set silently so that
     * toggleMileage is not called again.
     */
    private fun disableMileage() {
        mIUserManager.userConfigManager.disableMileage()
                .compose(RxFactory.async<VehicleConfigImpl>())
                .compose(bindToLifecycle())
                .compose(RxFactory.waiting<VehicleConfigImpl>())
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onNext(result: VehicleConfigImpl) {
                        updateLayoutForMileage(false)
                        findViewById<SwitchItemView>(R.id.switch_mileage_enable).setCheckedSilently(false)
                        EventBus.getDefault().post(RefreshMileageListEvent())
                    }
                })
    }

    private fun showCountryCode() {
        // Reads mileageCountryCode from the user config on every call, so repeated calls pick up
        // the latest stored value.
        findViewById<RightSummaryItemView>(R.id.item_mileage_rate).setSummary(mIUserManager.userConfigManager.getUserConfig().mileageCountryCode)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mileage_settings_label)
        initView()
        initListeners()
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Delivered on the main thread because it touches a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RateCountryChangeEvent?) {
        showCountryCode()
    }

    /**
     * Runs on every resume, so a change made on the auto-classify screen shows up when the user
     * returns. Without a vehicle id, the summary keeps its previous content.
     */
    override fun onResume() {
        super.onResume()
        val id = vehicleId ?: return
        // Maps the stored type to a summary: 1 shows R.string.time and 2 shows R.string.location.
        // Any other value, for example 0 or 3, shows R.string.disable.
        findViewById<RightArrowItemView>(R.id.item_auto_classify).setContent(when (mMileageRepo.getAutoClassifyType(id)) {
            1 -> R.string.time
            2 -> R.string.location
            else -> R.string.disable
        })
    }

    companion object {
        val KEY_IS_DISPLAY_UNCLASSIFIED_ONLY = "display_unclassified_only"
        val KEY_TRIP_LOGGED_NOTIFICATION = "trip_logged_notification"

        /**
         * Starts this screen with a plain intent that carries no extras.
         */
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MileageSettingActivity::class.java))
        }
    }
}
