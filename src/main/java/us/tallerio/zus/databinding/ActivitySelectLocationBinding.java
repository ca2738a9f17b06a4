/*
 * Binds the activity_select_location layout, a ConstraintLayout holding a submit text button, a
 * mark image and an address text. The inflate overloads create the view tree and pass it to bind.
 * bind resolves the three children by id in order and either returns a binding holding them or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final TextView addressText;

  private ActivitySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submitButton, @NonNull ImageView markImage, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.markImage = markImage;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on root; the
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_submit, img_mark, then txt_address, and only the first absent one is
    // reported. If both img_mark and txt_address are missing, the message names img_mark.
    missingId: {
      id = R.id.btn_submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivitySelectLocationBinding((ConstraintLayout) rootView, submitButton,
          markImage, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
