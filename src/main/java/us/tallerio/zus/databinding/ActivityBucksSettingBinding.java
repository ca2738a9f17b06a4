/*
 * Binds the activity_bucks_setting layout: a LinearLayout root holding seven RightArrowItemView
 * rows and one SwitchItemView. The inflate overloads inflate the layout, optionally attach it to
 * parent, and pass its root to bind. bind looks up all eight children by id in a fixed order. It
 * then either returns a binding whose fields are all non-null or throws, naming the first id that
 * was not found. The field names do not match the ids one for one, so check the mapping in bind
 * before renaming either.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

/**
 * Exposed only through getRoot(), typed as LinearLayout.
 */
public final class ActivityBucksSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id btn_how_to_withdraw_quickly; the other two help rows below use btn_ ids as
   * well.
   */
  @NonNull
  public final RightArrowItemView howToWithdrawQuicklyItem;

  @NonNull
  public final RightArrowItemView whatIsBucksItem;

  @NonNull
  public final RightArrowItemView whatIsDrivingRewardsItem;

  /**
   * This row and the three after it are found under item_ ids, for example item_account.
   */
  @NonNull
  public final RightArrowItemView accountItem;

  @NonNull
  public final RightArrowItemView ordersItem;

  @NonNull
  public final RightArrowItemView saveOnInsuranceItem;

  @NonNull
  public final RightArrowItemView withdrawItem;

  /**
   * Found under id switch_notification.
   */
  @NonNull
  public final SwitchItemView notificationSwitch;

  private ActivityBucksSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RightArrowItemView howToWithdrawQuicklyItem,
      @NonNull RightArrowItemView whatIsBucksItem,
      @NonNull RightArrowItemView whatIsDrivingRewardsItem,
      @NonNull RightArrowItemView accountItem, @NonNull RightArrowItemView ordersItem,
      @NonNull RightArrowItemView saveOnInsuranceItem, @NonNull RightArrowItemView withdrawItem,
      @NonNull SwitchItemView notificationSwitch) {
    this.rootView = rootView;
    this.howToWithdrawQuicklyItem = howToWithdrawQuicklyItem;
    this.whatIsBucksItem = whatIsBucksItem;
    this.whatIsDrivingRewardsItem = whatIsDrivingRewardsItem;
    this.accountItem = accountItem;
    this.ordersItem = ordersItem;
    this.saveOnInsuranceItem = saveOnInsuranceItem;
    this.withdrawItem = withdrawItem;
    this.notificationSwitch = notificationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBucksSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBucksSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_bucks_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBucksSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups follow field order, starting with the three btn_ ids, then the four item_ ids, then
    // switch_notification. For example, if item_orders and switch_notification are both missing,
    // id holds R.id.item_orders at the break, so only item_orders is reported.
    missingId: {
      id = R.id.btn_how_to_withdraw_quickly;
      RightArrowItemView howToWithdrawQuicklyItem = ViewBindings.findChildViewById(rootView, id);
      if (howToWithdrawQuicklyItem == null) {
        break missingId;
      }

      id = R.id.btn_what_is_bucks;
      RightArrowItemView whatIsBucksItem = ViewBindings.findChildViewById(rootView, id);
      if (whatIsBucksItem == null) {
        break missingId;
      }

      id = R.id.btn_what_is_driving_rewards;
      RightArrowItemView whatIsDrivingRewardsItem = ViewBindings.findChildViewById(rootView, id);
      if (whatIsDrivingRewardsItem == null) {
        break missingId;
      }

      id = R.id.item_account;
      RightArrowItemView accountItem = ViewBindings.findChildViewById(rootView, id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.item_orders;
      RightArrowItemView ordersItem = ViewBindings.findChildViewById(rootView, id);
      if (ordersItem == null) {
        break missingId;
      }

      id = R.id.item_save_on_insurance;
      RightArrowItemView saveOnInsuranceItem = ViewBindings.findChildViewById(rootView, id);
      if (saveOnInsuranceItem == null) {
        break missingId;
      }

      id = R.id.item_withdraw;
      RightArrowItemView withdrawItem = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItem == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchItemView notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityBucksSettingBinding((LinearLayout) rootView, howToWithdrawQuicklyItem,
          whatIsBucksItem, whatIsDrivingRewardsItem, accountItem, ordersItem, saveOnInsuranceItem,
          withdrawItem, notificationSwitch);
    }
    // getResourceName renders the id as package:type/entry so the failing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
