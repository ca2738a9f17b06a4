/*
 * Binds item_mining_device, a RelativeLayout root holding an ImageView ivDevice and a TextView
 * tvDescription. Both inflate overloads lead to bind, which checks the two children in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemMiningDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private; instances come only from bind once both children are found.
   */
  private ItemMiningDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDevice,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiningDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiningDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached while inflating. The optional addView below does that, and parent is passed
    // only for its layout params.
    View root = inflater.inflate(R.layout.item_mining_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiningDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Break target for the two lookups. If ivDevice is missing, tvDescription is never searched
    // and id still holds the ivDevice ID.
    missingId: {
      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a RelativeLayout.
      return new ItemMiningDeviceBinding((RelativeLayout) rootView, ivDevice, tvDescription);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
