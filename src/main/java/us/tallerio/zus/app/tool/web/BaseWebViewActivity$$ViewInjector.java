/*
 * Binds the base web view activity's web view and progress bar from their layout ids into its
 * package-private fields, and reset clears both.
 */
package us.tallerio.zus.app.tool.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

@SuppressWarnings("ALL")
public class BaseWebViewActivity$$ViewInjector<T extends us.tallerio.zus.app.tool.web.BaseWebViewActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is not in the
        // layout.
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = (WebView) finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.progress_bar_loading, "field 'mProgressBarLoading'");
        target.mProgressBarLoading = (ProgressBar) finder.castView(view, R.id.progress_bar_loading, "field 'mProgressBarLoading'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the activity's references to its views.
        target.mWebView = null;
        target.mProgressBarLoading = null;
    }

}
