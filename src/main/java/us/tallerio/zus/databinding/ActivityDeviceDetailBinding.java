/*
 * Binds the activity_device_detail layout, rooted at a NestedScrollView, to final fields:
 * title/value item rows, a right-arrow settings row, a LinearLayout, a TextView and plain divider
 * views. inflate creates the view tree and passes its root to bind. bind resolves all thirteen ids
 * in field order and stops at the first null, throwing NullPointerException with that id's
 * resource name. Only a complete set of non-null views reaches the private constructor, so code
 * using the fields needs no null checks.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so any view class under divider_bottom satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TitleValueItemView itemBluetoothName;

  @NonNull
  public final TitleValueItemView itemBound;

  @NonNull
  public final TitleValueItemView itemDeviceId;

  @NonNull
  public final TitleValueItemView itemDeviceName;

  /**
   * Unlike the rows around it, this one is a RightArrowItemView, so the view under
   * item_device_settings must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final RightArrowItemView itemDeviceSettings;

  @NonNull
  public final TitleValueItemView itemFirmwareVersion;

  @NonNull
  public final TitleValueItemView itemMac;

  @NonNull
  public final TitleValueItemView itemVehicleId;

  @NonNull
  public final TitleValueItemView itemVoltageThreshold;

  @NonNull
  public final LinearLayout layoutDeviceSettings;

  @NonNull
  public final TextView tvRemove;

  /**
   * Like dividerBottom, a plain View whose only requirement is that its id exists beneath the
   * root.
   */
  @NonNull
  public final View viewDividerVoltageThreshold;

  /**
   * Called only from bind, and only after all thirteen lookups succeeded; it stores each reference
   * as given.
   */
  private ActivityDeviceDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerBottom, @NonNull TitleValueItemView itemBluetoothName,
      @NonNull TitleValueItemView itemBound, @NonNull TitleValueItemView itemDeviceId,
      @NonNull TitleValueItemView itemDeviceName,
      @NonNull RightArrowItemView itemDeviceSettings,
      @NonNull TitleValueItemView itemFirmwareVersion, @NonNull TitleValueItemView itemMac,
      @NonNull TitleValueItemView itemVehicleId,
      @NonNull TitleValueItemView itemVoltageThreshold,
      @NonNull LinearLayout layoutDeviceSettings, @NonNull TextView tvRemove,
      @NonNull View viewDividerVoltageThreshold) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.itemBluetoothName = itemBluetoothName;
    this.itemBound = itemBound;
    this.itemDeviceId = itemDeviceId;
    this.itemDeviceName = itemDeviceName;
    this.itemDeviceSettings = itemDeviceSettings;
    this.itemFirmwareVersion = itemFirmwareVersion;
    this.itemMac = itemMac;
    this.itemVehicleId = itemVehicleId;
    this.itemVoltageThreshold = itemVoltageThreshold;
    this.layoutDeviceSettings = layoutDeviceSettings;
    this.tvRemove = tvRemove;
    this.viewDividerVoltageThreshold = viewDividerVoltageThreshold;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root that was passed to bind, narrowed to NestedScrollView, so every field's
    // view lies inside this scroll container.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // Adding to the parent happens before bind, so a bind failure leaves the new root attached;
    // attachToParent true also requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Example: a layout lacking only tv_remove passes the first eleven lookups, sets id to
    // R.id.tv_remove at the twelfth, and breaks out. The exception then names tv_remove, and the
    // views already found are discarded.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.item_bluetooth_name;
      TitleValueItemView itemBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothName == null) {
        break missingId;
      }

      id = R.id.item_bound;
      TitleValueItemView itemBound = ViewBindings.findChildViewById(rootView, id);
      if (itemBound == null) {
        break missingId;
      }

      id = R.id.item_device_id;
      TitleValueItemView itemDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceId == null) {
        break missingId;
      }

      id = R.id.item_device_name;
      TitleValueItemView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_device_settings;
      RightArrowItemView itemDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettings == null) {
        break missingId;
      }

      id = R.id.item_firmware_version;
      TitleValueItemView itemFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.item_mac;
      TitleValueItemView itemMac = ViewBindings.findChildViewById(rootView, id);
      if (itemMac == null) {
        break missingId;
      }

      id = R.id.item_vehicle_id;
      TitleValueItemView itemVehicleId = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleId == null) {
        break missingId;
      }

      id = R.id.item_voltage_threshold;
      TitleValueItemView itemVoltageThreshold = ViewBindings.findChildViewById(rootView, id);
      if (itemVoltageThreshold == null) {
        break missingId;
      }

      id = R.id.layout_device_settings;
      LinearLayout layoutDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceSettings == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.view_divider_voltage_threshold;
      View viewDividerVoltageThreshold = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerVoltageThreshold == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all children were found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActivityDeviceDetailBinding((NestedScrollView) rootView, dividerBottom,
          itemBluetoothName, itemBound, itemDeviceId, itemDeviceName, itemDeviceSettings,
          itemFirmwareVersion, itemMac, itemVehicleId, itemVoltageThreshold, layoutDeviceSettings,
          tvRemove, viewDividerVoltageThreshold);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
