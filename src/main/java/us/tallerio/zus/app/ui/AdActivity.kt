/*
 * A transparent activity that opens a landing URL and closes at once. The companion starters put a
 * URL and an optional type into the intent. onCreate resolves the URL from the intent, or else
 * from the common config's activity entrance URL, or else from a built default. It hands the URL
 * to UrlOpener, adding the session id for internal ads, then finishes and cancels the push-ad
 * notification.
 */
package us.tallerio.zus.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.compression.NetworkHelper
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.notice.data.NoticeType
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.UrlOpener
import ads.source.AdSource
import ads.source.PushBean

class AdActivity : ZusActivity(R.layout.activity_transparent) {

    /**
     * Injected through injectComponent; it is read only when the intent carries no landing URL.
     */
    @Inject
    lateinit var mCommonDao: CommonDataSource

    companion object {
        /**
         * Intent extra keys shared by the starters, loadLandingUrl and openUrl.
         */
        private const val landingPageUrlParam = "PARAM_LANDINGPAGE_URL"
        private const val typeParam = "PARAM_TYPE"

        fun startLauncher(context: Context, url: String) {
            startWithParams(context, url, null)
        }

        /**
         * startMileage and startMain pass an empty URL with the "internal" type, so the URL comes
         * from the config path.
         */
        fun startMileage(context: Context) {
            startWithParams(context, "", "internal")
        }

        fun startMain(context: Context) {
            startWithParams(context, "", "internal")
        }

        fun startPush(context: Context, bean: PushBean) {
            // Push intents carry the bean's own type, so whether the session id is added depends
            // on that type.
            val intent = buildPushIntent(context, bean)
            context.startActivity(intent)
        }

        fun startPushDialog(context: Context, url: String) {
            startWithParams(context, url, "internal")
        }

        private fun buildPushIntent(context: Context, pushBean: PushBean): Intent {
            val intent = Intent(context, AdActivity::class.java)
            intent.putExtra(typeParam, pushBean.type)
            intent.putExtra(landingPageUrlParam, pushBean.content_url)
            return intent
        }

        private fun startWithParams(context: Context, landingPageUrl: String, type: String?) {
            val intent = Intent(context, AdActivity::class.java)
            intent.putExtra(landingPageUrlParam, landingPageUrl)
            // A null or empty type leaves the extra absent, so openUrl later reads null for it.
            if (!TextUtils.isEmpty(type)) {
                intent.putExtra(typeParam, type)
            }
            context.startActivity(intent)
        }

        private fun defaultLandingUrl(): String {
            // The default URL carries the app version name as utm_content.
            return "https://r.app.example/r/win?utm_source=app&utm_medium=activity_start_up" +
                "&utm_content=" + NetworkHelper.getVersionName(ZusApplication.getContext())
        }
    }

    private fun loadLandingUrl() {
        val landingPageUrl = intent.getStringExtra(landingPageUrlParam)
        // A missing or empty extra triggers the config fetch, whose subscription is bound with
        // bindToDestroy.
        if (TextUtils.isEmpty(landingPageUrl)) {
            mCommonDao.getCommonConfig()
                .compose(bindToDestroy<AppConfig>())
                .subscribe(object : CancellableObserver<AppConfig>() {
                    override fun onNext(config: AppConfig) {
                        // A blank entrance URL in the config falls back to the built default URL.
                        if (!TextUtils.isEmpty(config.activityEntranceUrl)) {
                            openUrl(config.activityEntranceUrl)
                        } else {
                            openUrl(defaultLandingUrl())
                        }
                    }
                })
        } else {
            openUrl(landingPageUrl)
        }
    }

    private fun openUrl(url: String?) {
        if (AdSource.isInternalAd(intent.getStringExtra(typeParam))) {
            var finalUrl = url
            // Internal ads get the session id as a query parameter
            if (!TextUtils.isEmpty(ApiConfig.parseSessionId)) {
                finalUrl = String.format("%s%ssid=%s", url, if (url?.contains('?') == true) "&" else "?", ApiConfig.parseSessionId)
            }
            UrlOpener.openUrl(this, finalUrl)
        } else {
            UrlOpener.openUrl(this, url)
        }
    }

    override fun useToolbar(): Boolean {
        return false
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opening starts first, then the activity finishes without waiting, and the push-ad
        // notification is cancelled last.
        loadLandingUrl()
        finish()
        NoticeSender.cancel(NoticeType.PUSH_AD)
    }
}
