/*
 * Binds the call, directions and favorite text views to typed fields. inflate attaches the layout
 * straight into the given parent and binds that parent as the root, so getRoot returns the
 * caller's own group.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class IncludeRepairShopDetailInfoWithButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView directionsButton;

  @NonNull
  public final TextView favoriteButton;

  private IncludeRepairShopDetailInfoWithButtonsBinding(@NonNull View rootView,
      @NonNull TextView callButton, @NonNull TextView directionsButton,
      @NonNull TextView favoriteButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.directionsButton = directionsButton;
    this.favoriteButton = favoriteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRepairShopDetailInfoWithButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are added into it and it
    // becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_repair_shop_detail_info_with_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRepairShopDetailInfoWithButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order btn_call, btn_directions, btn_favorite, and id keeps the
    // last one tried; if btn_directions is absent, the exception names it and btn_favorite is
    // never searched.
    missingId: {
      id = R.id.btn_call;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.btn_directions;
      TextView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      TextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      return new IncludeRepairShopDetailInfoWithButtonsBinding(rootView, callButton,
          directionsButton, favoriteButton);
    }
    // Reached only through a break; getResourceName gives the full resource name of the id, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
