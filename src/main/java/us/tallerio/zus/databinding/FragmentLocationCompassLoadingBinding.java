/*
 * Binds the fragment_location_compass_loading layout, a FrameLayout root with one ImageView found
 * by id. inflate creates the tree and passes it to bind, which either returns the holder or throws
 * if the image is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class FragmentLocationCompassLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingCircle;

  private FragmentLocationCompassLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loadingCircle) {
    this.rootView = rootView;
    this.loadingCircle = loadingCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationCompassLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCompassLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means both the attached and detached paths reach
    // bind with the same root view.
    View root = inflater.inflate(R.layout.fragment_location_compass_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCompassLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path below can name this id if nothing is found.
      id = R.id.location_compass_loading_circle;
      ImageView loadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircle == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a layout without the image is reported
      // as a missing id before any cast can fail.
      return new FragmentLocationCompassLoadingBinding((FrameLayout) rootView, loadingCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
