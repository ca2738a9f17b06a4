/*
 * Shows a web page in a cookie-aware web activity. The URL comes from the "url" extra set by
 * start, and the page loads with cookies once the views are set up. The user agent gets an app
 * marker appended. Session cookies are injected only for one fixed domain and its subdomains.
 */
package us.tallerio.zus.app.sos.activity.webview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import app.web.session.SessionCookieManager
import us.tallerio.zus.app.web.CookiesWebActivity
import us.tallerio.zus.di.component.ZusComponent

class SosProductsWebViewActivity : CookiesWebActivity() {

    companion object {
        /**
         * Callers must use this key so that setupViews can find the URL.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, SosProductsWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun initExtraParams(intent: Intent) {
    }

    override fun configWebSetting(webSettings: WebSettings) {
        val originUserAgentString = webSettings.userAgentString
        // The original user agent is kept, and the marker is appended to its end.
        webSettings.userAgentString = "$originUserAgentString app/zus"
    }

    override fun needInjectCookies(url: String): Boolean {
        val domain = SessionCookieManager.getDomain(url)
        // Matches the exact domain or any host ending in a dot plus that domain. So
        // "shop.<domain>" matches, but "my<domain>" does not.
        return domain == "vendor.example" || domain.endsWith(".vendor.example")
    }

    override fun setupViews() {
        // If the extra is missing, nothing is loaded.
        intent.getStringExtra("url")?.let {
            loadUrlWithCookies(it)
        }
    }

    override fun setupWebView(webView: WebView) {
        // These WebView settings are applied only on API 21 and above. Third-party cookies are
        // accepted for this WebView, and mixed HTTP/HTTPS content is blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    override fun onInterceptUrlLoad(uri: String): Boolean = false

    override fun injectComponent(component: ZusComponent) {
    }
}
