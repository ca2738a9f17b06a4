/*
 * Holds typed references to one paired-device row whose root is a RelativeLayout: a firmware
 * layout, a left icon with its dot and container, a right icon and a title. Both inflate overloads
 * end in bind, and bind can also be called on a root that was inflated elsewhere. bind resolves
 * every child once, and after that the instance only hands out these fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemPairedDevicesListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceFirmwareLayout;

  /**
   * Filled by casting the root rather than by a child lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView deviceLeftIcon;

  @NonNull
  public final ImageView deviceLeftIconDot;

  @NonNull
  public final LinearLayout deviceLeftIconLayout;

  @NonNull
  public final ImageView deviceRightIcon;

  @NonNull
  public final TextView deviceTitle;

  private ItemPairedDevicesListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceFirmwareLayout, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView deviceLeftIcon, @NonNull ImageView deviceLeftIconDot,
      @NonNull LinearLayout deviceLeftIconLayout, @NonNull ImageView deviceRightIcon,
      @NonNull TextView deviceTitle) {
    this.rootView = rootView;
    this.deviceFirmwareLayout = deviceFirmwareLayout;
    this.rootLayout = rootLayout;
    this.deviceLeftIcon = deviceLeftIcon;
    this.deviceLeftIconDot = deviceLeftIconDot;
    this.deviceLeftIconLayout = deviceLeftIconLayout;
    this.deviceRightIcon = deviceRightIcon;
    this.deviceTitle = deviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairedDevicesListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairedDevicesListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent. It still returns the row's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_paired_devices_list_content, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairedDevicesListContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // After a break, id still holds the last id tried, which is the one whose lookup returned
    // null.
    missingId: {
      id = R.id.device_firmware_layout;
      LinearLayout deviceFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirmwareLayout == null) {
        break missingId;
      }

      // This cast follows the firmware check, so a root of another type throws ClassCastException
      // only once device_firmware_layout was found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.device_left_icon;
      ImageView deviceLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceLeftIcon == null) {
        break missingId;
      }

      id = R.id.device_left_icon_dot;
      ImageView deviceLeftIconDot = ViewBindings.findChildViewById(rootView, id);
      if (deviceLeftIconDot == null) {
        break missingId;
      }

      id = R.id.device_left_icon_layout;
      LinearLayout deviceLeftIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLeftIconLayout == null) {
        break missingId;
      }

      id = R.id.device_right_icon;
      ImageView deviceRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceRightIcon == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      return new ItemPairedDevicesListContentBinding((RelativeLayout) rootView,
          deviceFirmwareLayout, rootLayout, deviceLeftIcon, deviceLeftIconDot,
          deviceLeftIconLayout, deviceRightIcon, deviceTitle);
    }
    // getResourceName turns the integer id into its resource name, so an absent device_title
    // yields a message ending in id/device_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
