/*
 * Binds a CameraConnectView, an error ImageView and an error TextView inside a ViewGroup the
 * caller supplies. inflate adds the layout's views into that parent and then binds the parent
 * itself, so getRoot returns the caller's ViewGroup rather than a newly created view. bind can
 * also be called directly on any view that already contains the three IDs.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.widget.CameraConnectView;

public final class LayoutCameraStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraConnectView cameraConnectView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  private LayoutCameraStateBinding(@NonNull View rootView,
      @NonNull CameraConnectView cameraConnectView, @NonNull ImageView errorImageView,
      @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.cameraConnectView = cameraConnectView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, because the annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so this binding offers no
    // detached variant or attachToParent choice.
    inflater.inflate(R.layout.layout_camera_state, parent);
    // Binding against parent rather than the returned view makes the three lookups search the
    // whole parent, which now includes the newly attached children.
    return bind(parent);
  }

  @NonNull
  public static LayoutCameraStateBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.camera_connect_view;
      CameraConnectView cameraConnectView = ViewBindings.findChildViewById(rootView, id);
      if (cameraConnectView == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // No cast is done, so rootView may be any View type that holds the three children.
      return new LayoutCameraStateBinding(rootView, cameraConnectView, errorImageView,
          errorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
