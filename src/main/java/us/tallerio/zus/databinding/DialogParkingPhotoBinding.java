/*
 * Binds the dialog_parking_photo layout, holding a close and a remove button typed as TextView, a
 * ShapeableImageView for the photo and a ContentLoadingProgressBar. Either inflate overload builds
 * the tree and passes its root to bind; bind can also be called on an existing root. bind looks up
 * the four children in a fixed order and throws at the first one missing, naming it by resource
 * name, so a built binding has all four views. Fields are final and set once in the private
 * constructor.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import us.tallerio.zus.R;

public final class DialogParkingPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ContentLoadingProgressBar loading;

  private DialogParkingPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnRemove,
      @NonNull ShapeableImageView ivPhoto, @NonNull ContentLoadingProgressBar loading) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.btnRemove = btnRemove;
    this.ivPhoto = ivPhoto;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogParkingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for the root's layout params; the root is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_parking_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkingPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Checks run btn_close, btn_remove, iv_photo, loading; a break leaves the block at once, so
    // any later views are not looked up.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogParkingPhotoBinding((ConstraintLayout) rootView, btnClose, btnRemove,
          ivPhoto, loading);
    }
    // Example: with btn_close, btn_remove and iv_photo found but loading absent, id is
    // R.id.loading, so the message ends with package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
