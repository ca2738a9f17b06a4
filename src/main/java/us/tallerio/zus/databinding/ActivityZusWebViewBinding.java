/*
 * Gives typed access to the progress bar and the CachedWebView in the activity_zus_web_view
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by id and returns a binding only when all of them are present; callers then use the public
 * fields or getRoot.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.CachedWebView;

public final class ActivityZusWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final CachedWebView webView;

  private ActivityZusWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarLoading, @NonNull CachedWebView webView) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZusWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZusWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params, and
    // attaching is done separately below. If attachToParent is true and parent is null, the
    // addView call fails.
    View root = inflater.inflate(R.layout.activity_zus_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZusWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      CachedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityZusWebViewBinding((FrameLayout) rootView, progressBarLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only when a lookup broke out of the block, so id still holds that child's
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
