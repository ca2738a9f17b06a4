/*
 * Inflates or wraps the web-view load-error layout and keeps typed references to its root
 * LinearLayout and its retry text view, so callers avoid repeated id lookups. Both inflate
 * overloads build the view tree and hand it to bind, which resolves the child view and builds the
 * instance.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class LayoutWebViewLoadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView retryText;

  private LayoutWebViewLoadErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView retryText) {
    this.rootView = rootView;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attachToRoot stays false.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_web_view_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebViewLoadErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the views under rootView, and a missing tvRetry ends the labelled block
      // instead of returning.
      AppCompatTextView retryText = ViewBindings.findChildViewById(rootView, R.id.tvRetry);
      if (retryText == null) {
        id = R.id.tvRetry;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new LayoutWebViewLoadErrorBinding((LinearLayout) rootView, retryText);
    }
    // Reached only through the break. Labels have their own namespace, so this local may share the
    // label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
