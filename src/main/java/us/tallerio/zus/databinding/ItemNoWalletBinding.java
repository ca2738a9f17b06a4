/*
 * Binds item_no_wallet, a LinearLayout root that holds an ImageView imgPhoto and a RelativeLayout
 * rlPhoto, both found by ID. The inflate overloads end in bind, which checks imgPhoto and then
 * rlPhoto and throws a NullPointerException naming the first one missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemNoWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * Private; only bind creates instances, once both views are found.
   */
  private ItemNoWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The addView step below attaches the view when requested, and
    // parent only informs the layout params.
    View root = inflater.inflate(R.layout.item_no_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If img_photo is absent, the break skips the rl_photo lookup and id still holds the img_photo
    // ID, which the message then names.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemNoWalletBinding((LinearLayout) rootView, imgPhoto, rlPhoto);
    }
    // Resolves the failed ID to its resource name. getResourceName throws
    // Resources.NotFoundException for an ID these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
