/*
 * Gives typed access to the camera image and the two status texts of the widget_camera layout.
 * inflate adds the layout's views into the caller's parent and binds against that parent, and bind
 * fails with a NullPointerException naming the first of the three ids it cannot find.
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

public final class WidgetCameraBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final TextView bleStateText;

  @NonNull
  public final TextView powerText;

  private WidgetCameraBinding(@NonNull View rootView, @NonNull ImageView cameraImage,
      @NonNull TextView bleStateText, @NonNull TextView powerText) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.bleStateText = bleStateText;
    this.powerText = powerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCameraBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_camera, parent);
    // Binding against parent means getRoot returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static WidgetCameraBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run in the order img_camera, tv_ble_state, tv_power; if only tv_power is absent, the
    // first two succeed, id ends as R.id.tv_power and the message ends with that resource's name.
    missingId: {
      id = R.id.img_camera;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.tv_ble_state;
      TextView bleStateText = ViewBindings.findChildViewById(rootView, id);
      if (bleStateText == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      return new WidgetCameraBinding(rootView, cameraImage, bleStateText, powerText);
    }
    // getResourceName yields the full name in package:type/entry form, so the message shows which
    // package's id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
