/*
 * Shows a referral screen where the user can edit a share message, copy an invite code, share
 * through several apps, and see reward figures and a list of invitees. On creation, click and text
 * listeners are wired first, then the share text and share link are loaded together, the terms
 * text is built, and the view model's board and invitees requests are started and observed. The
 * editable message is mirrored into shareText, which finish() writes back to the user store so the
 * next visit starts from it. Failing to load the link shows a dialog that closes the screen.
 */
package us.tallerio.zus.referral.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.facebook.CallbackManager
import io.reactivex.Single
import javax.inject.Inject
import app.sharing.FacebookActivityHandler
import app.share.config.ShareHelper
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.entity.referral.ReferralShare
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ClipboardUtil
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.service.ReferralService
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusVBActivity
import us.tallerio.zus.base.parseState
import us.tallerio.zus.databinding.ActivityReferralProgramBinding
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.clickVararg
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.util.ZendeskHelper

/**
 * Activity that also implements the Facebook handler interface, so Facebook share results are
 * routed through both supertypes.
 */
class ReferralProgramActivity : ZusVBActivity(), FacebookActivityHandler {
    @Inject
    lateinit var userManager: AccountService

    /**
     * Passed to the Facebook share helper when that button is tapped.
     */
    override lateinit var callbackManager: CallbackManager

    private lateinit var bodyBinding: ActivityReferralProgramBinding

    /**
     * Stays empty until loadShareData receives a non-null URL from the referral service.
     */
    private var shareLink = ""
    /**
     * Holds the message to persist: set from the stored text on load, updated by every edit in the
     * field, and saved in finish().
     */
    private var shareText = ResourceUtils.getString(R.string.share_default_text)

    override fun injectComponent(component: ZusComponent) = component.inject(this)

    override fun provideContentViewBinding(): ViewBinding? {
        bodyBinding = ActivityReferralProgramBinding.inflate(layoutInflater)
        return bodyBinding
    }

    /**
     * Both supertypes define onActivityResult, so each is called explicitly to let the Facebook
     * callback see results as well as the base activity.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<ZusVBActivity>.onActivityResult(requestCode, resultCode, data)
        super<FacebookActivityHandler>.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * initClick runs before loadShareData, so the text watcher is already attached when the loaded
     * message is put into the field and shareText picks it up.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super<ZusVBActivity>.onCreate(savedInstanceState)
        super<FacebookActivityHandler>.onCreate(savedInstanceState)
        setTitle(R.string.new_referral_program)
        initClick()
        loadShareData()
        initView()
        observeViewModel()
    }

    /**
     * Created lazily on first use, which happens when initView attaches it to the list.
     */
    private val inviteesAdapter by lazy {
        ReferralInviteesAdapter()
    }

    private val viewModel: ReferralRequestViewModel by viewModels()

