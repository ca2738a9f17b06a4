package us.tallerio.base.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import us.tallerio.base.R
import app.web.session.SessionCookieManager

/**
 * The layout, the default one or a subclass's own, must contain views with ids web_view and
 * progress_bar, because both are found by id.
 */
abstract class BaseWebViewActivity @JvmOverloads constructor(@LayoutRes layoutResId:
        Int = R.layout.activity_base_web_view
                                                            ) : BaseActivity(layoutResId) {

    companion object {
        private const val cookieDomain = ".vendor.example"
    }

    private var customTitle: String? = null

    /**
     * Looked up on each access rather than cached, so it resolves only once the layout holding
     * R.id.web_view is the content view.
     */
    private val webView: WebView
        get() = findViewById(R.id.web_view)

    /**
     * Back steps through the WebView's history first and leaves the activity only when no earlier
     * page is left.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the clients and hooks, so a subclass can read its extras and call
        // setCustomTitle before the title is applied.
        initExtraParams(intent)

        webView.webViewClient = object : WebViewClient() {

            // Called for every resource the page loads, not only the main page, so the cookie sync
            // may run many times per page.
            override fun onLoadResource(view: WebView, url: String) {
                if (needInjectCookies(url)) {
                    SessionCookieManager.syncCookie(cookieDomain)
                }
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("intent://")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        val fallbackUrl = intent?.getStringExtra(
                                "browser_fallback_url")
                        if (fallbackUrl?.isNotBlank() == true) {
                            view.loadUrl(fallbackUrl)
                            return true
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                }
                return onInterceptUrlLoad(url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {

            /** 覆盖网页标题  */
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A non-blank custom title always wins over the page title. Null or blank lets the
                // page title through.
                val customTitle = getCustomTitle()
                if ( customTitle == null || customTitle.isBlank()) {
                    setTitle(title)
                }

            }
        }

        webView.setBackgroundColor(Color.WHITE)
        val webSettings = webView.settings
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false

        // configWebSetting runs after this, so a subclass can still override the zoom and
        // JavaScript settings.
        webSettings.javaScriptEnabled = true

        setupWebView(webView)
        configWebSetting(webSettings)

        setupViews()
        // Shows whatever custom title was set during initExtraParams or setupViews. Page titles
        // arriving later replace it only if it is blank.
        setTitle(customTitle)
    }

    fun initView() {}

    /** 初始化View  */
    protected abstract fun setupViews()

    /** 初始化WebView  */
    protected abstract fun setupWebView(webView: WebView)

    abstract fun initExtraParams(intent: Intent)

    abstract fun configWebSetting(webSettings: WebSettings)

    /** 判断是否需要注入Cookie  */
    abstract fun needInjectCookies(url: String): Boolean

    /**
     * Returning true tells the WebView that the URL was handled and must not be loaded.
     */
    abstract fun onInterceptUrlLoad(uri: String): Boolean

    protected fun getCustomTitle(): String? {
        return customTitle
    }

    protected fun setCustomTitle(title: String?) {
        customTitle = title
    }

    /**
     * Syncs cookies before loadUrl so that the first request already carries them.
     */
    protected fun loadUrlWithCookies(url: String) {
        if (needInjectCookies(url)) {
            SessionCookieManager.syncCookie(cookieDomain)
        }
        webView.loadUrl(url)
    }

    protected fun reloadPage() {
        webView.reload()
    }
}
