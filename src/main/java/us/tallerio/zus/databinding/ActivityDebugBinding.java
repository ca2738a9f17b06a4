/*
 * Holds typed references to the views of the activity_debug layout, so callers can reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass its root to bind;
 * callers can also call bind directly with a root that is already inflated. bind looks up each
 * child view by id in a fixed order. It either builds the binding from all of them or throws,
 * naming the first id it could not find. Every field is final, and bind only builds an instance
 * once each lookup has returned non-null. getRoot returns the NestedScrollView that was bound.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.itemview.GeneralItemView;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this concrete layout type.
 */
public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Root of the layout. Because its type is NestedScrollView, bind casts the incoming view, and
   * that cast fails with a ClassCastException if the root is any other type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Button fields use the AppCompat type, so the layout must declare views assignable to
   * AppCompatButton at these ids; otherwise the assignment in bind fails at run time.
   */
  @NonNull
  public final AppCompatButton btnResetRate;

  @NonNull
  public final AppCompatButton btnStartServer;

  @NonNull
  public final SwitchItemView chartLabelSwitch;

  @NonNull
  public final GeneralItemView itemBcamDebug;

  @NonNull
  public final GeneralItemView itemDetectedActivities;

  @NonNull
  public final GeneralItemView itemDialogDebug;

  @NonNull
  public final GeneralItemView itemDriver;

  @NonNull
  public final GeneralItemView itemIgnoreBattery;

  @NonNull
  public final GeneralItemView itemLine;

  @NonNull
  public final SwitchItemView itemLocationEnable;

  @NonNull
  public final GeneralItemView itemMap;

  @NonNull
  public final GeneralItemView itemNoticeDebug;

  @NonNull
  public final GeneralItemView itemObdDebug;

  @NonNull
  public final GeneralItemView itemRewardedAd;

  @NonNull
  public final GeneralItemView itemStorage;

  @NonNull
  public final SwitchItemView itemSubscription;

  @NonNull
  public final GeneralItemView itemV2;

  @NonNull
  public final SwitchItemView racingSwitch;

  @NonNull
  public final SwitchItemView switchRating;

  @NonNull
  public final SwitchItemView trackerPrioritySwitch;

  @NonNull
  public final TextView tvRateInfo;

  /**
   * Private, so instances come only from bind, which reaches this call only after each lookup has
   * returned non-null. Many arguments share a type, so a swapped pair would still compile but
   * would bind the wrong views; keep this order identical to the call in bind.
   */
  private ActivityDebugBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnResetRate, @NonNull AppCompatButton btnStartServer,
      @NonNull SwitchItemView chartLabelSwitch, @NonNull GeneralItemView itemBcamDebug,
      @NonNull GeneralItemView itemDetectedActivities, @NonNull GeneralItemView itemDialogDebug,
      @NonNull GeneralItemView itemDriver, @NonNull GeneralItemView itemIgnoreBattery,
      @NonNull GeneralItemView itemLine, @NonNull SwitchItemView itemLocationEnable,
      @NonNull GeneralItemView itemMap, @NonNull GeneralItemView itemNoticeDebug,
      @NonNull GeneralItemView itemObdDebug, @NonNull GeneralItemView itemRewardedAd,
      @NonNull GeneralItemView itemStorage, @NonNull SwitchItemView itemSubscription,
      @NonNull GeneralItemView itemV2, @NonNull SwitchItemView racingSwitch,
      @NonNull SwitchItemView switchRating, @NonNull SwitchItemView trackerPrioritySwitch,
      @NonNull TextView tvRateInfo) {
    this.rootView = rootView;
    this.btnResetRate = btnResetRate;
    this.btnStartServer = btnStartServer;
    this.chartLabelSwitch = chartLabelSwitch;
    this.itemBcamDebug = itemBcamDebug;
    this.itemDetectedActivities = itemDetectedActivities;
    this.itemDialogDebug = itemDialogDebug;
    this.itemDriver = itemDriver;
    this.itemIgnoreBattery = itemIgnoreBattery;
    this.itemLine = itemLine;
    this.itemLocationEnable = itemLocationEnable;
    this.itemMap = itemMap;
    this.itemNoticeDebug = itemNoticeDebug;
    this.itemObdDebug = itemObdDebug;
    this.itemRewardedAd = itemRewardedAd;
    this.itemStorage = itemStorage;
    this.itemSubscription = itemSubscription;
    this.itemV2 = itemV2;
    this.racingSwitch = racingSwitch;
    this.switchRating = switchRating;
    this.trackerPrioritySwitch = trackerPrioritySwitch;
    this.tvRateInfo = tvRateInfo;
  }

  /**
   * Returns the view that was passed to bind. On the inflate paths this is the inflated layout
   * root, never the parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_debug and binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false rather than attachToParent because LayoutInflater.inflate returns the parent
    // itself when it attaches, and bind needs the layout root. Passing the parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including a root inflated elsewhere.
   * It inflates nothing and attaches nothing.
   */
  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null the break leaves id
      // pointing at that view. For example, if btn_reset_rate exists but btn_start_server does
      // not, the exception names btn_start_server and the later ids are never checked.
      id = R.id.btn_reset_rate;
      AppCompatButton btnResetRate = ViewBindings.findChildViewById(rootView, id);
      if (btnResetRate == null) {
        break missingId;
      }

      id = R.id.btn_start_server;
      AppCompatButton btnStartServer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartServer == null) {
        break missingId;
      }

      id = R.id.chart_label_switch;
      SwitchItemView chartLabelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelSwitch == null) {
        break missingId;
      }

      id = R.id.item_bcam_debug;
      GeneralItemView itemBcamDebug = ViewBindings.findChildViewById(rootView, id);
      if (itemBcamDebug == null) {
        break missingId;
      }

      id = R.id.item_detected_activities;
      GeneralItemView itemDetectedActivities = ViewBindings.findChildViewById(rootView, id);
      if (itemDetectedActivities == null) {
        break missingId;
      }

      id = R.id.item_dialog_debug;
      GeneralItemView itemDialogDebug = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogDebug == null) {
        break missingId;
      }

      id = R.id.item_driver;
      GeneralItemView itemDriver = ViewBindings.findChildViewById(rootView, id);
      if (itemDriver == null) {
        break missingId;
      }

      id = R.id.item_ignore_battery;
      GeneralItemView itemIgnoreBattery = ViewBindings.findChildViewById(rootView, id);
      if (itemIgnoreBattery == null) {
        break missingId;
      }

      id = R.id.item_line;
      GeneralItemView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_location_enable;
      SwitchItemView itemLocationEnable = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationEnable == null) {
        break missingId;
      }

      id = R.id.item_map;
      GeneralItemView itemMap = ViewBindings.findChildViewById(rootView, id);
      if (itemMap == null) {
        break missingId;
      }

      id = R.id.item_notice_debug;
      GeneralItemView itemNoticeDebug = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeDebug == null) {
        break missingId;
      }

      id = R.id.item_obd_debug;
      GeneralItemView itemObdDebug = ViewBindings.findChildViewById(rootView, id);
      if (itemObdDebug == null) {
        break missingId;
      }

      id = R.id.item_rewarded_ad;
      GeneralItemView itemRewardedAd = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardedAd == null) {
        break missingId;
      }

      id = R.id.item_storage;
      GeneralItemView itemStorage = ViewBindings.findChildViewById(rootView, id);
      if (itemStorage == null) {
        break missingId;
      }

      id = R.id.item_subscription;
      SwitchItemView itemSubscription = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscription == null) {
        break missingId;
      }

      id = R.id.item_v2;
      GeneralItemView itemV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemV2 == null) {
        break missingId;
      }

      id = R.id.racing_switch;
      SwitchItemView racingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (racingSwitch == null) {
        break missingId;
      }

      id = R.id.switch_rating;
      SwitchItemView switchRating = ViewBindings.findChildViewById(rootView, id);
      if (switchRating == null) {
        break missingId;
      }

      id = R.id.tracker_priority_switch;
      SwitchItemView trackerPrioritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (trackerPrioritySwitch == null) {
        break missingId;
      }

      id = R.id.tv_rate_info;
      TextView tvRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRateInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still requires the bound root to be a
      // NestedScrollView.
      return new ActivityDebugBinding((NestedScrollView) rootView, btnResetRate, btnStartServer,
          chartLabelSwitch, itemBcamDebug, itemDetectedActivities, itemDialogDebug, itemDriver,
          itemIgnoreBattery, itemLine, itemLocationEnable, itemMap, itemNoticeDebug, itemObdDebug,
          itemRewardedAd, itemStorage, itemSubscription, itemV2, racingSwitch, switchRating,
          trackerPrioritySwitch, tvRateInfo);
    }
    // Reached only through a break, so id always holds a resource that was not found.
    // getResourceName turns it into the full package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
