/*
 * Binds the activity_car_finder_setting layout: a NestedScrollView holding ten item views of three
 * custom types, RightArrowItemView, DrawerItemView and SwitchItemView. Callers get an instance
 * through inflate, which inflates that layout and delegates, or by calling bind on an existing
 * tree. bind fetches each child by ID in a fixed order. It throws a NullPointerException naming
 * the first ID it can't find, and otherwise hands all ten views to the private constructor.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DrawerItemView;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityGalneDexSettingBinding implements ViewBinding {
  /**
   * The NestedScrollView root returned by getRoot; bind casts its argument to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RightArrowItemView btnOtherRelatedTopics;

  /**
   * Typed as DrawerItemView, unlike the other btn fields, so the lookup in bind expects that
   * class.
   */
  @NonNull
  public final DrawerItemView btnParkingDevice;

  @NonNull
  public final RightArrowItemView btnUnits;

  @NonNull
  public final RightArrowItemView btnWhyAreTheDirection;

  @NonNull
  public final RightArrowItemView btnWhyLastParkingWrong;

  /**
   * Filled from the view with ID item_ar_car_finder; the field name and the ID name differ, so
   * search by the ID when tracing it in the layout.
   */
  @NonNull
  public final RightArrowItemView itemArGalneDex;

  /**
   * One of two SwitchItemView fields, the other being parkingNotificationItem.
   */
  @NonNull
  public final SwitchItemView itemDefaultMapMode;

  @NonNull
  public final RightArrowItemView itemRecordManuallyWithoutDevice;

  @NonNull
  public final DrawerItemView noDisturbZone;

  @NonNull
  public final SwitchItemView parkingNotificationItem;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityGalneDexSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull RightArrowItemView btnOtherRelatedTopics, @NonNull DrawerItemView btnParkingDevice,
      @NonNull RightArrowItemView btnUnits, @NonNull RightArrowItemView btnWhyAreTheDirection,
      @NonNull RightArrowItemView btnWhyLastParkingWrong,
      @NonNull RightArrowItemView itemArGalneDex, @NonNull SwitchItemView itemDefaultMapMode,
      @NonNull RightArrowItemView itemRecordManuallyWithoutDevice,
      @NonNull DrawerItemView noDisturbZone, @NonNull SwitchItemView parkingNotificationItem) {
    this.rootView = rootView;
    this.btnOtherRelatedTopics = btnOtherRelatedTopics;
    this.btnParkingDevice = btnParkingDevice;
    this.btnUnits = btnUnits;
    this.btnWhyAreTheDirection = btnWhyAreTheDirection;
    this.btnWhyLastParkingWrong = btnWhyLastParkingWrong;
    this.itemArGalneDex = itemArGalneDex;
    this.itemDefaultMapMode = itemDefaultMapMode;
    this.itemRecordManuallyWithoutDevice = itemRecordManuallyWithoutDevice;
    this.noDisturbZone = noDisturbZone;
    this.parkingNotificationItem = parkingNotificationItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalneDexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalneDexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is activity_car_finder_setting, whose name does not follow the class
    // name. attachToParent is applied by the addView below, not by the inflater.
    View root = inflater.inflate(R.layout.activity_car_finder_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalneDexSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still at the ID that returned null. The order below
    // therefore decides which ID is reported when several are missing.
    missingId: {
      id = R.id.btn_other_related_topics;
      RightArrowItemView btnOtherRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRelatedTopics == null) {
        break missingId;
      }

      id = R.id.btn_parking_device;
      DrawerItemView btnParkingDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnParkingDevice == null) {
        break missingId;
      }

      id = R.id.btn_units;
      RightArrowItemView btnUnits = ViewBindings.findChildViewById(rootView, id);
      if (btnUnits == null) {
        break missingId;
      }

      id = R.id.btn_why_are_the_direction;
      RightArrowItemView btnWhyAreTheDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyAreTheDirection == null) {
        break missingId;
      }

      id = R.id.btn_why_last_parking_wrong;
      RightArrowItemView btnWhyLastParkingWrong = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyLastParkingWrong == null) {
        break missingId;
      }

      id = R.id.item_ar_car_finder;
      RightArrowItemView itemArGalneDex = ViewBindings.findChildViewById(rootView, id);
      if (itemArGalneDex == null) {
        break missingId;
      }

      id = R.id.item_default_map_mode;
      SwitchItemView itemDefaultMapMode = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultMapMode == null) {
        break missingId;
      }

      id = R.id.item_record_manually_without_device;
      RightArrowItemView itemRecordManuallyWithoutDevice =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecordManuallyWithoutDevice == null) {
        break missingId;
      }

      id = R.id.no_disturb_zone;
      DrawerItemView noDisturbZone = ViewBindings.findChildViewById(rootView, id);
      if (noDisturbZone == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the nine earlier lookups still run before the
      // exception.
      id = R.id.parking_notification_item;
      SwitchItemView parkingNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (parkingNotificationItem == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast fails with ClassCastException if the root is not a
      // NestedScrollView.
      return new ActivityGalneDexSettingBinding((NestedScrollView) rootView,
          btnOtherRelatedTopics, btnParkingDevice, btnUnits, btnWhyAreTheDirection,
          btnWhyLastParkingWrong, itemArGalneDex, itemDefaultMapMode,
          itemRecordManuallyWithoutDevice, noDisturbZone, parkingNotificationItem);
    }
    // Resolves the failed ID to its resource name so the message identifies the view, e.g. the
    // name for no_disturb_zone when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
