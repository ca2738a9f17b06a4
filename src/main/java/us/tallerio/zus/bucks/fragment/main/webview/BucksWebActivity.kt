/*
 * Shows one URL full-screen in a web view borrowed from `WebViewPool`, with no toolbar, and passes
 * JS calls from the page to `WebViewUriRouter`. The URL comes from the "url" intent extra set by
 * `start`. Without that extra the screen finishes at once and never takes a view from the pool. On
 * destroy the view is detached from this activity and handed back to the pool.
 */
package us.tallerio.zus.bucks.fragment.main.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bucks.fragment.main.WebViewPool
import us.tallerio.zus.widgets.CachedWebView

class BucksWebActivity : ZusActivity(

        R.layout.full_webview_container

), CachedWebView.JsCallListener {

    override fun useToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // `finish()` returns Unit, so this both closes the screen and leaves `onCreate` before
        // `webView` is assigned.
        val uri = intent.getStringExtra("url") ?: return finish()

        webView = WebViewPool
                .instance
                .getWebView(this, uri)
                .also {
                    it.jsCallInterface = this
                }

        findViewById<FrameLayout>(R.id.contentLayout).run {
            addView(webView)
        }
    }

    private lateinit var webView: CachedWebView

    override fun onDestroy() {
        // The JS callback is cleared before recycling, so the pooled view stops calling this
        // activity. A screen opened without a url took no web view.
        if (::webView.isInitialized) {
            webView.jsCallInterface = null
            WebViewPool
                    .instance
                    .recycle(webView)
        }

        super.onDestroy()
    }

    override fun onJsCall(uri: Uri) {
        WebViewUriRouter.parseUri(this, uri)
    }

    override fun onCallJs() {
    }

    companion object {

        /**
         * A null `url` is still put in the intent, and the started activity then finishes right
         * away.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, BucksWebActivity::class.java)
            intent.putExtra("url", url)

            context.startActivity(intent)
        }
    }

}
