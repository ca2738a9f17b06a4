/*
 * Wraps the inflated vehicle-edit layout, rooted at a NestedScrollView, and exposes sixteen of its
 * child views as fields: layouts, icons, texts, a RecyclerView, a SectionItemView and a
 * VehicleInfoView. inflate builds the tree from R.layout.activity_vehicle_edit and passes it to
 * bind. bind resolves each child by ID in a fixed order and then calls the private constructor. If
 * any ID is absent, bind throws instead of returning, so a constructed binding always has every
 * field set. The root is the bound view itself, not a looked-up child.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.VehicleInfoView;
import us.tallerio.zus.widgets.itemview.SectionItemView;

/**
 * A view binding class for the layout resource {@code R.layout.activity_vehicle_edit}.
 * <p>
 * Provides access to the views in that layout using public final fields.
 */
public final class ActivityVehicleEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  /**
   * findChildViewById is generic, so the field type is fixed by the local declared in bind; if the
   * view under btn_add_obd_lite were not a ConstraintLayout, that assignment would throw a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout addObdLiteButton;

  @NonNull
  public final TextView deleteVehicleText;

  @NonNull
  public final ImageView deviceLeftIcon;

  @NonNull
  public final LinearLayout deviceListLayout;

  @NonNull
  public final ImageView deviceRightIcon;

  @NonNull
  public final TextView deviceTitleText;

  /**
   * Distinct from addObdLiteButton: this is the LinearLayout under lay_btn_add_obd_lite, while the
   * other is the ConstraintLayout under btn_add_obd_lite.
   */
  @NonNull
  public final LinearLayout addObdLiteLayout;

  @NonNull
  public final RelativeLayout carServiceLayout;

  @NonNull
  public final TextView notHaveFreeObdText;

  @NonNull
  public final SectionItemView vehicleDeviceTitle;

  /**
   * Only the reference is held here; no adapter or layout manager is set in this class, so a
   * RecyclerView shows no items until the caller supplies them.
   */
  @NonNull
  public final RecyclerView vehicleDetailDevices;

  @NonNull
  public final ConstraintLayout familyShareLayout;

  @NonNull
  public final ImageView familyShareAvatar;

  @NonNull
  public final LinearLayout managementDetailLayout;

  @NonNull
  public final TextView moreFamilyShareText;

  @NonNull
  public final VehicleInfoView vehicleInfoView;

  /**
   * Private, so instances come only from bind; it stores the references without checking them.
   */
  private ActivityVehicleEditBinding(@NonNull NestedScrollView root,
      @NonNull ConstraintLayout addObdLiteButton, @NonNull TextView deleteVehicleText,
      @NonNull ImageView deviceLeftIcon, @NonNull LinearLayout deviceListLayout,
      @NonNull ImageView deviceRightIcon, @NonNull TextView deviceTitleText,
      @NonNull LinearLayout addObdLiteLayout, @NonNull RelativeLayout carServiceLayout,
      @NonNull TextView notHaveFreeObdText, @NonNull SectionItemView vehicleDeviceTitle,
      @NonNull RecyclerView vehicleDetailDevices, @NonNull ConstraintLayout familyShareLayout,
      @NonNull ImageView familyShareAvatar, @NonNull LinearLayout managementDetailLayout,
      @NonNull TextView moreFamilyShareText, @NonNull VehicleInfoView vehicleInfoView) {
    this.root = root;
    this.addObdLiteButton = addObdLiteButton;
    this.deleteVehicleText = deleteVehicleText;
    this.deviceLeftIcon = deviceLeftIcon;
    this.deviceListLayout = deviceListLayout;
    this.deviceRightIcon = deviceRightIcon;
    this.deviceTitleText = deviceTitleText;
    this.addObdLiteLayout = addObdLiteLayout;
    this.carServiceLayout = carServiceLayout;
    this.notHaveFreeObdText = notHaveFreeObdText;
    this.vehicleDeviceTitle = vehicleDeviceTitle;
    this.vehicleDetailDevices = vehicleDetailDevices;
    this.familyShareLayout = familyShareLayout;
    this.familyShareAvatar = familyShareAvatar;
    this.managementDetailLayout = managementDetailLayout;
    this.moreFamilyShareText = moreFamilyShareText;
    this.vehicleInfoView = vehicleInfoView;
  }

  /**
   * Returns the same object the caller passed to bind, typed so NestedScrollView methods need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates detached with no parent, so the root's layout attributes have no parent to build
   * params from.
   */
  @NonNull
  public static ActivityVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create matching layout params
    // while keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_vehicle_edit, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException. The add
    // happens before bind, so if bind later fails the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All sixteen lookups must succeed. The first miss throws an exception naming that ID, and full
   * success ends with an unchecked cast of rootView to NestedScrollView.
   */
  @NonNull
  public static ActivityVehicleEditBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still names the view that was not found.
    int id;
    // Leaving this block by break is the only way to reach the throw below; full success returns
    // from inside the block.
    missingId: {
      id = R.id.btn_add_obd_lite;
      ConstraintLayout addObdLiteButton = ViewBindings.findChildViewById(rootView, id);
      if (addObdLiteButton == null) {
        break missingId;
      }

      id = R.id.delete_vehicle;
      TextView deleteVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (deleteVehicleText == null) {
        break missingId;
      }

      id = R.id.device_left_icon;
      ImageView deviceLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceLeftIcon == null) {
        break missingId;
      }

      id = R.id.device_list_layout;
      LinearLayout deviceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceListLayout == null) {
        break missingId;
      }

      id = R.id.device_right_icon;
      ImageView deviceRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceRightIcon == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitleText == null) {
        break missingId;
      }

      id = R.id.lay_btn_add_obd_lite;
      LinearLayout addObdLiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addObdLiteLayout == null) {
        break missingId;
      }

      id = R.id.rl_car_service;
      RelativeLayout carServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (carServiceLayout == null) {
        break missingId;
      }

      id = R.id.tv_not_have_free_obd;
      TextView notHaveFreeObdText = ViewBindings.findChildViewById(rootView, id);
      if (notHaveFreeObdText == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_device_title;
      SectionItemView vehicleDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDeviceTitle == null) {
        break missingId;
      }

      // For example, if vehicle_detail_devices and viewVehicleInfo are both missing, only
      // vehicle_detail_devices is reported, because its break skips the remaining lookups.
      id = R.id.vehicle_detail_devices;
      RecyclerView vehicleDetailDevices = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailDevices == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_family_share;
      ConstraintLayout familyShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyShareLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_family_share_avatar;
      ImageView familyShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyShareAvatar == null) {
        break missingId;
      }

      id = R.id.vehicle_management_detail;
      LinearLayout managementDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementDetailLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_more_family_share;
      TextView moreFamilyShareText = ViewBindings.findChildViewById(rootView, id);
      if (moreFamilyShareText == null) {
        break missingId;
      }

      id = R.id.viewVehicleInfo;
      VehicleInfoView vehicleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoView == null) {
        break missingId;
      }

      // The root cast runs last, so missing children are always reported before a wrong root type.
      return new ActivityVehicleEditBinding((NestedScrollView) rootView, addObdLiteButton, deleteVehicleText, deviceLeftIcon, deviceListLayout, deviceRightIcon, deviceTitleText, addObdLiteLayout, carServiceLayout, notHaveFreeObdText, vehicleDeviceTitle, vehicleDetailDevices, familyShareLayout, familyShareAvatar, managementDetailLayout, moreFamilyShareText, vehicleInfoView);
    }
    // getResourceName maps the integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException that carries the ID name, instead of returning a binding
    // with a null field, keeps every field non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
