/*
 * Binds the item_dc_setting_sensibility layout, whose ConstraintLayout root holds a selection icon
 * and two text views, to typed fields. Inflation creates the tree and passes it to bind, which
 * resolves the three ids in order. An instance exists only when all three lookups succeed;
 * otherwise the first missing view is named in a NullPointerException.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemDcSettingSensibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The icon is typed as AppCompatImageView, so the view under icon_selection must be that class
   * or one of its subclasses.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  /**
   * Private; bind is the only way to create an instance, and it checks every view first.
   */
  private ItemDcSettingSensibilityBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView icon, @NonNull TextView name, @NonNull TextView remark) {
    this.root = root;
    this.icon = icon;
    this.name = name;
    this.remark = remark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDcSettingSensibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcSettingSensibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation instead of during it keeps root as the item view, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_dc_setting_sensibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcSettingSensibilityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The first id that cannot be found breaks out of this block, and the return below is skipped.
    missingId: {
      id = R.id.icon_selection;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // ClassCastException results here if the root element of the layout is not a
      // ConstraintLayout.
      return new ItemDcSettingSensibilityBinding((ConstraintLayout) rootView, icon, name, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
