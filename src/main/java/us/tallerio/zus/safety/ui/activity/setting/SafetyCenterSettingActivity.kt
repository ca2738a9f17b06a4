/*
 * Builds the safety center settings screen. It wires list rows to other screens and help pages,
 * binds a per-vehicle scan toggle, and shows two profile lists plus optional insurance links.
 * onCreate sets up the views and then asks the injected presenter to load data. The presenter
 * answers through the View callbacks lower in the class, which fill the two adapters and switch
 * rows between visible and gone. Click handlers live in the companion object and reach the
 * presenter, store and adapters through the activity passed to them, with presenter.vehicleId as
 * the shared key for the scan setting and the reminders screen.
 */
package us.tallerio.zus.safety.ui.activity.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.RequestCodes
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.util.AppConfig
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceProfileListAdapter
import us.tallerio.zus.app.sos.activity.profile.RSAProfileActivity
import us.tallerio.zus.app.sos.activity.setting.SosProfileListAdapter
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.SafetyScanStore
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryActivity
import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoriteActivity
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeActivity
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivity
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.SectionItemView

/**
 * Serves as the contract's View; onCreate reads presenter and mSafetyDao directly, so both
 * injected fields must be set before it runs.
 */
class SafetyCenterSettingActivity : ZusActivity(R.layout.safety_center_setting), SafetyCenterSettingContract.View {
    @Inject
    lateinit var presenter: SafetyCenterSettingContract.Presenter

    @Inject
    lateinit var mSafetyDao: SafetyScanStore

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Created lazily as a single instance, so the adapter bound to recycler_view in onCreate is
     * the same one that onLoadRSACardDataSucceed fills and onRsaProfileItemClick reads.
     */
    private val sosProfileAdapter: SosProfileListAdapter by lazy {
        SosProfileListAdapter()
    }
    /**
     * Single instance shared by rv_auto_insurance, onLoadAutoInsuranceDataSucceed and
     * onAutoInsuranceItemClick, in the same way as sosProfileAdapter.
     */
    private val autoInsuranceProfileAdapter: AutoInsuranceProfileListAdapter by lazy {
        AutoInsuranceProfileListAdapter()
    }

