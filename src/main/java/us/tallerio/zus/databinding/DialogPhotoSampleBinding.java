/*
 * Binds the dialog_photo_sample layout, giving an image view and an AppCompatButton under a
 * LinearLayout root. The inflate overloads build the view tree and end in bind, which looks up
 * btn_known and then imageView and throws a NullPointerException naming the first one missing.
 * Callers read the two final fields from the returned object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogPhotoSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatButton btnKnown;

  @NonNull
  public final ImageView imageView;

  private DialogPhotoSampleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnKnown, @NonNull ImageView imageView) {
    this.root = rootView;
    this.btnKnown = btnKnown;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhotoSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSampleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // If both views are missing, only btn_known is reported, since it is checked first.
    missingId: {
      id = R.id.btn_known;
      AppCompatButton btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new DialogPhotoSampleBinding((LinearLayout) rootView, btnKnown, imageView);
    }
    // Example: with btn_known found and imageView absent, id is R.id.imageView and the message
    // ends with package:id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
