/*
 * Keeps references to the icon, name and switch views of the item_vehicle layout, rooted at a
 * ConstraintLayout. The inflate overloads produce the root view and delegate to bind, which
 * resolves the three children in order and throws if any is absent, so a returned binding always
 * has all three set.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final SwitchCompat itemSwitch;

  private ItemVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView itemIcon,
      @NonNull TextView itemName, @NonNull SwitchCompat itemSwitch) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemSwitch = itemSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but the cast happens only after all three lookups
   * succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_icon;
      RoundImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_switch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      return new ItemVehicleBinding((ConstraintLayout) rootView, itemIcon, itemName, itemSwitch);
    }
    // id still holds the last ID tried, which is the one not found. For example, a missing
    // item_switch is reported after item_icon and item_name were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
