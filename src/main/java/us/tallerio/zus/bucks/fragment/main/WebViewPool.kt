/*
 * Keeps reusable CachedWebView instances so pages can load before they are shown. It holds one
 * main view in a field and a queue of idle secondary views. Each getter points the view's
 * MutableContextWrapper at the caller's context and detaches the view from any old parent. Each
 * recycle call points the wrapper back at the application context. preload and preloadMain pair a
 * get with the matching recycle.
 */
package us.tallerio.zus.bucks.fragment.main

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.concurrent.LinkedBlockingQueue
import us.tallerio.tracker.Tracker
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.widgets.CachedWebView

class WebViewPool private constructor() {

    companion object {
        val instance: WebViewPool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewPool() }
    }

    /**
     * Idle secondary views; getWebView takes from the head and recycle adds to the tail.
     */
    private val idleViews: LinkedBlockingQueue<CachedWebView> by lazy {
        LinkedBlockingQueue<CachedWebView>()
    }

    private var mainWebView: CachedWebView? = null

    private val lock = Object()

    private val pool get() = idleViews

    /**
     * Wrapping the context lets a pooled view move between activities without being recreated.
     */
    private fun createWebView(context: Context) = synchronized(lock) {
        val mutableContext = MutableContextWrapper(context.applicationContext)
        CachedWebView(mutableContext).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun getMainWebView(context: Context, url: String? = null): CachedWebView {
        val webView = mainWebView ?: createWebView(context).also { mainWebView = it }

        val webViewContext = webView.context
        if (webViewContext is MutableContextWrapper) {
            webViewContext.baseContext = context
        }

        if (!url.isNullOrEmpty()) {
            // The session token is sent under the "token" key, with an empty string when none is
            // parsed.
            webView.loadUrlWithParams(url, "token" to (ApiConfig.parseSessionToken ?: ""))
        }

        webView.detachFromParent()
        return webView
    }

    fun getWebView(context: Context, url: String? = null): CachedWebView {
        val webView = (pool.poll() ?: createWebView(context))

        val webViewContext = webView.context
        if (webViewContext is MutableContextWrapper) {
            webViewContext.baseContext = context
        }

        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }

        webView.detachFromParent()
        return webView
    }

    fun preload(applicationContext: Context, url: String? = null) {
        val webView = getWebView(applicationContext, url)
        // Not blanked, so the page just started stays loaded in the queued view.
        recycle(webView, false)
    }

    fun preloadMain(applicationContext: Context, url: String? = null) {
        try {
            val webView = getMainWebView(applicationContext, url)
            recycleMain(webView)
        } catch (e: Throwable) {
            Tracker.logThrowable(e)
        }
    }

    fun recycle(webView: CachedWebView, loadBlank: Boolean = true) {
        webView.detachFromParent()

        if (loadBlank) {
            webView.stopLoading()
            webView.loadBlank()
        }

        val context = webView.context
        if (context is MutableContextWrapper) {
            context.baseContext = context.applicationContext
            // Only views whose context is a MutableContextWrapper are queued; createWebView always
            // builds them that way.
            pool.offer(webView)
        }
    }

    /**
     * The view keeps its page and is not queued, since mainWebView still holds it.
     */
    fun recycleMain(webView: CachedWebView) {
        webView.detachFromParent()

        val context = webView.context
        if (context is MutableContextWrapper) {
            context.baseContext = context.applicationContext
        }
    }

    /**
     * A view that has a parent cannot be added to another ViewGroup, so it is removed first.
     */
    private fun CachedWebView.detachFromParent() {
        val parent = this.parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }

}
