/*
 * Holds the step image and the two step texts of the widget_camera_connect_layout layout, typed as
 * the app's transition view classes so callers can use their methods directly. inflate places the
 * layout's views inside the caller's parent and binds to that parent. bind resolves the three ids
 * in order and throws at the first one missing, so a returned binding always carries all three
 * views.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.transition.TransitionImageView;
import us.tallerio.zus.widgets.transition.TransitionTextView;

public final class WidgetCameraConnectLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TransitionImageView stepImage;

  @NonNull
  public final TransitionTextView receiveImageText;

  @NonNull
  public final TransitionTextView stepText;

  private WidgetCameraConnectLayoutBinding(@NonNull View rootView,
      @NonNull TransitionImageView stepImage, @NonNull TransitionTextView receiveImageText,
      @NonNull TransitionTextView stepText) {
    this.rootView = rootView;
    this.stepImage = stepImage;
    this.receiveImageText = receiveImageText;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCameraConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Only this two-argument form exists because the views are inflated into parent rather than
    // into a root of their own; a null parent fails here.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_camera_connect_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCameraConnectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_step;
      // findChildViewById returns the view through an unchecked generic cast, so a view of another
      // class under this id fails with ClassCastException at this assignment instead of reaching
      // the null check.
      TransitionImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.tv_receive_image;
      TransitionTextView receiveImageText = ViewBindings.findChildViewById(rootView, id);
      if (receiveImageText == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TransitionTextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      return new WidgetCameraConnectLayoutBinding(rootView, stepImage, receiveImageText, stepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
