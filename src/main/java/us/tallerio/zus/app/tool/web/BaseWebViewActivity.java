/*
 * Template activity for web pages whose final onCreate fixes the setup order. The intent is read
 * through initExtraParams, base settings are applied, then the setupWebView, configWebSetting and
 * loadInitialUrl hooks run, and last the title is set. The progress bar is shown while a page
 * loads, link navigation is handed to onInterceptUrlLoad, and Back walks the web history before
 * closing the activity.
 */
package us.tallerio.zus.app.tool.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.InjectView;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;

public abstract class BaseWebViewActivity extends BaseActivity {

    private static final String BASE_PAGE_NAME = "base_web_page";
    /**
     * The fields are package-private so the view injector in this package can assign them.
     */
    @InjectView(R.id.webView)
    WebView mWebView;

    @InjectView(R.id.progress_bar_loading)
    ProgressBar mProgressBarLoading;

    /**
     * Set by subclasses in initExtraParams and used as the activity title at the end of onCreate.
     */
    protected String title;

    private WebSettings webSettings;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initExtraParams(getIntent());

        // mWebView must already be bound when super.onCreate returns, since it is used right here.
        webSettings = mWebView.getSettings();
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBarLoading.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressBarLoading.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Passes every request through unchanged, so the WebView loads resources itself.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link; returning false lets it
                // load in place.
                return onInterceptUrlLoad(Uri.parse(url));
            }
        });

        mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // These defaults are applied before configWebSetting runs, so a subclass can override any
        // of them there.
        webSettings.setJavaScriptEnabled(true);

        setupWebView(mWebView);
        configWebSetting(webSettings);
        loadInitialUrl();
        // Runs after initExtraParams, so title holds whatever the subclass read from the intent.
        setTitle(title);
    }

    protected void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    protected void reload() {
        mWebView.reload();
    }

    protected abstract void setupWebView(WebView webView);

    protected abstract void loadInitialUrl();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_web_view;
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first and closes the activity only when none is
        // left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public String getTrackerPageName() {
        return BASE_PAGE_NAME;
    }

    public abstract boolean onInterceptUrlLoad(Uri uri);

    public abstract void initExtraParams(Intent intent);

    public abstract void configWebSetting(WebSettings webSettings);
}
