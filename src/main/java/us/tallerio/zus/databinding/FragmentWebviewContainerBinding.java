/*
 * Binds fragment_webview_container, a LinearLayout root holding a ToolbarLayout, a TextView and a
 * FrameLayout, to typed fields. Both inflate overloads end in bind, which resolves
 * tool_bar_layout, tv_name and webContainer in that order and throws a NullPointerException naming
 * the first one not found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.ToolbarLayout;

public final class FragmentWebviewContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Only bind constructs this, once all three views are found.
   */
  private FragmentWebviewContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout toolBarLayout, @NonNull TextView tvName,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.toolBarLayout = toolBarLayout;
    this.tvName = tvName;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failed one. With tv_name
    // absent, the message names tv_name and webContainer is not checked.
    missingId: {
      id = R.id.tool_bar_layout;
      ToolbarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentWebviewContainerBinding((LinearLayout) rootView, toolBarLayout, tvName,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
