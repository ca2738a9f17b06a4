/*
 * Shows one web page whose address comes as the intent's data, with an optional title extra. open
 * builds that intent. The page loads once in loadInitialUrl, a refresh menu item reloads it, and
 * every link opens inside the same WebView.
 */
package us.tallerio.zus.app.tool.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import timber.log.Timber;

import us.tallerio.zus.R;

public class WebViewActivity extends BaseWebViewActivity {

    private static final String EXTRA_TITLE = "title";

    private String url;

    public static void open(Activity activity, String title, String uri) {
        Intent launcher = new Intent(activity, WebViewActivity.class);
        launcher.putExtra(EXTRA_TITLE, title);
        // The data is always set here, which initExtraParams needs because it dereferences
        // getData().
        launcher.setData(Uri.parse(uri));

        activity.startActivity(launcher);
    }

    @Override
    public String getTrackerPageName() {
        // A null or empty title is replaced in the field itself; e.g. "My Trip" becomes
        // "MyTrip_webView", and an empty one becomes "EmptyTitle_webView".
        if (TextUtils.isEmpty(title)) title = "EmptyTitle";
        String trackerTitle = title.replace(" ", "");
        return trackerTitle + "_webView";
    }

    @Override
    public void initExtraParams(Intent intent) {
        url = intent.getData().toString();
        title = intent.getStringExtra(EXTRA_TITLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            reload();
        }
        // The refresh is handled above, and the item is still passed on to the superclass, whose
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setupWebView(WebView webView) {
    }

    @Override
    public void configWebSetting(WebSettings webSettings) {
    }

    @Override
    protected void loadInitialUrl() {
        // An empty URL leaves the page blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            Timber.d("load url " + url);
            loadUrl(url);
        }
    }

    @Override
    public boolean onInterceptUrlLoad(Uri uri) {
        // Never intercepts, so every link loads inside this WebView.
        return false;
    }
}
