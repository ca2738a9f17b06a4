/*
 * Wraps a WebView so that every load goes through one fixed client. Pages on listed hosts get
 * session token and language query parameters. Links with the zus scheme, tel links and intent
 * links are intercepted. Main-frame failures show an inline error view placed in the parent
 * layout. Error callbacks set loadError, and onPageFinished reads and clears it to decide whether
 * to add or remove the error view, so the flag lasts only one load. loadBlank and
 * loadUrlWithParams reset pageLoaded; the next finished page sets it again and clears history, and
 * canGoBack combines it with the blank check.
 */
package us.tallerio.zus.widgets

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.util.LanguageUtil
import us.tallerio.zus.util.PhoneDialer

/**
 * CachedWebView
 * encapsulate common ops of WebView
 *
 * Provide generic query params
 * Provide PhoneDialer function to tel scheme div
 * Provide ErrorView auto show/dismiss when load suc/fail
 *
 */
class CachedWebView : WebView {

    /**
     * WebView generic load state listener
     */
    interface WebViewLoadListener {
        fun onPageStarted(uri: String?)
        fun onPageFinished(uri: String?)
        /**
         * Called from handleMainFrameError only for main-frame failures, and it receives the
         * view's current url rather than the failing request's url.
         */
        fun onPageLoadError(uri: String?)

        fun onReceivedTitle(title: String?)
    }

    /**
     * Register JsCall
     */
    interface JsCallListener {
        /**
         * Receives every navigation whose scheme is zus, intercepted in shouldOverrideUrlLoading;
         * the WebView never loads those itself.
         */
        fun onJsCall(uri: Uri)
        fun onCallJs()
    }

    companion object {
        private const val BLANK_URL = "about:blank"

        //whitelist host to append generic query params
        private val ALLOWED_HOSTS by lazy {
            // Compared for exact equality with the parsed host in decorateUrl, so other subdomains
            // of these domains get no parameters.
            arrayOf(
                    "quote.insurer.example",
                    "bucks.app.example",
                    "referral.app.example",
                    "ambassador.app.example",
                    "free.app.example",
                    "www.app.example",
                    "passport.app.example"
            )
        }

        /**
         * An extension so the retry button's click listener can call it on the owning instance;
         * the reload's next onPageFinished then removes or re-adds the error view.
         */
        private fun CachedWebView.onRetryClick() {
            reload()
        }

    }

    /**
     * Both listeners are optional; every callback that uses them is skipped while they are null.
     */
    var webViewLoadListener: WebViewLoadListener? = null
    var jsCallInterface: JsCallListener? = null

    /**
     * False until the first page finishes after loadBlank or loadUrlWithParams; that first finish
     * clears history so back navigation cannot return to what was shown earlier. Plain loadUrl
     * does not reset it.
     */
    private var pageLoaded = false
    /**
     * Inflated error layout, held while attached to the parent; removeErrorView always clears it.
     */
    private var errorView: View? = null
    /**
     * Set by main-frame error callbacks during a load and reset in onPageFinished right after it
     * is read.
     */
    private var loadError = false

    //default show error view when page load failed
    var isShowErrorView = true

    /**
     * Every constructor calls init, so the settings and the fixed client apply whether the view is
     * built from code or from XML.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * The error layout is added to the same parent as this WebView, so nothing is shown when the
     * parent is not a ViewGroup.
     */
    private fun addErrorView() {
        val parent = parent
        if (parent is ViewGroup) {
            // Skips inflating while an error view is still attached, so repeated failed loads do
            // not stack copies; a stored view that was detached elsewhere is replaced.
            if (errorView == null || parent.indexOfChild(errorView) == -1) {
                errorView = LayoutInflater.from(context).inflate(R.layout.layout_web_view_load_error, parent, false).also {

                    it.findViewById<AppCompatTextView>(R.id.tvRetry).apply {
                        paint.apply {
                            // Assigning flags clears every other paint flag, including
                            // antialiasing, which is why it is turned back on next.
                            flags = Paint.UNDERLINE_TEXT_FLAG
                            isAntiAlias = true
                        }
                        setOnClickListener { this@CachedWebView.onRetryClick() }
                    }

                    parent.addView(it)
                    ZusLogger.zus("addErrorView")
                    // Logged only when a new error view is actually inflated, not on each failed
                    // load.
                    ModuleEvent("bucks_webview_oops")
                            .log()
                }
            }
        }
    }

