/*
 * Gives typed access to six row views of the activity_vehicle_service_remind_settings layout under
 * a NestedScrollView root. Three rows are RightArrowItemView and three are RightSummaryItemView.
 * inflate produces the view tree and passes its root to bind, which resolves the six ids in order.
 * bind builds the binding only if all six are found, and otherwise throws with the name of the
 * first missing id.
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
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.RightSummaryItemView;

public final class ActivityVehicleServiceRemindSettingsBinding implements ViewBinding {
  /**
   * The layout root, the same view bind received; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final RightArrowItemView addTaskItem;

  @NonNull
  public final RightSummaryItemView currentOdometerItem;

  @NonNull
  public final RightArrowItemView customServiceTasksItem;

  @NonNull
  public final RightSummaryItemView driveModelItem;

  @NonNull
  public final RightSummaryItemView lastServiceItem;

  @NonNull
  public final RightArrowItemView serviceRecordsItem;

  /**
   * Argument order in bind must match this order, since three RightSummaryItemView parameters and
   * three RightArrowItemView parameters could be swapped without a compile error.
   */
  private ActivityVehicleServiceRemindSettingsBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull RightArrowItemView addTaskItem, @NonNull RightSummaryItemView currentOdometerItem,
      @NonNull RightArrowItemView customServiceTasksItem,
      @NonNull RightSummaryItemView driveModelItem, @NonNull RightSummaryItemView lastServiceItem,
      @NonNull RightArrowItemView serviceRecordsItem) {
    this.rootScrollView = rootScrollView;
    this.addTaskItem = addTaskItem;
    this.currentOdometerItem = currentOdometerItem;
    this.customServiceTasksItem = customServiceTasksItem;
    this.driveModelItem = driveModelItem;
    this.lastServiceItem = lastServiceItem;
    this.serviceRecordsItem = serviceRecordsItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityVehicleServiceRemindSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleServiceRemindSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.activity_vehicle_service_remind_settings, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleServiceRemindSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early and reaches the exception with id still set.
    missingId: {
      // Searched first, so whenever item_add_task is among several missing rows, it is the one the
      // error names.
      id = R.id.item_add_task;
      RightArrowItemView addTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (addTaskItem == null) {
        break missingId;
      }

      id = R.id.item_current_odometer;
      RightSummaryItemView currentOdometerItem = ViewBindings.findChildViewById(rootView, id);
      if (currentOdometerItem == null) {
        break missingId;
      }

      id = R.id.item_custom_service_tasks;
      RightArrowItemView customServiceTasksItem = ViewBindings.findChildViewById(rootView, id);
      if (customServiceTasksItem == null) {
        break missingId;
      }

      id = R.id.item_drive_model;
      RightSummaryItemView driveModelItem = ViewBindings.findChildViewById(rootView, id);
      if (driveModelItem == null) {
        break missingId;
      }

      id = R.id.item_last_service;
      RightSummaryItemView lastServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (lastServiceItem == null) {
        break missingId;
      }

      id = R.id.item_service_records;
      RightArrowItemView serviceRecordsItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordsItem == null) {
        break missingId;
      }

      // Runs only with all six rows found; the cast throws ClassCastException unless the root is a
      // NestedScrollView.
      return new ActivityVehicleServiceRemindSettingsBinding((NestedScrollView) rootView,
          addTaskItem, currentOdometerItem, customServiceTasksItem, driveModelItem, lastServiceItem,
          serviceRecordsItem);
    }
    // Converts the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
