/*
 * Binds the views of the activity_drive_details layout to typed fields. inflate builds the view
 * tree from the layout and hands it to bind. bind looks up each required child by id and stops at
 * the first one that is absent, throwing with that id's resource name. The layout root must be a
 * DriveDetailsExpandLayout, because that one object is both the root and the expandLayout field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.sdk.map.UniversalMapView;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DriveDetailsExpandLayout;

public final class ActivityDriveDetailsBinding implements ViewBinding {
  /**
   * Same object as expandLayout; kept separately so getRoot can return it with its exact type.
   */
  @NonNull
  private final DriveDetailsExpandLayout rootView;

  @NonNull
  public final ImageView btnMapFull;

  @NonNull
  public final ImageView btnMapLayer;

  @NonNull
  public final DriveDetailsExpandLayout expandLayout;

  @NonNull
  public final UniversalMapView mileageMapView;

  private ActivityDriveDetailsBinding(@NonNull DriveDetailsExpandLayout rootView,
      @NonNull ImageView btnMapFull, @NonNull ImageView btnMapLayer,
      @NonNull DriveDetailsExpandLayout expandLayout, @NonNull UniversalMapView mileageMapView) {
    this.rootView = rootView;
    this.btnMapFull = btnMapFull;
    this.btnMapLayer = btnMapLayer;
    this.expandLayout = expandLayout;
    this.mileageMapView = mileageMapView;
  }

  @Override
  @NonNull
  public DriveDetailsExpandLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root rather than the parent as the return value. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_drive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // For example, if only btn_map_layer is missing, the message names btn_map_layer, not
      // btn_map_full.
      id = R.id.btn_map_full;
      ImageView btnMapFull = ViewBindings.findChildViewById(rootView, id);
      if (btnMapFull == null) {
        break missingId;
      }

      id = R.id.btn_map_layer;
      ImageView btnMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLayer == null) {
        break missingId;
      }

      // The root itself is cast here, not searched for. A root of another type throws
      // ClassCastException at this line, before mileage_map_view is looked up.
      DriveDetailsExpandLayout expandLayout = (DriveDetailsExpandLayout) rootView;

      id = R.id.mileage_map_view;
      UniversalMapView mileageMapView = ViewBindings.findChildViewById(rootView, id);
      if (mileageMapView == null) {
        break missingId;
      }

      return new ActivityDriveDetailsBinding((DriveDetailsExpandLayout) rootView, btnMapFull,
          btnMapLayer, expandLayout, mileageMapView);
    }
    // getResourceName gives the package:type/name form of the saved id, and that form is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
