/*
 * Shows the full detail of one safety issue. It opens through start, which puts the issue, a
 * transition name and an action type into the intent. onCreate hands that intent to the injected
 * presenter, which calls back into the view methods to fill the cells of the lay_container layout.
 * The view methods are onSetIssue, onGetDetails, onGetRepairShopsResult, onGetOffersResult and
 * showAdView. Menu items, the clear-codes button, the feedback widget and the share widget send
 * user actions back to the presenter or to the share and support helpers. The dtcCode field is set
 * in onGetDetails and read later by the clear-codes click. The action extra decides how
 * finishWithAction leaves the screen.
 */
package us.tallerio.zus.safety.ui.activity.issuedetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.CallbackManager
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatButton
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.entity.safety.IssueInformation
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ad.NativeAdView
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bucks.fragment.main.webview.WebViewUriRouter
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.ui.SafetyScanCenterActivity
import us.tallerio.zus.safety.ui.widget.HelpfulFeedbackListener
import us.tallerio.zus.safety.ui.widget.IssueDetailOfferListCardView
import us.tallerio.zus.safety.ui.widget.IssueDetailRepairShopCardView
import us.tallerio.zus.safety.ui.widget.IssueDetailVideoCard
import us.tallerio.zus.safety.ui.widget.SafetyFeedbackView
import us.tallerio.zus.safety.ui.widget.SafetyIssueDetailCell
import us.tallerio.zus.safety.ui.widget.SafetyIssueView
import us.tallerio.zus.safety.ui.widget.SafetyShareView
import us.tallerio.zus.safety.ui.widget.ShareCallback
import us.tallerio.zus.timeline.ui.event.TLClearRateUsEvent
import us.tallerio.zus.timeline.ui.widget.RateUsView
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.CommunityIssueCodeView
import app.config.RequestCodes
import app.share.config.ShareHelper
import app.sharing.FacebookActivityHandler