    /**
     * Single.zip emits only after both the stored share text and the share link succeed; an error
     * from either source reaches onError.
     */
    private fun loadShareData() {
        Single.zip(
            userManager.mUserDao.getProgramShareText(ResourceUtils.getString(R.string.share_default_text))
                .map {
                    // Records the stored text before zipping, so shareText reflects it even if the
                    // link request later fails.
                    shareText = it
                    it
                },
            ReferralService.shareLink(),
            { shareContent: String, shareLink: ReferralShare ->
                Pair(
                    shareContent,
                    shareLink
                )
            }
        )
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .subscribe(object : CancellableObserver<Pair<String, ReferralShare>>() {
                override fun onNext(result: Pair<String, ReferralShare>) {
                    val shareContent = result.first
                    val shareLink = result.second
                    val shareUrl = shareLink.shareLink
                    val inviteCode = shareLink.inviteCode
                    // With no invite code, the message field and code label are left unchanged.
                    if (inviteCode != null) {
                        // Only the default message has its placeholder filled: with invite code
                        // "AB12CD", each "XXXXXX" becomes "AB12CD"; a text the user saved earlier
                        // is shown as is.
                        bodyBinding.etShareContent.setText(if (shareContent == ResourceUtils.getString(R.string.share_default_text)) {
                            shareContent.replace("XXXXXX", inviteCode, false)
                        } else shareContent)
                        bodyBinding.tvInviteCode.text = inviteCode
                    }
                    // A response without a URL is handled as a failure, so the screen closes
                    // through onFailed's dialog.
                    if (shareUrl != null) {
                        this@ReferralProgramActivity.shareLink = shareUrl
                    } else {
                        onFailed()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onFailed()
                }
            })
    }

    /**
     * Handed to the share helpers for the apps that take it, to show an alert when the chosen app
     * is not installed.
     */
    private val appNotInstalledAction: () -> Unit = {
        DialogFactory.create(this@ReferralProgramActivity)
            .title(R.string.oops)
            .content(R.string.this_app_has_not_been_installed)
            .positiveText(R.string.ok)
            .show()
    }

    /**
     * 分享
     */
    private fun shareClick(v: View) {
        // The link is used only by the Facebook branch; the other targets send the field's current
        // text, with the subject string where they take one.
        val link = shareLink
        val content = ResourceUtils.getString(R.string.share_the_subject)
        val text = bodyBinding.etShareContent.text.toString()
        // Compares the clicked view against each button; a view that matches none yields null and
        // no event is logged.
        val eventName = when (v) {
            bodyBinding.btnFb -> {
                ShareHelper.facebook(this, callbackManager).shareLink(link)
                "referral_share_Facebook"
            }
            bodyBinding.btnWhatsApp -> {
                ShareHelper.whatsapp(this, appNotInstalledAction).shareText(content, text)
                "referral_share_WhatsApp"
            }
            bodyBinding.btnMessenger -> {
                ShareHelper.messenger(this, appNotInstalledAction).shareText(content, text)
                "referral_share_Messenger"
            }
            bodyBinding.btnEmail -> {
                ShareHelper.shareEmail(this, content, text)
                "referral_share_Email"
            }
            bodyBinding.btnTwitter -> {
                ShareHelper.twitter(this, appNotInstalledAction).shareText(content, text)
                "referral_share_Twitter"
            }
            bodyBinding.btnMore -> {
                ShareHelper.shareText(this, text)
                "referral_share_More"
            }
            else -> null
        }
        if (eventName != null) ModuleEvent(eventName).log()
    }

    /**
     * Sets up the copy action, the six share buttons, the message watcher and the two learn-more
     * buttons.
     */
    private fun initClick() {
        // Copies whatever the code label shows; before loading finishes, that is the layout's
        // initial text.
        bodyBinding.tvInviteCode.setOnClickListener {
            ClipboardUtil.copyToClipboard(this@ReferralProgramActivity, bodyBinding.tvInviteCode.text.toString())
            ToastUtils.show(R.string.code_copied_to_clipboard)
            ModuleEvent("referral_code_copied").log()
        }
        arrayOf<View>(
            bodyBinding.btnFb,
            bodyBinding.btnWhatsApp,
            bodyBinding.btnMessenger,
            bodyBinding.btnEmail,
            bodyBinding.btnTwitter,
            bodyBinding.btnMore
        )
            .clickVararg {
                shareClick(it)
            }
        // Keeps shareText equal to the field after each change, including changes made by setText.
        bodyBinding.etShareContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                shareText = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        bodyBinding.btnFriendsRedeemLearnMore.setOnClickListener {
            UrlOpener.openWithToken(this@ReferralProgramActivity, "https://links.example/r/redeem")
        }
        bodyBinding.btnInviteLearnMore.setOnClickListener {
            ZendeskHelper(this@ReferralProgramActivity).openArticle(5606314421517L)
        }
    }

    /**
     * Builds the terms text from two strings joined around the learn-more label, making the email
     * address and the label clickable.
     */
    private fun initView() {
        val learnMore = ResourceUtils.getString(R.string.learn_more)
        val string = ResourceUtils.getString(R.string.program_us_only_one) + learnMore + " " + ResourceUtils.getString(R.string.program_us_only_two)
        val startMailto = string.indexOf("team@app.example")
        val mailtoLen = "team@app.example".length
        val learnMoreStart = string.indexOf(learnMore)
        val learnMoreLen = learnMore.length
        val spannableString = SpannableString(string)
        // Spans are added only when both substrings are found; indexOf gives the first match, so
        // with learnMore at index 40 and length 10 the span covers 40 to 50.
        if (learnMoreStart != -1 && startMailto != -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // ACTION_SENDTO with a mailto URI targets email apps; a failure to start the
                    // chooser is caught and only printed.
                    val data = Intent(Intent.ACTION_SENDTO)
                    data.type = "text/plain"
                    data.data = Uri.parse("mailto:team@app.example")
                    try {
                        this@ReferralProgramActivity.startActivity(Intent.createChooser(data, ""))
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }, startMailto, startMailto + mailtoLen,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ZendeskHelper(this@ReferralProgramActivity).openArticle(4466398787597L)
                }
            }, learnMoreStart, learnMoreStart + learnMoreLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The link colour applies to both clickable spans.
            bodyBinding.tvReferralProgramTerms.setLinkTextColor(ResourceUtils.getColor(R.color.active_text_or_icon_light))
            bodyBinding.tvReferralProgramTerms.text = spannableString
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
            bodyBinding.tvReferralProgramTerms.movementMethod = LinkMovementMethod.getInstance()
        } else {
            bodyBinding.tvReferralProgramTerms.text = string
        }
        // The invitee list uses a vertical layout with an inset divider between rows.
        bodyBinding.rvInvitees.layoutManager = LinearLayoutManager(this)
        bodyBinding.rvInvitees.adapter = inviteesAdapter
        bodyBinding.rvInvitees.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this@ReferralProgramActivity)
                .marginResId(R.dimen.dp_14, R.dimen.dp_0)
                .color(SkinUtils.getColor(this@ReferralProgramActivity, R.color.line))
                .build()
        )
    }

    /**
     * The dialog cannot be cancelled, so the only exit is the button, which dismisses it and
     * closes the activity.
     */
    private fun onFailed() {
        DialogFactory.create(this)
            .cancelable(false)
            .title(R.string.alert)
            .content(R.string.failed_try_again)
            .positiveText(R.string.got_it)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Both requests start once the lifecycle reaches CREATED; their results arrive through the
        // LiveData observed below.
        lifecycleScope.launchWhenCreated {
            viewModel.requestBucksReferralBoard()
            viewModel.requestBucksReferralInvitees()
        }
        // parseState calls the lambda with the board data; money values are formatted and given a
        // "$" prefix.
        viewModel.boardDataState.observe(this) {
            parseState(it, {
                bodyBinding.tvClaimedValue.text = it.claimedNum.toString()
                bodyBinding.tvInUseValue.text = it.usedNum.toString()
                bodyBinding.tvExtraRewardValue.text = "$" + NumberFormatUtils.formatMoney(it.extraReward)
                bodyBinding.tvTotalEarnedValue.text = "$" + NumberFormatUtils.formatMoney(it.totalEarned)
            })
        }
        viewModel.inviteesDataState.observe(this) {
            parseState(it, {
                // The invitees section is hidden when the list is empty and shown otherwise, and
                // the adapter gets the new list either way.
                bodyBinding.clInvitees.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                inviteesAdapter.setNewData(it)
            })
        }
    }

    /**
     * Saves the message as the activity closes: if the user cleared the field, or left only
     * spaces, the default text is saved instead, so the next load fills in the invite code again.
     */
    override fun finish() {
        super.finish()
        if (shareText.isBlank()) shareText = ResourceUtils.getString(R.string.share_default_text)
        userManager.mUserDao.setProgramShareText(shareText)
    }

    companion object {
        /**
         * Starts the screen and, when an event name is given, logs it right after the start
         * request.
         */
        fun start(context: Context, eventName: String? = null) {
            val intent = Intent(context, ReferralProgramActivity::class.java)
            context.startActivity(intent)
            eventName?.let { ModuleEvent(it).log() }
        }
    }
}
