/*
 * Gives access to the badge image and the action icon of layout_badge_provider, both inside a
 * FrameLayout root. The inflate overloads create the root and hand it to bind, which requires both
 * child IDs before constructing the binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class LayoutBadgeProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView ivActionIcon;

  private LayoutBadgeProviderBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeView,
      @NonNull ImageView ivActionIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ivActionIcon = ivActionIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutBadgeProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_badge_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // badge_view is checked first, so if both views are absent the exception names badge_view.
    missingId: {
      id = R.id.badge_view;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.iv_action_icon;
      ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookups, so a root of another type fails with
      // ClassCastException only after both children were found.
      return new LayoutBadgeProviderBinding((FrameLayout) rootView, badgeView, ivActionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
