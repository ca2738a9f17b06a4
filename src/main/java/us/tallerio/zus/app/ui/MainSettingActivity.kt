/*
 * Builds the main settings screen, which shows the signed-in account, the user's vehicles, a menu
 * of setting entries and a logout action. onCreate fills the views, wires the clicks and registers
 * a language broadcast receiver; onResume reloads the account and subscription data each time the
 * screen comes back. The vehicle list is built once, after the current user profile arrives, and
 * after that EventBus vehicle events refresh it in place through updateVehicleList. Picking a
 * different vehicle, pressing back, tapping the handled menu item, or logging out all close the
 * screen with the left slide animation.
 */
package us.tallerio.zus.app.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_main_setting.*
import me.jun.presscompat.PressCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.premiumfamily.PremiumFamilyDO
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.ui.adapter.ItemEvent
import us.tallerio.zus.app.ui.adapter.MainSettingAdapter
import us.tallerio.zus.app.ui.component.VehicleItemVH
import us.tallerio.zus.app.ui.component.VehicleListAdapter
import us.tallerio.zus.app.ui.event.UpdateAvatarEvent
import us.tallerio.zus.app.ui.event.UpdateVehicleAvatarEvent
import us.tallerio.zus.app.ui.event.UpdateVehicleEvent
import us.tallerio.zus.app.ui.event.UpdateVehicleNameEvent
import us.tallerio.zus.app.ui.user.family.PremiumFamilyService
import us.tallerio.zus.app.ui.widgets.UserAccountMainSettingView
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.galnedex.ui.GalneDexSettingActivity
import us.tallerio.zus.dashboard.guide.DeviceGuideActivity
import us.tallerio.zus.debug.DebugPreferenceRepo
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.MileageSettingActivity
import us.tallerio.zus.mine.ui.main.MiningIncomeActivity
import us.tallerio.zus.mine.ui.main.MiningSelectionActivity
import us.tallerio.zus.profile.SupportActivity
import us.tallerio.zus.profile.LanguageChangeReceiver
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.subscription.ui.SubscriptionActivity
import us.tallerio.zus.util.StatusBarUtils
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity
import model.user.UserProfile
import app.dashboard.item.DialogHelper
import app.ui.item.TitledItemEvent

class MainSettingActivity : ZusActivity(R.layout.activity_main_setting), VehicleItemVH.VehicleClickListener {

    /**
     * The injected fields are filled by component.inject in injectComponent and must be set before
     * onCreate's helpers read them.
     */
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mCommonDao: CommonDataSource
    @Inject
    lateinit var mDebugPreferenceRepo: DebugPreferenceRepo
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Stays null until the first current-user emission in initVehicleList. Until then
     * updateVehicleList does nothing, so vehicle events that arrive before it is built change
     * nothing.
     */
    private var vehicleListAdapter: VehicleListAdapter? = null

    /**
     * Registered in onCreate and unregistered in onDestroy; these two calls must stay paired.
     */
    private val languageReceiver = LanguageChangeReceiver(this)
    /**
     * Set in initViews and forced non-null in the add-vehicle click, so initViews must run before
     * initClick.
     */
    private var decorView2: View? = null

    /**
     * finish comes first, then the left slide pair replaces the default exit animation. Every
     * screen-closing path except the tap on the current vehicle goes through here.
     */
    private fun finishWithTransition() {
        finish()
        overridePendingTransition(R.anim.in_to_left, R.anim.out_to_left)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Returning true subscribes this activity to EventBus, which the onEventMainThread handlers
     * below need.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ModuleEvent("settings_pv").log()
        initViews()
        initClick()
        // The receiver only gets broadcasts with this exact action string.
        registerReceiver(languageReceiver, IntentFilter("us.tallerio.zus.update_language"))
    }

