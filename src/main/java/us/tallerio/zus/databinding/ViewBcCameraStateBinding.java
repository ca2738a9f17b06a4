/*
 * Binds view_bc_camera_state, a camera connection view plus an error image and error text, after
 * the layout has been inflated directly into the caller's container. inflate attaches the views to
 * parent and binds against parent, which also becomes the root. bind resolves the three children
 * in order and throws, naming the first one that is missing.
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

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.widget.BCCameraConnectView;

public final class ViewBcCameraStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BCCameraConnectView cameraConnectView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final TextView txtError;

  private ViewBcCameraStateBinding(@NonNull View rootView,
      @NonNull BCCameraConnectView cameraConnectView, @NonNull ImageView imgError,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.cameraConnectView = cameraConnectView;
    this.imgError = imgError;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBcCameraStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because it receives the inflated views and is then the scope that
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bc_camera_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBcCameraStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break out of this block leaves id naming the first
      // child that was not found; the remaining ids are skipped.
      id = R.id.camera_connect_view;
      // The result is cast to BCCameraConnectView. A view with this id but another class throws
      // ClassCastException here rather than breaking out.
      BCCameraConnectView cameraConnectView = ViewBindings.findChildViewById(rootView, id);
      if (cameraConnectView == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new ViewBcCameraStateBinding(rootView, cameraConnectView, imgError, txtError);
    }
    // Only reached by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
