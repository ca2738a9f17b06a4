/*
 * Binds the six views of vehicle_info_view after they have been inflated straight into a caller's
 * container, with that container serving as the root. inflate attaches the layout to parent and
 * then calls bind on parent. bind looks up each child by id in order and either returns the
 * complete binding or throws, naming the first id that is absent.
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

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;

public final class VehicleInfoViewBinding implements ViewBinding {
  /**
   * Holds the caller's container, not a view created by this class; getRoot returns it as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFamilyShareFlag;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RoundImageView ivVehicleAvatar;

  @NonNull
  public final TextView tvCurrentOdometer;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicleName;

  private VehicleInfoViewBinding(@NonNull View rootView, @NonNull ImageView ivFamilyShareFlag,
      @NonNull ImageView ivRightArrow, @NonNull RoundImageView ivVehicleAvatar,
      @NonNull TextView tvCurrentOdometer, @NonNull TextView tvVehicleInfo,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.ivFamilyShareFlag = ivFamilyShareFlag;
    this.ivRightArrow = ivRightArrow;
    this.ivVehicleAvatar = ivVehicleAvatar;
    this.tvCurrentOdometer = tvCurrentOdometer;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the inflated views are attached to it and bind
    // searches it for every id.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.vehicle_info_view, parent);
    // The layout's views now live inside parent, so parent is what gets searched and stored as the
    // root.
    return bind(parent);
  }

  @NonNull
  public static VehicleInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup. A null result breaks out of this block with id
    // still holding that lookup's id, which the message below reports. Lookups after the first
    // missing view are skipped.
    missingId: {
      id = R.id.iv_family_share_flag;
      // A view with this id but a class that is not assignable to ImageView throws
      // ClassCastException here, not the missing-view exception.
      ImageView ivFamilyShareFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyShareFlag == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivVehicleAvatar;
      RoundImageView ivVehicleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleAvatar == null) {
        break missingId;
      }

      id = R.id.tvCurrentOdometer;
      TextView tvCurrentOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOdometer == null) {
        break missingId;
      }

      id = R.id.tvVehicleInfo;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new VehicleInfoViewBinding(rootView, ivFamilyShareFlag, ivRightArrow, ivVehicleAvatar,
          tvCurrentOdometer, tvVehicleInfo, tvVehicleName);
    }
    // Runs only when a lookup came back null. The numeric id is converted to its resource name so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
