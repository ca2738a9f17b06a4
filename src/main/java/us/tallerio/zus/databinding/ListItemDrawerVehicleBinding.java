/*
 * Binds a list item whose whole layout is a single VehicleInfoView and exposes it both as the root
 * and as vehicleInfo. inflate builds the view and bind casts it; no child lookup is needed because
 * the root itself is the only bound view.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.VehicleInfoView;

public final class ListItemDrawerVehicleBinding implements ViewBinding {
  @NonNull
  private final VehicleInfoView rootView;

  @NonNull
  public final VehicleInfoView vehicleInfo;

  private ListItemDrawerVehicleBinding(@NonNull VehicleInfoView rootView,
      @NonNull VehicleInfoView vehicleInfo) {
    this.rootView = rootView;
    this.vehicleInfo = vehicleInfo;
  }

  @Override
  @NonNull
  public VehicleInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrawerVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrawerVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends layout params, and attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_drawer_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrawerVehicleBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing to the same object, and a root of any other view type throws
    // ClassCastException here.
    VehicleInfoView vehicleInfo = (VehicleInfoView) rootView;

    return new ListItemDrawerVehicleBinding((VehicleInfoView) rootView, vehicleInfo);
  }
}
