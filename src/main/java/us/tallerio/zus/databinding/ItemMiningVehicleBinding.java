/*
 * Binds item_mining_vehicle: a ConstraintLayout root holding an AppCompatCheckBox, a
 * RoundImageView ivVehicleAvatar and a TextView for the vehicle name. The inflate overloads build
 * the tree and pass it to bind. bind looks the three children up by ID in order, stops at the
 * first absent one and throws a NullPointerException naming it, so a returned binding has all
 * three fields set.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;

public final class ItemMiningVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RoundImageView ivVehicleAvatar;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private ItemMiningVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull RoundImageView ivVehicleAvatar,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivVehicleAvatar = ivVehicleAvatar;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiningVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiningVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the new root itself. parent is used only for
    // layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_mining_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiningVehicleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each null lookup breaks here with id holding the failed ID. For example, a missing checkbox
    // ends the search at once, and the message names checkbox without ivVehicleAvatar or
    // tvVehicleName being looked up.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivVehicleAvatar;
      // The lookup returns the view typed as RoundImageView. A view of another class under this ID
      // would fail with ClassCastException rather than null.
      RoundImageView ivVehicleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleAvatar == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMiningVehicleBinding((ConstraintLayout) rootView, checkbox, ivVehicleAvatar,
          tvVehicleName);
    }
    // getResourceName supplies the resource name for the message and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
