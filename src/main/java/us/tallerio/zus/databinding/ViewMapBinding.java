/*
 * Wraps the view_map layout, whose root is itself the map view. inflate creates the tree and
 * optionally adds it to a parent, then bind casts the root. Both fields refer to that single
 * object, so there are no children to look up.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.sdk.map.google.GoogleMapView;
import us.tallerio.zus.R;

public final class ViewMapBinding implements ViewBinding {
  @NonNull
  private final GoogleMapView rootView;

  @NonNull
  public final GoogleMapView map;

  private ViewMapBinding(@NonNull GoogleMapView rootView, @NonNull GoogleMapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public GoogleMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only. Adding to parent is done separately, so bind receives
    // the map view itself.
    View root = inflater.inflate(R.layout.view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapBinding bind(@NonNull View rootView) {
    // This check is the only failure path apart from the casts below, because nothing is looked up
    // by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a GoogleMapView, or this cast throws ClassCastException. map and rootView
    // end up as the same instance.
    GoogleMapView map = (GoogleMapView) rootView;

    return new ViewMapBinding((GoogleMapView) rootView, map);
  }
}