    override fun onDestroy() {
        unregisterReceiver(languageReceiver)
        // Detaches the vehicle adapter from the RecyclerView by hand before the activity is torn
        // down.
        vehicleListAdapter?.onDetachedFromRecyclerView(recyclerView)
        // Sets the status bar back to non-translucent black as this screen goes away.
        StatusBarUtils.setColorNoTranslucent(this, ResourceUtils.getColor(R.color.color_black))
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateAvatarEvent?) {
        if (event == null) {
            return
        }

        // A null file path leaves the avatar unchanged.
        event.selectedFilepath?.let { findViewById<UserAccountMainSettingView>(R.id.accountView).updateUserAvatar(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(updateVehicleNameEvent: UpdateVehicleNameEvent?) {
        if (updateVehicleNameEvent == null) {
            return
        }
        // The name, avatar and general vehicle events all run the same full list refresh,
        // re-reading and re-sorting every vehicle.
        updateVehicleList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(updateAvatarNameEvent: UpdateVehicleAvatarEvent?) {
        if (updateAvatarNameEvent == null) {
            return
        }
        updateVehicleList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateVehicleEvent?) {
        if (event == null) {
            return
        }
        updateVehicleList()
    }

    override fun onClickVehicle(vehicle: Vehicle) {
        // Ids are compared ignoring case. If there is no current vehicle, the comparison is
        // against null and is false, so the tapped vehicle is switched to.
        if (vehicle.id.equals(mVehicleManager.currentVehicle()?.id, ignoreCase = true)) {
            // Tapping the vehicle that is already current just closes, with no toast and no custom
            // animation.
            finish()
        } else {
            // The switch happens before the event log and the toast, so the next screen already
            // sees the new vehicle.
            mVehicleManager.switchToVehicle(vehicle)

            ModuleEvent("settings_vehicle_switch").log()
            ToastUtils.show(R.string.dashboard_vehicle_change_successful)
            finishWithTransition()
        }
    }

    override fun onClickVehicleMore(vehicle: Vehicle, viewVehicleInfo: View) {
        // The tapped row's view is passed along with the vehicle id for the edit screen to use.
        VehicleEditActivity.start(this, vehicle.id, viewVehicleInfo)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super call runs for every item, but this method returns true even for items it does
        // not handle, so each selection counts as consumed.
        super.onOptionsItemSelected(item)
        if (item.itemId == 16908332) {
            finishWithTransition()
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every other key code goes to the default handling. Key code 4 closes the screen with the
        // transition and is consumed.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event)
        }
        finishWithTransition()
        return true
    }

    private fun loadSettingItems() {
        mCommonDao
                .getCommonConfig()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<AppConfig>() {
                    // The menu is rebuilt from the config result. General settings, subscription
                    // and help are always there; the activity and blockchain entries depend on
                    // config flags. For example, with both flags false the list holds three rows,
                    // and with both true it holds five, in this order.
                    override fun onNext(result: AppConfig) {
                        val data = arrayListOf<TitledItemEvent>().apply {
                            add(TitledItemEvent(getString(R.string.drawer_general_settings), ItemEvent.GENERAL_SETTING))
                            if (result.isActivityEnabled) {
                                // This row's title comes from the config, not from string
                                // resources.
                                add(TitledItemEvent(result.activityEntranceTitle, ItemEvent.ACTIVITY))
                            }
                            if (result.isMiningEnable) {
                                add(TitledItemEvent(getString(R.string.drawer_car_blockchain), ItemEvent.BLOCK_CHAIN))
                            }
                            add(TitledItemEvent(getString(R.string.subscription_and_redemption), ItemEvent.SUBSCRIPTION_REDEMPTION))
                            add(TitledItemEvent(getString(R.string.drawer_help_support), ItemEvent.HELP_SUPPORT))
                        }
                        // Each emitted config builds a new adapter for the second settings
                        // RecyclerView.
                        setupSettingList(findViewById(R.id.recycler_view_setting_item2), data)

                    }
                })
    }

    /**
     * Wraps the rows in a MainSettingAdapter whose click handler sends each ItemEvent to its
     * screen, then adds a thin divider with a start margin.
     */
    private fun setupSettingList(rv: RecyclerView, data: List<TitledItemEvent>) {
        val adapter = MainSettingAdapter(data).apply {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter1, view, position ->
                val item = adapter1.getItem(position) as TitledItemEvent? ?: return@OnItemClickListener
                when (item.itemEvent) {
                    ItemEvent.GENERAL_SETTING -> {
                        GeneralSettingActivity.start(this@MainSettingActivity)
                    }
                    ItemEvent.GALNEDEX -> {
                        if (mVehicleManager.showGalneDexConfig())
                            GalneDexSettingActivity.start(this@MainSettingActivity)
                        else
                            DeviceGuideActivity.addZusGuide(this@MainSettingActivity)
                    }
                    ItemEvent.MILEAGE_LOG -> {
                        MileageSettingActivity.start(this@MainSettingActivity)
                    }
                    ItemEvent.ACTIVITY -> {
                        AdActivity.startMain(this@MainSettingActivity)
                    }
                    ItemEvent.BLOCK_CHAIN -> {
                        // The blockchain row checks the user's own config, not the app config flag
                        // that decided whether the row appears: mining users go to income,
                        // everyone else to first-time selection.
                        val config = mUserManager.userConfigManager.userConfig
                        if (config.isMiningEnable) {
                            MiningIncomeActivity.start(this@MainSettingActivity)
                        } else {
                            MiningSelectionActivity.Companion.firstStart(this@MainSettingActivity)
                        }
                    }
                    ItemEvent.SUBSCRIPTION_REDEMPTION -> {
                        startActivity(Intent(this@MainSettingActivity, SubscriptionActivity::class.java))
                    }
                    ItemEvent.HELP_SUPPORT -> {
                        startActivity(Intent(this@MainSettingActivity, SupportActivity::class.java))
                    }
                    else -> {
                    }
                }
            }
        }

        rv.adapter = adapter
        rv.addItemDecoration(
                HorizontalDividerItemDecoration
                        .Builder(this)
                        .color(SkinUtils.getColor(this, R.color.line))
                        .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                        .size(DisplayUtils.dp2px(0.5f))
                        .build()
        )
    }

    /**
     * The vehicle list is read at once, but the adapter is built only after the current user
     * emits, because the adapter needs that user's email along with the sorted vehicles and the
     * current vehicle id.
     */
    private fun initVehicleList() {
        val list = mVehicleManager.listVehicle()
        if (vehicleListAdapter == null) {
            mUserManager.currentUser
                    .compose(RxFactory.async())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<UserProfile>() {
                        override fun onNext(result: UserProfile) {
                            vehicleListAdapter =
                                VehicleListAdapter(
                                    sortVehicles(list),
                                    mVehicleManager.currentVehicle()?.id,
                                    result.email,
                                    this@MainSettingActivity
                                )
                            // Vertical scrolling is turned off for the vehicle list, so this
                            // RecyclerView does not scroll vertically on its own.
                            val manager = object : LinearLayoutManager(this@MainSettingActivity) {
                                override fun canScrollVertically(): Boolean = false
                            }
                            with(recyclerView) {
                                layoutManager = manager
                                addItemDecoration(HorizontalDividerItemDecoration
                                    .Builder(this@MainSettingActivity)
                                    .color(SkinUtils.getColor(this@MainSettingActivity, R.color.line))
                                    .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                                    .size(DisplayUtils.dp2px(0.5f))
                                    .build()
                                )
                                adapter = vehicleListAdapter
                                // Lets the RecyclerView lay out and respond again now that the
                                // adapter is set.
                                suppressLayout(false)
                            }
                        }
                    })
        } else
            updateVehicleList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes to the profile made on other screens show when the user
        // comes back.
        mUserManager.currentUser
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(u: UserProfile) {
                        findViewById<UserAccountMainSettingView>(R.id.accountView).updateUserInfo(u)
                    }
                })

