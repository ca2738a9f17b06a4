/*
 * Binds one parking device selection row rooted in a ConstraintLayout, exposing its divider,
 * selection icon and name text. inflate builds the row and passes its root to bind. bind looks
 * each child up by id in a fixed order and either returns a complete binding or throws for the
 * first id it cannot find.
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

public final class ItemParkingDeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconSelection;

  @NonNull
  public final TextView nameText;

  private ItemParkingDeviceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView iconSelection, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconSelection = iconSelection;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row's root is returned instead of parent because attachToRoot is false; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_parking_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingDeviceSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_selection;
      ImageView iconSelection = ViewBindings.findChildViewById(rootView, id);
      if (iconSelection == null) {
        break missingId;
      }

      // The name text comes from R.id.txt_name, so the field name and the id differ.
      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemParkingDeviceSelectionBinding((ConstraintLayout) rootView, divider,
          iconSelection, nameText);
    }
    // Reached only through a break, and only a null lookup breaks, so id names that view; for
    // example, it is icon_selection when the icon is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