class SafetyCenterIssueDetailActivity :
    ZusActivity(R.layout.activity_safety_center_issue_detail),
        SafetyCenterIssueDetailContract.View,
        HelpfulFeedbackListener, FacebookActivityHandler,
        ShareCallback {

    /**
     * Holds the intent key for the action type and the two action values; the other extras use the
     * plain keys "issue" and "transitionName".
     */
    companion object {
        private const val ACTION_TYPE_KEY = "action_type"

        const val ACTION_RESULT = 0
        const val ACTION_SCAN_CENTER = 1

        /**
         * Returns without starting anything when activity or issue is null, or when a SafetyIssue
         * has both id and obdPidCode blank; other Serializable types are not checked. The activity
         * starts for a result with a request code taken per class from RequestCodes. Example:
         * start(a, issue) with no view sends ACTION_SCAN_CENTER and passes no options bundle, so
         * there is no shared-element animation.
         */
        fun start(activity: Activity?, issue: Serializable?, view: View? = null, action: Int = ACTION_SCAN_CENTER) {
            if (activity == null) return
            if (issue == null) return
            if (issue is SafetyIssue && issue.id.isNullOrBlank() && issue.obdPidCode.isNullOrBlank())
                return

            val intent = Intent(activity, SafetyCenterIssueDetailActivity::class.java)
            intent.putExtra("issue", issue)
            // The value is null when no view is given; initData copies it onto safetyIssueView so
            // both ends of the scene transition use the same name.
            intent.putExtra("transitionName", view?.transitionName)
            intent.putExtra(ACTION_TYPE_KEY, action)
            activity.startActivityForResult(
                    intent,
                    RequestCodes.getRequestCode(SafetyCenterIssueDetailActivity::class.java),
                    if (view != null) ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair<View, String>(view, view.transitionName)).toBundle() else null
            )
        }
    }

    /**
     * Set by component.inject in injectComponent; onCreate uses it through initData, so injection
     * has to happen first.
     */
    @Inject
    lateinit var presenter: SafetyCenterIssueDetailContract.Presenter

    /**
     * Changed only when onGetDetails runs with showClearDTCMenu true; onClearCodeClick passes it
     * to the clear-code dialog, and it stays false otherwise.
     */
    private var dtcCode = false

    /**
     * Required by FacebookActivityHandler and passed to the Facebook share in onShareOnFacebook so
     * share results can come back.
     */
    override lateinit var callbackManager: CallbackManager

    fun isSwipeBackEnabled() = true

    override fun isEventBusEnabled() = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Both supertypes declare onActivityResult, so each one is called explicitly; leaving out the
     * Facebook call would stop callbackManager from getting share results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<ZusActivity>.onActivityResult(requestCode, resultCode, data)
        super<FacebookActivityHandler>.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For a DTC code, shows a dialog whose positive "rescan" button runs finishWithAction; closing
     * the dialog any other way keeps the screen open. A non-DTC clear finishes at once.
     */
    override fun onClearCodeFinished(isDTCCode: Boolean) {
        if (isDTCCode) {
            DialogFactory
                    .create(this)
                    .title(R.string.completed)
                    .content(R.string.clear_dtc_desc)
                    .positiveText(R.string.rescan)
                    .onPositive(::onRescanPositive)
                    .show()
        } else {
            finishWithAction()
        }
    }

    /**
     * initData must run before initView and bindCallbacks so the presenter has read the intent
     * before the widgets are wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super<ZusActivity>.onCreate(savedInstanceState)
        super<FacebookActivityHandler>.onCreate(savedInstanceState)
        initData()
        initView()
        bindCallbacks()
    }

    /**
     * When the presenter is in search mode nothing is inflated, but the method still returns true;
     * otherwise the action_menu icon is tinted with the current skin color.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!presenter.isSearch) {
            menuInflater.inflate(R.menu.menu_share, menu)
            menu.findItem(R.id.action_menu).icon?.setTint(SkinUtils.getColor(R.color.normal_text_or_icon))
        }
        return true
    }

    /**
     * Delivered through EventBus, which isEventBusEnabled turns on; replaces the rate-us cell with
     * the share cell.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TLClearRateUsEvent) {
        val parent = findViewById<LinearLayout>(R.id.lay_container)
        parent.beginDelayedTransition
        parent.removeView(findViewById<RateUsView>(R.id.cell_rate_us))
        findViewById<SafetyShareView>(R.id.cell_share).visibility = View.VISIBLE
    }

    /**
     * Blank causes, symptoms or description fall back to the please_search_on_Google text, while
     * cost and difficulty are passed through as given.
     */
    override fun onGetDetails(causes: String?, symptoms: String?, desc: String?, solutions: String?, cost: String?, repair_difficulty_level: String?, information: List<IssueInformation>?, repair_importance_level: String?, showClearDTCMenu: Boolean, isSearch: Boolean, videoId: String?, count: Long, isDTCCode: Boolean, settingsUrl: String?) {
        val parent = findViewById<LinearLayout>(R.id.lay_container)
        parent.beginDelayedTransition

        if (!causes.isNullOrBlank()) {
            findViewById<SafetyIssueDetailCell>(R.id.cell_causes).setContent(causes)
        } else {
            findViewById<SafetyIssueDetailCell>(R.id.cell_causes).setContent(resources.getString(R.string.please_search_on_Google))
        }

        if (!symptoms.isNullOrBlank()) {
            findViewById<SafetyIssueDetailCell>(R.id.cell_symptoms).setContent(symptoms)
        } else {
            findViewById<SafetyIssueDetailCell>(R.id.cell_symptoms).setContent(resources.getString(R.string.please_search_on_Google))
        }

        if (!desc.isNullOrBlank()) {
            findViewById<SafetyIssueDetailCell>(R.id.cell_description).setContent(desc)
        } else {
            findViewById<SafetyIssueDetailCell>(R.id.cell_description).setContent(resources.getString(R.string.please_search_on_Google))
        }

        findViewById<SafetyIssueDetailCell>(R.id.cell_solution).setContentAndHtml(solutions)

        // Checks the solution cell's visibility after setContentAndHtml, so these two steps must
        // stay in this order; the claim button and its divider appear only with a visible solution
        // and a non-empty settingsUrl.
        if (findViewById<SafetyIssueDetailCell>(R.id.cell_solution).isVisible() && !settingsUrl.isNullOrEmpty()) {
            findViewById<SkinCompatButton>(R.id.btn_claim).visibility = View.VISIBLE
            findViewById<View>(R.id.divider_claim).visibility = View.VISIBLE
            findViewById<SkinCompatButton>(R.id.btn_claim).setOnClickListener { onSettingsClick(settingsUrl, it) }
        } else {
            findViewById<SkinCompatButton>(R.id.btn_claim).visibility = View.GONE
            findViewById<View>(R.id.divider_claim).visibility = View.GONE
        }

        findViewById<SafetyIssueDetailCell>(R.id.cell_cost).setContent(cost)
        findViewById<SafetyIssueDetailCell>(R.id.cell_repair_difficulty).setContent(repair_difficulty_level)
        // Joins the entries as "key: value" lines, for example (A,1),(B,2) becomes "A: 1\nB: 2"; a
        // null or empty list leaves the cell unchanged.
        if (!information.isNullOrEmpty()) {
            val buffer = StringBuilder()
            information.forEach {
                when {
                    buffer.isNotEmpty() -> buffer.append("\n")
                }
                buffer.append("${it.key}: ${it.value}")
            }
            findViewById<SafetyIssueDetailCell>(R.id.cell_issue_Information).setContent(buffer.toString())
        }
        findViewById<SafetyIssueDetailCell>(R.id.cell_repair_importance).setContent(repair_importance_level)
        // The clear-codes cell is shown only when the presenter asks for it; for a non-DTC code
        // its text is replaced with the not_dtc_code_dec explanation.
        if (showClearDTCMenu) {
            findViewById<SafetyIssueDetailCell>(R.id.cell_clear_codes).visibility = View.VISIBLE
            dtcCode = isDTCCode
            if (!isDTCCode) {
                findViewById<SafetyIssueDetailCell>(R.id.cell_clear_codes).setContent(getString(R.string.not_dtc_code_dec))
            }
        }
        if (!isSearch) {
            findViewById<SafetyFeedbackView>(R.id.cell_feedback).visibility = View.VISIBLE
        }
        if (videoId != null) {
            findViewById<IssueDetailVideoCard>(R.id.card_video).setVideoId(videoId, presenter.issueCode)
        }
        ModuleEvent("safety_dtc_helpful_show").log()

        // A negative count leaves the community view unchanged; a count of 0 still shows it.
        if (count >= 0) {
            findViewById<CommunityIssueCodeView>(R.id.community_issue_code).apply {
                setTimes(count)
                setMessage(resources.getString(R.string.issue_code_community_msg, presenter.issueCode))
                visibility = View.VISIBLE
            }
        }

        findViewById<SafetyIssueDetailCell>(R.id.cellDisclaimer).apply {
            setContentNoLink(ResourceUtils.getString(R.string.disclaimer_content))
            visibility = View.VISIBLE
        }
    }

    /**
     * The answer always goes to the presenter. A yes removes the feedback cell and asks the
     * presenter whether to show rate-us, with the subscription tied to the activity's destroy. A
     * no opens the feedback input.
     */
    override fun onGetIsHelpful(isHelpful: Boolean) {
        presenter.sendIsHelpful(isHelpful)
        if (isHelpful) {
            val parent = findViewById<LinearLayout>(R.id.lay_container)
            parent.beginDelayedTransition
            parent.removeView(findViewById<SafetyFeedbackView>(R.id.cell_feedback))
            presenter.showRateUs
                    .compose(bindToDestroy<Any>())
                    .subscribe(object : CancellableObserver<Any>() {
                        // The emitted value is cast to Boolean, so showRateUs must emit Boolean
                        // values.
                        override fun onNext(shouldRateUs: Any) {
                            findViewById<RateUsView>(R.id.cell_rate_us).show(shouldRateUs as Boolean)
                        }
                    })
        } else {
            findViewById<SafetyFeedbackView>(R.id.cell_feedback).showInput()
        }
    }

    override fun onGetMessage() {
        // Opens a support request screen with a tag that marks it as coming from issue details.
        ZendeskHelper(this).createRequestActivity(arrayOf("via_issue_details"))
    }

    override fun onGetRepairShopsResult(repairShopsResult: List<TLRepairShopDo>, myLatLng: LatLng) {
        findViewById<IssueDetailRepairShopCardView>(R.id.card_repair_shop).setData(repairShopsResult, myLatLng)
    }

    override fun onGetOffersResult(offerList: List<IssueOfferResult>, latLng: LatLng) {
        findViewById<IssueDetailOfferListCardView>(R.id.card_offer_list).setData(offerList, latLng)
    }

    override fun onGetAsc(ascDescription: String?, ascImgUrl: String?, ascPageLink: String?) {
    }

    /**
     * Search and share are handled by the presenter; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                presenter.searchOnGoogle(this)
                true
            }
            R.id.action_share -> {
                presenter.share()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A blank title or code leaves the existing text of the header view unchanged.
     */
    override fun onSetIssue(title: String?, code: String?) {
        if (!title.isNullOrBlank()) {
            findViewById<SafetyIssueView>(R.id.safetyIssueView).findViewById<TextView>(R.id.tvTitle).text = title
        }
        if (!code.isNullOrBlank()) {
            findViewById<SafetyIssueView>(R.id.safetyIssueView).findViewById<TextView>(R.id.tvCodeAndTime).text = code
        }
    }

    override fun onShare() {
        ShareHelper.shareText(this, getString(R.string.share_more) + "\nhttps://bit.ly/3hsiNjs")
    }

    /**
     * Nothing is shared until the presenter emits a user id; the shared link includes
     * presenter.issueCode and that id as query values.
     */
    override fun onShareOnFacebook() {
        ModuleEvent("safety_center_helpful_yes_share_on_fb").log()
        presenter.userId.compose(bindToDestroy()).subscribe(object : CancellableObserver<String>() {
            override fun onNext(userId: String) {
                ShareHelper.facebook(this@SafetyCenterIssueDetailActivity, callbackManager)
                        .shareLink("https://www.shop.example/products/smart-vehicle-health-monitor-mini?header=n&utm_source=app&utm_medium=share&utm_campaign=issue_detail_helpful&utm_term=code_${presenter.issueCode}&utm_content=user_$userId")
            }
        })

    }

    /**
     * Both ad slots load against this activity as their lifecycle owner.
     */
    override fun showAdView() {
        findViewById<NativeAdView>(R.id.adView).loadFromActivity(lifecycleOwner = this)
        findViewById<NativeAdView>(R.id.adViewBottom).loadFromActivity(lifecycleOwner = this)
    }

    /**
     * Sends helpful/not-helpful answers and share taps from the two widgets to this activity.
     */
    private fun bindCallbacks() {
        findViewById<SafetyFeedbackView>(R.id.cell_feedback).feedbackCallback = this
        findViewById<SafetyShareView>(R.id.cell_share).shareCallback = this
    }

    /**
     * Uses the dtcCode value that onGetDetails last recorded.
     */
    private fun onClearCodeClick(view: View) {
        presenter.showClearCodeDialog(this, dtcCode)
    }

    private fun onArticleClick(view: View) {
        ZendeskHelper(this).openArticle(5557641716237)
    }

    private fun onRescanPositive(dialog: MaterialDialog, action: DialogAction) {
        finishWithAction()
    }


    /**
     * Parses the settings URL and routes it together with the presenter's settingUrlData.
     */
    private fun onSettingsClick(url: String, view: View) {
        WebViewUriRouter.parseUri(this, Uri.parse(url), presenter.settingUrlData)
    }

    /**
     * Reads the action extra, which defaults to ACTION_RESULT. ACTION_SCAN_CENTER opens the scan
     * center without setting a result, and every other value sets RESULT_OK for the caller. The
     * screen always finishes.
     */
    private fun finishWithAction() {
        val action = intent.getIntExtra(ACTION_TYPE_KEY, ACTION_RESULT)
        when (action) {
            ACTION_SCAN_CENTER -> {
                startActivity(Intent(this, SafetyScanCenterActivity::class.java))
            }
            ACTION_RESULT -> {
                setResult(Activity.RESULT_OK)
            }
            else -> {
                setResult(Activity.RESULT_OK)
            }
        }
        finish()

    }

    /**
     * The presenter reads the intent first; the transition name is then applied so the shared
     * element matches the launching view.
     */
    private fun initData() {
        presenter.initData(intent)
        findViewById<SafetyIssueView>(R.id.safetyIssueView).transitionName = intent.getStringExtra("transitionName")
    }

    /**
     * Binds the video card to this activity's lifecycle and wires the clear-codes and disclaimer
     * click handlers.
     */
    private fun initView() {
        setTitle(R.string.issue_details)
        findViewById<IssueDetailVideoCard>(R.id.card_video).bindLifecycle(lifecycle)
        findViewById<SkinCompatButton>(R.id.btn_clear_codes).setOnClickListener(::onClearCodeClick)
        findViewById<SafetyIssueDetailCell>(R.id.cellDisclaimer).setOnClickListener(::onArticleClick)
    }
}