        // Loads the subscription state, pairs it with the family sharing list, and hands the pair
        // to the account view.
        mSubscriptionDao
                .getSubscriptionInfo()
                .flatMap { querySubscriptionFamily(it) }
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<SubscriptionState, List<PremiumFamilyDO.SharingWith>>>() {
                    override fun onNext(result: Pair<SubscriptionState, List<PremiumFamilyDO.SharingWith>>) {
                        findViewById<UserAccountMainSettingView>(R.id.accountView).updateSubscriptionData(result)
                    }
                })
    }

    /**
     * Always emits a pair of the given state and a sharing list. The list is empty on the
     * Single.just branch, when the service returns null, or when the query fails.
     */
    private fun querySubscriptionFamily(info: SubscriptionState) =
            if (!info.isPremiumFamilySubscribed) {
                PremiumFamilyService.queryPremiumFamily()
                        .map { it.sharingWithList ?: emptyList() }
                        .onErrorReturnItem(emptyList())
            } else {
                Single.just(emptyList())
            }.map { Pair<SubscriptionState, List<PremiumFamilyDO.SharingWith>>(info, it) }

    private fun initViews() {
        decorView2 = window.decorView
        setTitle(R.string.action_settings)
        initVehicleList()

        // The appended empty string does not change the text.
        tv_app_version.text = getString(R.string.profile_version, "8.18.0") + ""
        findViewById<UserAccountMainSettingView>(R.id.accountView).setOnClickListener { openProfile(it) }
        loadSettingItems()
        // Gives the logout text a pressed-state background.
        PressCompat.pressableBackground(tv_logout)
    }

    /**
     * Sorts the given list in place, oldest createAt first, and returns that same list. The sort
     * is stable, so vehicles with equal createAt keep their order.
     */
    private fun sortVehicles(vehicles: MutableList<Vehicle>): MutableList<Vehicle> {
        return vehicles.apply {
            sortWith(Comparator { o1, o2 -> o1.createAt.compareTo(o2.createAt) })
        }
    }

    private fun updateVehicleList() {
        val list = mVehicleManager.listVehicle()
        // Has no effect while the adapter has not been built yet.
        vehicleListAdapter?.update(sortVehicles(list), mVehicleManager.currentVehicle()?.id)
    }

    private fun initClick() {
        ViewClicks.clicks(findViewById<LinearLayout>(R.id.item_layout_add_vehicle)) {
            // The open-for-add action is passed as a function reference to DialogHelper.closeDelay
            // along with the decor view.
            DialogHelper.closeDelay(decorView2!!, AppNavigator(this@MainSettingActivity)::openVehicleManagementActivityForAdd)
        }
        ViewClicks.clicks(tv_logout) {
            // Logout runs only after the user confirms the dialog.
            DialogFactory.createConfirm(this).content(R.string.dialog_logout_content)
                .positiveText(R.string.profile_logout)
                .onPositive { _, _ -> logout2() }
                .show()
        }
    }

    private fun openProfile(v: View) {
        ProfileSettingActivity.start(this@MainSettingActivity,
                findViewById<RoundImageView>(R.id.iv_avatar),
                findViewById<TextView>(R.id.tv_name),
                findViewById<ImageView>(R.id.iv_premium_family))
    }

    /**
     * Logout shows a waiting state while it runs. Success and error both lead to
     * restartAfterLogout, so the user leaves this screen even if logout fails.
     */
    private fun logout2() {
        mUserManager.logout().compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        restartAfterLogout()
                    }

                    override fun onError(e: Throwable) {
                        restartAfterLogout()
                    }
                })
    }

    /**
     * This screen finishes first, then the entry activity is restarted. Pending notices are
     * cancelled only when the debug preference asks for it.
     */
    private fun restartAfterLogout() {
        finishWithTransition()
        AppNavigator(this@MainSettingActivity).restartEntryActivity()
        if (mDebugPreferenceRepo.isCancelAllWhenLogout()) {
            NoticeSender.cancelAll()
        }
    }
}
