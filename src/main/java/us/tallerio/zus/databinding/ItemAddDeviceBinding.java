/*
 * Binds the item_add_device layout: a ConstraintLayout root with two images and a text view.
 * inflate builds the tree and passes it to bind. bind looks up three ids and throws a
 * NullPointerException naming the first one missing. The field names differ from the ids they are
 * filled from.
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

public final class ItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id ivDeviceIcon.
   */
  @NonNull
  public final ImageView deviceIcon;

  /**
   * Filled from the view with id ivPlus.
   */
  @NonNull
  public final ImageView plusIcon;

  /**
   * Filled from the view with id tvDeviceName.
   */
  @NonNull
  public final TextView deviceNameText;

  private ItemAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deviceIcon,
      @NonNull ImageView plusIcon, @NonNull TextView deviceNameText) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.plusIcon = plusIcon;
    this.deviceNameText = deviceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_add_device, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // There is no contentLayout here, so the root is cast only in the final constructor call.
    missingId: {
      id = R.id.ivDeviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      // The root is cast only here. A root of another type throws ClassCastException after all
      // three lookups have passed.
      return new ItemAddDeviceBinding((ConstraintLayout) rootView, deviceIcon, plusIcon,
          deviceNameText);
    }
    // Example: if ivPlus is absent, id still holds R.id.ivPlus, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