    /**
     * The handlers here keep no state of their own and receive the activity as an argument; most
     * accept the clicked view only to match the listener shape and never use it.
     */
    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so the vehicle comes from the
         * presenter rather than from the caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SafetyCenterSettingActivity::class.java))
        }

        private fun openRepairShopSearch(activity: SafetyCenterSettingActivity, view: View) {
            activity.startActivity(Intent(activity, RepairShopSearchActivity::class.java))
        }

        private fun openYoutubeChannel(activity: SafetyCenterSettingActivity, view: View) {
            UrlOpener.openUrl(activity, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
        }

        /**
         * ZendeskHelper opens a help article by numeric ID; the two handlers below do the same
         * with other fixed IDs.
         */
        private fun openHelpArticle(activity: SafetyCenterSettingActivity, view: View) {
            ZendeskHelper(activity).openArticle(360060820152L)
        }

        private fun openRepairShopFavorites(activity: SafetyCenterSettingActivity, view: View) {
            RepairShopFavoriteActivity.start(activity)
        }

        private fun openVehicleServiceReminders(activity: SafetyCenterSettingActivity, view: View) {
            // Passes the presenter's vehicleId, so the reminders shown belong to the same vehicle
            // as the scan toggle on this screen.
            VehicleServiceRemindersListActivity.starter(activity, activity.presenter.vehicleId)
        }

        private fun openSafetyCenterSearchCode(activity: SafetyCenterSettingActivity, view: View) {
            activity.startActivity(Intent(activity, SafetyCenterSearchCodeActivity::class.java))
        }

        private fun openHelpArticleTwo(activity: SafetyCenterSettingActivity, view: View) {
            ZendeskHelper(activity).openArticle(360046322891L)
        }

        private fun openHelpArticleThree(activity: SafetyCenterSettingActivity, view: View) {
            ZendeskHelper(activity).openArticle(360043234331L)
        }

        private fun openIssuesHistory(activity: SafetyCenterSettingActivity, view: View) {
            IssuesHistoryActivity.starter(activity.activity)
        }

        /**
         * Opens a whole help section by ID, not a single article.
         */
        private fun openHelpSection(activity: SafetyCenterSettingActivity, view: View) {
            ZendeskHelper(activity).openSection(360009868332L)
        }

        /**
         * Writes to the store as soon as the switch flips, keyed by the current vehicleId, with no
         * presenter round trip and no undo on failure.
         */
        private fun onScanAvailableChanged(activity: SafetyCenterSettingActivity, enabled: Boolean) {
            activity.mSafetyDao.setScanAvailableEnable(activity.presenter.vehicleId, enabled)
        }

        /**
         * The argument is whatever ViewClicks emits for the click and is ignored.
         */
        private fun onNewRsaProfileClick(activity: SafetyCenterSettingActivity, o: Any?) {
            RSAProfileActivity.starterNewProfile(activity)
        }

        /**
         * Reads the item from the activity's own adapter by position; the listener is set on that
         * same adapter in onCreate, so the adapter parameter is not needed. When the profile
         * screen finishes with RESULT_OK under its request code, onActivityResult reloads the
         * cards.
         */
        private fun onRsaProfileItemClick(activity: SafetyCenterSettingActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = activity.sosProfileAdapter.getItem(position)
            RSAProfileActivity.starterEditProfile(activity, item)
        }

        private fun onNewAutoInsuranceClick(activity: SafetyCenterSettingActivity, o: Any?) {
            AutoInsuranceActivity.starterNewProfile(activity)
        }

        private fun onAutoInsuranceItemClick(activity: SafetyCenterSettingActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = activity.autoInsuranceProfileAdapter.getItem(position)
            AutoInsuranceActivity.starterEditProfile(activity, item)
        }

        /**
         * A null url makes the click do nothing; the url is captured when showFindInsuranceSavings
         * binds this handler, so a later call rebinds it with the new value.
         */
        private fun openInsuranceSavingsUrl(url: String?, view: View) {
            url?.let { UrlOpener.openWithToken(view.context, it) }
        }

        private fun openInsuranceRecentQuotesUrl(url: String?, view: View) {
            url?.let { UrlOpener.openWithToken(view.context, it) }
        }
    }

    private fun openRoadsideAssistancePage() {
        UrlOpener.openWithToken(this, "https://www.vendor.example/products/connected-roadside-assistance?utm_source=app&utm_medium=sos_card")
    }

    private fun bindKeepRateCheapestSwitch(enabled: Boolean) {
        presenter.putKeepMyRateAlwaysTheCheapestSwitch(enabled)
            .subscribe(object : CancellableObserver<Boolean>() {
                // Revert the switch when the update fails or is rejected
                override fun onError(e: Throwable) {
                    findViewById<SwitchItemView>(R.id.switch_keep_my_rate_always_the_cheapest).setCheckedSilently(!enabled)
                }

                override fun onNext(t: Boolean) {
                    if (!t) findViewById<SwitchItemView>(R.id.switch_keep_my_rate_always_the_cheapest).setCheckedSilently(!enabled)
                }
            })
    }


    /**
     * Uses plain click listeners; the two "add" rows are wired through ViewClicks in onCreate
     * instead.
     */
    private fun initClick() {
        findViewById<RightArrowItemView>(R.id.btn_search_issue_code).setOnClickListener { openSafetyCenterSearchCode(this, it) }
        findViewById<RightArrowItemView>(R.id.btn_why_my_error).setOnClickListener { openHelpArticleTwo(this, it) }
        findViewById<RightArrowItemView>(R.id.view_issue_codes).setOnClickListener { openHelpArticleThree(this, it) }
        findViewById<RightArrowItemView>(R.id.btn_issues_history).setOnClickListener { openIssuesHistory(this, it) }
        findViewById<RightArrowItemView>(R.id.btn_other_related_topics).setOnClickListener { openHelpSection(this, it) }

        findViewById<RightArrowItemView>(R.id.item_nearly_repair_shop).setOnClickListener { openRepairShopSearch(this, it) }
        findViewById<RightArrowItemView>(R.id.item_auto_diy_center).setOnClickListener { openYoutubeChannel(this, it) }
        findViewById<RightArrowItemView>(R.id.btn_how_clear_issue).setOnClickListener { openHelpArticle(this, it) }
        findViewById<RightArrowItemView>(R.id.item_favorite_shops).setOnClickListener { openRepairShopFavorites(this, it) }
        findViewById<RightArrowItemView>(R.id.item_service_reminders).setOnClickListener { openVehicleServiceReminders(this, it) }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * RequestCodes gives each target class its own code, so the two checks cannot both match. Only
     * RESULT_OK triggers a reload. For example, a cancelled insurance edit returns RESULT_CANCELED
     * and leaves the list as it is, while a saved RSA profile returns RESULT_OK and calls
     * loadRSACardData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RequestCodes.getRequestCode(RSAProfileActivity::class.java) == requestCode && resultCode == Activity.RESULT_OK)
            presenter.loadRSACardData()
        if (RequestCodes.getRequestCode(AutoInsuranceActivity::class.java) == requestCode && resultCode == Activity.RESULT_OK)
            presenter.loadAutoInsuranceCardData()
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.safety_center_settings)

        initClick()

        // The stored value is applied before the listener is attached, so setting the initial
        // state cannot reach onScanAvailableChanged and write the same value back.
        findViewById<SwitchItemView>(R.id.switch_enable_scan_available).setChecked(mSafetyDao.getScanAvailableEnable(presenter.vehicleId))
        findViewById<SwitchItemView>(R.id.switch_enable_scan_available).setOnSwitchListener { enabled ->
            onScanAvailableChanged(
                this,
                enabled
            )
        }

        // add_rsa_profile stays visible whatever the list holds, unlike add_auto_insurance, which
        // onLoadAutoInsuranceDataSucceed hides once profiles exist.
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.add_rsa_profile)).subscribe { onNewRsaProfileClick(this, it) }
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = sosProfileAdapter
        findViewById<RecyclerView>(R.id.recycler_view).setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        // Draws a 0.5dp line between rows, inset on the left by the "middle" dimension and on the
        // right by the zero dimension.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(this, R.color.line))
                .size(DisplayUtils.dp2px(0.5f))
                .marginResId(R.dimen.middle, R.dimen.dp_0)
                .build()
        )
        // Item clicks open the edit flow for the tapped RSA profile.
        sosProfileAdapter.setOnItemClickListener { adapter, view, position ->
            onRsaProfileItemClick(this, adapter, view, position)
        }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.add_auto_insurance)).subscribe { onNewAutoInsuranceClick(this, it) }
        findViewById<RecyclerView>(R.id.rv_auto_insurance).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_auto_insurance).adapter = autoInsuranceProfileAdapter
        // Same divider as the RSA list, so both profile lists look alike.
        findViewById<RecyclerView>(R.id.rv_auto_insurance).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(this, R.color.line))
                .size(DisplayUtils.dp2px(0.5f))
                .marginResId(R.dimen.middle, R.dimen.dp_0)
                .build()
        )
        autoInsuranceProfileAdapter.setOnItemClickListener { adapter, view, position ->
            onAutoInsuranceItemClick(this, adapter, view, position)
        }

        // Data is requested only after every adapter and listener is bound, so each presenter
        // callback finds its views ready.
        presenter.start()
        // The two URL requests answer through showFindInsuranceSavings and
        // showInsuranceRecentQuotes, which decide whether each row is shown.
        presenter.getInsuranceSavingsUrl()
        presenter.getInsuranceRecentQuotesUrl()

        val switchItemView = findViewById<SwitchItemView>(R.id.switch_enable_scan_available)
        SkinUtils.setSwitchColor(switchItemView)
        // These sections are only shown in the US
        if (AppConfig.isUS()) {
            findViewById<SectionItemView>(R.id.tv_insurance_quote).show()
            findViewById<LinearLayout>(R.id.ll_insurance_quote).show()
        } else {
            gone(findViewById(R.id.tv_insurance_quote))
            gone(findViewById(R.id.ll_insurance_quote))
        }
        // Hidden in every region, after and apart from the US check above.
        gone(findViewById<SwitchItemView>(R.id.switch_keep_my_rate_always_the_cheapest))
    }

    override fun loadRSAFailed() {
    }

    override fun loadAutoFailed() {

    }

    /**
     * An empty list hides the RecyclerView, leaving only the add row; a non-empty list shows one
     * row per card.
     */
    override fun onLoadRSACardDataSucceed(list: List<MemberShipCardResponse>) {
        findViewById<LinearLayout>(R.id.rootView).beginDelayedTransition
        sosProfileAdapter.setNewData(list)
        findViewById<RecyclerView>(R.id.recycler_view).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Visibility of the list and the add row is kept mutually exclusive. For example, two profiles
     * show rv_auto_insurance and hide add_auto_insurance, while zero profiles do the reverse, so
     * at most one insurance profile entry point is offered once data exists.
     */
    override fun onLoadAutoInsuranceDataSucceed(list: List<AutoInsuranceBean>) {
        findViewById<LinearLayout>(R.id.rootView).beginDelayedTransition
        autoInsuranceProfileAdapter.setNewData(list)
        if (list.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rv_auto_insurance).visibility = View.VISIBLE
            findViewById<RightArrowItemView>(R.id.add_auto_insurance).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rv_auto_insurance).visibility = View.GONE
            findViewById<RightArrowItemView>(R.id.add_auto_insurance).visibility = View.VISIBLE
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" the same way, so either hides the row. Any other value
     * shows it and replaces the earlier click listener with one that captures this url.
     */
    override fun showFindInsuranceSavings(url: String?) {
        findViewById<LinearLayout>(R.id.rootView).beginDelayedTransition
        if (TextUtils.isEmpty(url)) {
            findViewById<RightArrowItemView>(R.id.item_find_insurance).visibility = View.GONE
        } else {
            findViewById<RightArrowItemView>(R.id.item_find_insurance).visibility = View.VISIBLE
            findViewById<RightArrowItemView>(R.id.item_find_insurance).setOnClickListener { openInsuranceSavingsUrl(url, it) }
        }
    }

    /**
     * Follows the same rule as showFindInsuranceSavings, but for the recent quotes row.
     */
    override fun showInsuranceRecentQuotes(url: String?) {
        findViewById<LinearLayout>(R.id.rootView).beginDelayedTransition
        if (TextUtils.isEmpty(url)) {
            findViewById<RightArrowItemView>(R.id.item_recent_quotes).visibility = View.GONE
        } else {
            findViewById<RightArrowItemView>(R.id.item_recent_quotes).visibility = View.VISIBLE
            findViewById<RightArrowItemView>(R.id.item_recent_quotes).setOnClickListener { openInsuranceRecentQuotesUrl(url, it) }
        }
    }

    /**
     * Only updates the switch state; the switch itself is set to gone in onCreate, so the change
     * is not visible.
     */
    override fun showKeepMyRateAlwaysTheCheapestSwitch(checked: Boolean) {
        findViewById<SwitchItemView>(R.id.switch_keep_my_rate_always_the_cheapest).setCheckedSilently(checked)
    }
}
