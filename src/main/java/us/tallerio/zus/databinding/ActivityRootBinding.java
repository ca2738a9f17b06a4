/*
 * Holds typed references to the shared root layout: its toolbar, a divider below it, and the
 * content area. inflate builds the layout and hands the root to bind. bind takes the root itself
 * as the content area and looks up the other two children. It throws naming the first missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Not a child view: bind sets it to the root itself, so contentLayout and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final View topDivider;

  private ActivityRootBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar baseToolbar, @NonNull View topDivider) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.baseToolbar = baseToolbar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. attachToParent with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a non-LinearLayout root throws
      // ClassCastException before any lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // Typed as a plain View, so any view with this id satisfies the check.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ActivityRootBinding((LinearLayout) rootView, contentLayout, baseToolbar,
          topDivider);
    }
    // id holds baseToolbar or topDivider, whichever was the first missing, and is resolved to its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