    /**
     * Leaves the layout untouched when there is no error view or no ViewGroup parent, but always
     * drops the reference so the next failure inflates a fresh view.
     */
    private fun removeErrorView() {
        val parent = parent
        val error = errorView
        if (error != null && parent is ViewGroup) {
            ZusLogger.zus("removeView")
            parent.removeView(error)
        }
        errorView = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        // JavaScript and DOM storage are on, zoom is fully off, and pages are laid out at their
        // viewport width and scaled to fit the screen.
        with(settings) {
            javaScriptEnabled = true
            displayZoomControls = false
            setSupportZoom(false)
            builtInZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            setJavaScriptCanOpenWindowsAutomatically(true)
            loadsImagesAutomatically = true
            domStorageEnabled = true
            // Keeps the system user agent and appends the app's own value after a space.
            userAgentString = "$userAgentString ${ApiConfig.userAgent}"
        }
        // A static setting, so it affects all WebViews in the process and follows whether the app
        // is debuggable.
        WebView.setWebContentsDebuggingEnabled(ZusApplication.isDebuggable)
        // Goes through super because this class's own setWebViewClient override ignores its
        // argument.
        super.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ZusLogger.zus("onPageFinished url:$url")
                // Example: a main-frame 404 sets loadError, so this finish adds the error view;
                // the next successful load finds loadError false and removes it. With
                // isShowErrorView off, a failed page also removes any shown view.
                if (loadError && isShowErrorView) {
                    addErrorView()
                } else {
                    removeErrorView()
                }
                loadError = false
                // Only the first finish after a reset clears history, dropping entries from before
                // loadBlank or loadUrlWithParams.
                if(!pageLoaded) {
                    clearHistory()
                }
                pageLoaded = true
                webViewLoadListener?.onPageFinished(url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                ZusLogger.zus("onPageStarted url:$url")
                webViewLoadListener?.onPageStarted(url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // The WebResourceError getters need API 23, so on older versions the error is
                // still handled but not logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ZusLogger.log("onReceivedError:url=${request?.url} code=${error?.errorCode}" +
                            "  desc=${error?.description}")

                if (request != null) {
                    handleMainFrameError(request)
                }
            }

            // HTTP status errors are treated like network errors, so a main-frame 4xx or 5xx also
            // brings up the error view.
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                ZusLogger.log("onReceivedHttpError:url=${request?.url} code=${errorResponse?.statusCode}")
                if (request != null) {
                    handleMainFrameError(request)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                ZusLogger.log("onReceivedSslError")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request leaves the WebView to load the URL normally.
                val uri = request?.url ?: return false
                ZusLogger.zus("shouldOverrideUrlLoading web=$view url:$uri")
                // With no jsCallInterface set, these links are consumed and dropped.
                if (uri.scheme == "zus") {
                    dispatchJsCall(uri)
                    return true
                }
                val url = uri.toString()
                if (url.startsWith("tel:")) {
                    //区分出phone scheme 并在此拦截处理
                    PhoneDialer.call(context, uri)
                    return true
                }
                if (url.startsWith("intent://")) {
                    //区分出intent://的uri trigger fallback动作
                    try {
                        // Example: an intent URI carrying a non-blank browser_fallback_url extra
                        // loads that address in this view instead. Without one, or if parsing
                        // throws, control falls through to false and the WebView handles the URL
                        // itself.
                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)?.also {
                            val fallbackUrl = it.getStringExtra("browser_fallback_url")
                            if (!fallbackUrl.isNullOrBlank()) {
                                view?.loadUrl(fallbackUrl)
                                return true
                            }

                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
                // The WebView loads every other URL itself, which bypasses decorateUrl, so
                // followed links get no token or lang added.
                return false
            }
        })

        // The chrome client only forwards page titles; alerts keep the default handling.
        setWebChromeClient(object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                webViewLoadListener?.onReceivedTitle(title)
            }
        })
    }

    private fun dispatchJsCall(uri: Uri) {
        jsCallInterface?.onJsCall(uri)
    }

    /**
     * Failures of sub-resources such as images or scripts are ignored; only a main-document
     * failure marks the load as failed.
     */
    private fun handleMainFrameError(request: WebResourceRequest) {
        if (request.isForMainFrame) {
            loadError = true
            webViewLoadListener?.onPageLoadError(url)
        }
    }

    /**
     * Joins all params with commas into one string passed as a single quoted argument. Example:
     * callJsMethod("show", "a", "b'c") runs show('a,b\'c'), and with no params it runs show('').
     * methodName is inserted as is, so it must be a valid JavaScript function reference.
     */
    fun callJsMethod(methodName: String, vararg params: String) {
        val sb = StringBuffer()
        params.forEachIndexed { index, s ->
            sb.append(s)
            if (index + 1 < params.size) {
                sb.append(",")
            }
        }
        // No result callback is passed, so the script's return value is discarded.
        evaluateJavascript("javascript:$methodName('${escapeJsString(sb.toString())}')", null)
    }

    /**
     * Escapes each character that would end or break a single-quoted JavaScript string: backslash,
     * quote, CR, LF, and the two Unicode line separators that older engines reject inside string
     * literals.
     */
    private fun escapeJsString(s: String): String {
        val out = StringBuilder(s.length)
        for (c in s) {
            when (c) {
                '\\' -> out.append("\\\\")
                '\'' -> out.append("\\'")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\u2028' -> out.append("\\u2028")
                '\u2029' -> out.append("\\u2029")
                else -> out.append(c)
            }
        }
        return out.toString()
    }

    /**
     * Public and run by every constructor; each extra call appends the user-agent suffix again.
     */
    fun init() {
        configureSettings()
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Resets pageLoaded so the blank page's finish clears history, and calls super to skip
     * decorateUrl.
     */
    fun loadBlank() {
        pageLoaded = false
        super.loadUrl(BLANK_URL)
    }

    /**
     * An exact comparison with the current url, so it is false before any page has loaded.
     */
    fun isBlank(): Boolean {
        return url == BLANK_URL
    }

    /**
     * Every outside loadUrl passes through decorateUrl; it leaves pageLoaded unchanged, so history
     * is kept.
     */
    override fun loadUrl(url: String) {
        super.loadUrl(decorateUrl(url))
    }

    /**
     * The caller's pairs are appended first, then loadUrl adds token and lang for listed hosts
     * after them.
     */
    fun loadUrlWithParams(url: String, vararg params: Pair<String, String>) {
        pageLoaded = false
        loadUrl(appendQueryParams(url, *params))
    }

    /**
     * Example: a page on a listed host with query a=1 becomes a=1&token=<session
     * token>&lang=<language>. If token is already present, only lang is appended, and a missing
     * session token gives an empty token value. Other hosts pass through unchanged.
     */
    private fun decorateUrl(url: String): String {
        var currentUrl = url
        val uri = Uri.parse(url)
        if (ALLOWED_HOSTS.contains(uri.host)) {
            currentUrl = if (!uri.queryParameterNames.contains("token")) {
                appendQueryParams(currentUrl, "token" to (ApiConfig.parseSessionToken ?: ""), "lang" to LanguageUtil.getLocaleOrDefault().language)
            } else {
                appendQueryParams(currentUrl, "lang" to LanguageUtil.getLocaleOrDefault().language)
            }
        }
        ZusLogger.myLog("loadUrl=$currentUrl")
        return currentUrl
    }

    /**
     * Uri.Builder encodes each value and appends it without removing existing keys, so a name
     * already in the URL ends up repeated.
     */
    private fun appendQueryParams(url: String, vararg queryParams: Pair<String, String>): String {
        return with(Uri.parse(url).buildUpon()) {
            queryParams.forEach {
                appendQueryParameter(it.first, it.second)
            }
            build().toString()
        }
    }

    /**
     * True only when WebView history allows going back, a page has finished since the last reset,
     * and the current page is not about:blank.
     */
    val canGoBack: Boolean
        get() = canGoBack() && pageLoaded && !isBlank()

    /**
     * A client set from outside is dropped silently, so callers observe loads through
     * webViewLoadListener instead.
     */
    override fun setWebViewClient(client: WebViewClient) {
        //not allow client version webViewClient set
    }
}
