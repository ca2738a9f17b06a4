/*
 * Binds the dialog_common_push layout, a RelativeLayout root with a close image and a content
 * image. Inflate builds the views and passes the root to bind. Bind looks up both images by ID and
 * constructs the binding only when both exist.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogCommonPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView contentImage;

  private DialogCommonPushBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView contentImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root itself is what bind receives. A true attachToParent needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_common_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPushBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.img_close;
      // The lookup searches below the root, so the root view itself is never returned here, even
      // if it carries img_close.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // The root is cast only after both images are found, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogCommonPushBinding((RelativeLayout) rootView, closeImage, contentImage);
    }
    // If img_close is absent, the message names img_close and img_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
