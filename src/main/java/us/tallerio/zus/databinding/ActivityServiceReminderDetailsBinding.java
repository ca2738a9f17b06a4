/*
 * Binds the activity_service_reminder_details layout. Its NoScrollFocusScrollView root holds a
 * save button, a find-service-shop row, a remove text and nine TitleValueItemView rows covering
 * task, service dates, odometer readings, intervals, miles driven and time elapsed. The inflate
 * overloads inflate the layout and hand it to bind, which resolves each child by id in a fixed
 * order. It stops at the first absent child with a NullPointerException that names it. The root is
 * stored twice, as rootView and scrollView, so callers reach the same scroll view through getRoot
 * or the field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityServiceReminderDetailsBinding implements ViewBinding {
  /**
   * Same object as scrollView; exposed through getRoot.
   */
  @NonNull
  private final NoScrollFocusScrollView rootView;

  @NonNull
  public final GeneralBottomButton saveButton;

  @NonNull
  public final RightArrowItemView findServiceShopItem;

  @NonNull
  public final TitleValueItemView lastServiceDateItem;

  @NonNull
  public final TitleValueItemView lastServiceOdometerItem;

  @NonNull
  public final TitleValueItemView milesDrivenItem;

  @NonNull
  public final TitleValueItemView nextServiceDateItem;

  @NonNull
  public final TitleValueItemView nextServiceOdometerItem;

  @NonNull
  public final TitleValueItemView serviceIntervalMileageItem;

  @NonNull
  public final TitleValueItemView serviceIntervalTimeItem;

  @NonNull
  public final TitleValueItemView taskItem;

  @NonNull
  public final TitleValueItemView timeElapsedItem;

  /**
   * Not looked up by id: bind stores the root itself here, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final NoScrollFocusScrollView scrollView;

  @NonNull
  public final TextView removeText;

  private ActivityServiceReminderDetailsBinding(@NonNull NoScrollFocusScrollView rootView,
      @NonNull GeneralBottomButton saveButton, @NonNull RightArrowItemView findServiceShopItem,
      @NonNull TitleValueItemView lastServiceDateItem,
      @NonNull TitleValueItemView lastServiceOdometerItem,
      @NonNull TitleValueItemView milesDrivenItem,
      @NonNull TitleValueItemView nextServiceDateItem,
      @NonNull TitleValueItemView nextServiceOdometerItem,
      @NonNull TitleValueItemView serviceIntervalMileageItem,
      @NonNull TitleValueItemView serviceIntervalTimeItem, @NonNull TitleValueItemView taskItem,
      @NonNull TitleValueItemView timeElapsedItem, @NonNull NoScrollFocusScrollView scrollView,
      @NonNull TextView removeText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.findServiceShopItem = findServiceShopItem;
    this.lastServiceDateItem = lastServiceDateItem;
    this.lastServiceOdometerItem = lastServiceOdometerItem;
    this.milesDrivenItem = milesDrivenItem;
    this.nextServiceDateItem = nextServiceDateItem;
    this.nextServiceOdometerItem = nextServiceOdometerItem;
    this.serviceIntervalMileageItem = serviceIntervalMileageItem;
    this.serviceIntervalTimeItem = serviceIntervalTimeItem;
    this.taskItem = taskItem;
    this.timeElapsedItem = timeElapsedItem;
    this.scrollView = scrollView;
    this.removeText = removeText;
  }

  @Override
  @NonNull
  public NoScrollFocusScrollView getRoot() {
    // Returns the scroll view typed as NoScrollFocusScrollView, narrowing the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityServiceReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root gets parent's layout params without joining it; the addView below attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_reminder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceReminderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the order btn_save, item_find_service_shop, the nine item rows, then
    // tv_remove, and the id set just before each one is what gets reported. For example, with
    // every row present but tv_remove absent, the message ends in id/tv_remove.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches beneath rootView. A view of another class at this id fails the
      // assignment's implicit cast with ClassCastException rather than yielding null.
      GeneralBottomButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.item_find_service_shop;
      RightArrowItemView findServiceShopItem = ViewBindings.findChildViewById(rootView, id);
      if (findServiceShopItem == null) {
        break missingId;
      }

      // The nine TitleValueItemView rows are checked one at a time, and any one missing stops
      // binding, so no partial binding is ever returned.
      id = R.id.item_last_service_date;
      TitleValueItemView lastServiceDateItem = ViewBindings.findChildViewById(rootView, id);
      if (lastServiceDateItem == null) {
        break missingId;
      }

      id = R.id.item_last_service_odometer;
      TitleValueItemView lastServiceOdometerItem = ViewBindings.findChildViewById(rootView, id);
      if (lastServiceOdometerItem == null) {
        break missingId;
      }

      id = R.id.item_miles_driven;
      TitleValueItemView milesDrivenItem = ViewBindings.findChildViewById(rootView, id);
      if (milesDrivenItem == null) {
        break missingId;
      }

      id = R.id.item_next_service_date;
      TitleValueItemView nextServiceDateItem = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateItem == null) {
        break missingId;
      }

      id = R.id.item_next_service_odometer;
      TitleValueItemView nextServiceOdometerItem = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceOdometerItem == null) {
        break missingId;
      }

      id = R.id.item_service_interval_mileage;
      TitleValueItemView serviceIntervalMileageItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceIntervalMileageItem == null) {
        break missingId;
      }

      id = R.id.item_service_interval_time;
      TitleValueItemView serviceIntervalTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceIntervalTimeItem == null) {
        break missingId;
      }

      id = R.id.item_task;
      TitleValueItemView taskItem = ViewBindings.findChildViewById(rootView, id);
      if (taskItem == null) {
        break missingId;
      }

      id = R.id.item_time_elapsed;
      TitleValueItemView timeElapsedItem = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedItem == null) {
        break missingId;
      }

      // The root itself is cast here with no id and no null check, so this step cannot break out.
      // A root that is not a NoScrollFocusScrollView throws ClassCastException before tv_remove is
      // checked.
      NoScrollFocusScrollView scrollView = (NoScrollFocusScrollView) rootView;

      id = R.id.tv_remove;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups succeeded.
      return new ActivityServiceReminderDetailsBinding((NoScrollFocusScrollView) rootView,
          saveButton, findServiceShopItem, lastServiceDateItem, lastServiceOdometerItem,
          milesDrivenItem, nextServiceDateItem, nextServiceOdometerItem, serviceIntervalMileageItem,
          serviceIntervalTimeItem, taskItem, timeElapsedItem, scrollView, removeText);
    }
    // getResourceName gives the failing id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
