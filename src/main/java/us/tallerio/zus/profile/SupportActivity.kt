/*
 * Builds the support screen as a set of click handlers that each open help content, a request
 * form, a web page or a debug-log upload. The privacy policy and terms rows fetch the common
 * config on every click and open the URL it carries, while the license row uses a fixed URL.
 * Sending the debug log posts a feedback entry and reports the outcome with a toast through
 * FeedbackSendObserver.
 */
package us.tallerio.zus.profile

import android.os.Bundle
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_layout_support.*
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.util.ZendeskHelper

class SupportActivity : ZusActivity(R.layout.activity_layout_support) {

    @Inject
    lateinit var mCommonDao: CommonDataSource

    private fun initClick() {

        mFaq.setOnClickListener {
            ZendeskHelper(this).openZendeskHelpCenter()
        }
        mSupport.setOnClickListener {
            // Asks before opening the request form: the positive button continues to it, the
            // negative one opens the help center instead.
            DialogFactory.create(this).title(R.string.tips)
                    .content(R.string.we_strongly_recommend_that)
                    .positiveText(R.string._continue)
                    .onPositive { _, _ -> ZendeskHelper(this).openSendARequestActivity() }
                    .negativeText(R.string.help_center)
                    .onNegative { _, _ -> ZendeskHelper(this).openZendeskHelpCenter() }
                    .show()
        }

        mFeedback.setOnClickListener {
            ZendeskHelper(this).createRequestActivity(
                    arrayOf("via_feature_request"))
        }

        mPrivacyPolicy.setOnClickListener {
            // The config is fetched on each click rather than kept, so the latest privacyPolicyUrl
            // is used; nothing opens if the config never emits, since only onNext opens the page.
            mCommonDao.getCommonConfig().compose(bindToDestroy()).subscribe(object : CancellableObserver<AppConfig>() {

                override fun onNext(result: AppConfig) {
                    UrlOpener.openUrl(this@SupportActivity, result.privacyPolicyUrl, getString(R.string.support_private_policy))
                }
            })
        }

        mTermsService.setOnClickListener {
            // Same fetch-then-open pattern as the privacy row, using termsOfServiceUrl.
            mCommonDao.getCommonConfig().compose(bindToDestroy()).subscribe(object : CancellableObserver<AppConfig>() {

                override fun onNext(result: AppConfig) {
                    UrlOpener.openUrl(this@SupportActivity, result.termsOfServiceUrl, getString(R.string.support_term_of_service))
                }
            })
        }

        mUserLicenseAgreement.setOnClickListener {
            UrlOpener.openUrl(this, "https://www.vendor.example/pages/app-end-user-license-agreement",
                    ResourceUtils.getString(R.string.support_user_license_agreement))
        }

        mSendDebugLog.setOnClickListener {
            // The upload starts only after confirmation; the negative button just closes the
            // dialog.
            DialogFactory.create(this).title(R.string.confirm)
                    .content(R.string.send_debug_log_dialog_content)
                    .positiveText(R.string.send)
                    .onPositive { _, _ -> sendDebugLog() }
                    .negativeText(R.string.cancel)
                    .show()
        }

        mReportWrongMiles.setOnClickListener {
            ZendeskHelper(this).openArticle(5557641716237L)
        }
    }

    private fun sendDebugLog() {
        // Posts a feedback entry titled Debug Log with empty text and zero as the last argument,
        // then hands the result to FeedbackSendObserver.
        mCommonDao.sendFeedbackV2("Debug Log", "", 0)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(FeedbackSendObserver())
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.profile_support)

        initClick()
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity and reports only through
     * toasts.
     */
    class FeedbackSendObserver : CancellableObserver<Boolean>() {

        override fun onError(e: Throwable) {
            // The base error handling runs first, then the failure toast.
            super.onError(e)
            ToastUtils.show(R.string.failed)
        }

        override fun onNext(result: Boolean) {
            ToastUtils.show(R.string.successful)
        }
    }
}
