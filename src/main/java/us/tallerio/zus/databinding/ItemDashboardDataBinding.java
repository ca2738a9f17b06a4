/*
 * Binds the item_dashboard_data layout, whose ConstraintLayout root holds an add image, an icon
 * image and a name text, to typed fields. Inflation always ends in bind, which searches the root
 * for each id in turn. A holder is returned only once all three views are found; otherwise the
 * first missing id is reported by name.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemDashboardDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Private, with every argument already null-checked by bind.
   */
  private ItemDashboardDataBinding(@NonNull ConstraintLayout root, @NonNull ImageView add,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.root = root;
    this.add = add;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDashboardDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a root that is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that root is the item view itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.item_dashboard_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The search order is iv_add, then iv_icon, then tv_name; whichever is missing first
    // determines the id used in the error.
    missingId: {
      id = R.id.iv_add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemDashboardDataBinding((ConstraintLayout) rootView, add, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
