/*
 * Shows the premium free-invites screen. On create it builds the description text with a tappable
 * learn-more link, wires the subscribe button, then asks the injected presenter to check the
 * subscription. The presenter answers through onGetIsPremium, which calls show on the premium info
 * and list views or shows only the subscribe button. It then fills the invite list through
 * onGetList, which goes to a lazily created adapter.
 */
package us.tallerio.zus.app.ui.activity.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_premium_invate.*

import model.code.AccessCode

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.adapter.PremiumInviteAdapter
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.util.ZendeskHelper

class PremiumInviteActivity : ZusActivity(R.layout.activity_premium_invate), PremiumInviteContract.View {

    @Inject
    lateinit var presenter: PremiumInviteContract.PremiumInviteContractPresenter

    companion object Launcher {

        /**
         * Builds an explicit intent with no extras, since the screen loads everything it shows
         * through the presenter.
         */
        fun start(context: Context) {
            val intent = Intent(context, PremiumInviteActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access, which also attaches it to recyclerView; NONE skips locking, so it
     * must only be touched from one thread.
     */
    private val adapter: PremiumInviteAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PremiumInviteAdapter().also { recyclerView.adapter = it }
    }

    private fun initView() {

        // LinkMovementMethod lets taps reach a ClickableSpan in the text; without it
        // ArticleLinkSpan would never fire.
        tvDescription.movementMethod = LinkMovementMethod.getInstance()
        val builder = SpannableStringBuilder(getString(R.string.to_express_our_thank))
        builder.append(" ")

        // The learn-more string is passed with a color span, an underline span and a click span,
        // so only that phrase after the thank-you text is styled and tappable.
        SpanStyler.appendWithSpan(
                getString(R.string.learn_more),
                builder,
                ForegroundColorSpan(ResourceUtils.getColor(R.color.color_38fdc0)),
                UnderlineSpan(),
                ArticleLinkSpan()
        )

        tvDescription.text = builder

        ViewClicks.clicks(btnSubscribe) {
            MileageSubscriptionActivity.start(btnSubscribe.context)
        }
    }

    /**
     * Opens a fixed help article through ZendeskHelper, using the tapped widget's context.
     */
    class ArticleLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            ZendeskHelper(widget.context).openArticle(360058431732)
        }
    }

    /**
     * The presenter is lateinit, so this injection must have run before onCreate calls
     * checkPremium, or access throws UninitializedPropertyAccessException.
     */
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.premium_free_invites_program)
        initView()
        presenter.checkPremium()
    }

    /**
     * With true, the info and list views are shown and the list arrives separately through
     * onGetList. With false, only the subscribe button is shown.
     */
    override fun onGetIsPremium(isPremium: Boolean) {
        if (isPremium) {
            show(llPremiumInfo, llPremiumList)
        } else {
            btnSubscribe.show()
        }
    }

    /**
     * The first call here creates the adapter and binds it to recyclerView.
     */
    override fun onGetList(result: List<AccessCode>) {
        adapter.setList(result)
    }
}
