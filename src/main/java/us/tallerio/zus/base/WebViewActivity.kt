/*
 * Displays a URL in a CachedWebView with a progress bar, a title and a refresh action. Callers
 * launch it through the companion's start or startWithToken, which store the URL as the intent
 * data and the title and token flag as extras. onCreate reads these back and calls loadPage.
 * loadPage registers this activity as the JavaScript call listener, so calls from the page reach
 * WebViewUriRouter, and as the load listener, which toggles the progress bar and may adopt the
 * page's title. Back steps through the web history before closing the activity.
 */
package us.tallerio.zus.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.Nullable
import kotlinx.android.synthetic.main.activity_zus_web_view.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.bucks.fragment.main.webview.WebViewUriRouter
import us.tallerio.zus.widgets.CachedWebView

class WebViewActivity : ZusActivity(R.layout.activity_zus_web_view), CachedWebView.JsCallListener {

    companion object WebViewLauncher {

        /**
         * The extra keys "title" and "token" must match the keys that onCreate and onReceivedTitle
         * read back.
         */
        fun start(context: Context, url: String?, title: String? = null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }

        fun startWithToken(context: Context, url: String?, title: String? = null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            // Only this launcher sets the flag; onCreate defaults it to false, so start loads the
            // bare URL.
            intent.putExtra("token", true)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }
    }

    private fun loadPage(url: String, withToken: Boolean) {
        webView.jsCallInterface = this
        webView.webViewLoadListener = object : CachedWebView.WebViewLoadListener {
            override fun onPageStarted(uri: String?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(uri: String?) {
                progressBar.visibility = View.GONE
            }

            override fun onPageLoadError(uri: String?) {}
            override fun onReceivedTitle(title: String?) {
                // The page title is only used when no title was passed in
                val title1 = intent.getStringExtra("title");
                if (title1 == null || title1.isBlank()) {
                    setTitle(title);
                }
            }
        }

        if (withToken) {
            // The session token from ApiConfig is handed to loadUrlWithParams under the key
            // "token".
            webView.loadUrlWithParams(url, "token" to (ApiConfig.parseSessionToken ?: ""))
        } else {
            webView.loadUrl(url)
        }
    }

    override fun onCallJs() {

    }

    override fun onJsCall(uri: Uri) {
        WebViewUriRouter.parseUri(this, uri)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_refresh -> {
                webView.reload()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Web history is used up first, so the activity closes only once the WebView has no page
        // to go back to.
        if (webView.canGoBack) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        menu.findItem(R.id.action_refresh).icon?.setTint(SkinUtils.getColor(R.color.normal_text_or_icon));
        return super.onCreateOptionsMenu(menu);
    }

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getStringExtra("title")?.let {
            setTitle(it)
        }
        // With no intent data, the title may still be set but no page is loaded.
        intent.data?.apply {
            loadPage(this.toString(), intent.getBooleanExtra("token", false))
        }
    }
}
