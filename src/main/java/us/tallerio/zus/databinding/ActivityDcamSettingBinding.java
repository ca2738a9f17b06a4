/*
 * Wraps the activity_dcam_setting layout, whose root is a NestedScrollView, and exposes seventeen
 * child views as typed final fields. These are ten RightArrowItemView rows, two SwitchItemView
 * toggles, a TitleValueItemView, a LinearLayout container, two TextViews and a plain divider View.
 * inflate builds the tree and passes it to bind, which can also be called directly on a tree
 * inflated elsewhere. bind looks up the seventeen IDs one after another in a fixed order and
 * constructs the binding only when all are present, so a caller never gets a partly filled object.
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
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityDcamSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same View it was given, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, this is final and assigned once in the constructor, so callers
   * can hold the reference instead of looking the view up again.
   */
  @NonNull
  public final RightArrowItemView btnHowToConnect;

  @NonNull
  public final RightArrowItemView btnHowToManageMyDevice;

  @NonNull
  public final RightArrowItemView btnOtherRelatedTopics;

  @NonNull
  public final RightArrowItemView btnWhyDoesMyDeviceKeepBeeping;

  /**
   * One of two SwitchItemView fields; itemTimeWatermark is the other.
   */
  @NonNull
  public final SwitchItemView itemAudioRecording;

  @NonNull
  public final RightArrowItemView itemBatteryDischargePrevention;

  @NonNull
  public final RightArrowItemView itemCollisionSensitivity;

  /**
   * The only TitleValueItemView among the fields; the rows around it are RightArrowItemView.
   */
  @NonNull
  public final TitleValueItemView itemDeviceTime;

  @NonNull
  public final RightArrowItemView itemLedBuzzerButton;

  @NonNull
  public final RightArrowItemView itemRecordLength;

  @NonNull
  public final RightArrowItemView itemSdCardManagement;

  @NonNull
  public final SwitchItemView itemTimeWatermark;

  @NonNull
  public final RightArrowItemView itemVideoCalibration;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDcamNotConnected;

  @NonNull
  public final TextView tvFactoryReset;

  /**
   * Typed as plain View, so the lookup for view_divider_top accepts whatever view class the layout
   * uses for it.
   */
  @NonNull
  public final View viewDividerTop;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the
   * RightArrowItemView type, so swapping two would still compile but bind a field to the wrong
   * row.
   */
  private ActivityDcamSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull RightArrowItemView btnHowToConnect,
      @NonNull RightArrowItemView btnHowToManageMyDevice,
      @NonNull RightArrowItemView btnOtherRelatedTopics,
      @NonNull RightArrowItemView btnWhyDoesMyDeviceKeepBeeping,
      @NonNull SwitchItemView itemAudioRecording,
      @NonNull RightArrowItemView itemBatteryDischargePrevention,
      @NonNull RightArrowItemView itemCollisionSensitivity, @NonNull TitleValueItemView itemDeviceTime,
      @NonNull RightArrowItemView itemLedBuzzerButton, @NonNull RightArrowItemView itemRecordLength,
      @NonNull RightArrowItemView itemSdCardManagement, @NonNull SwitchItemView itemTimeWatermark,
      @NonNull RightArrowItemView itemVideoCalibration, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDcamNotConnected, @NonNull TextView tvFactoryReset,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.btnHowToConnect = btnHowToConnect;
    this.btnHowToManageMyDevice = btnHowToManageMyDevice;
    this.btnOtherRelatedTopics = btnOtherRelatedTopics;
    this.btnWhyDoesMyDeviceKeepBeeping = btnWhyDoesMyDeviceKeepBeeping;
    this.itemAudioRecording = itemAudioRecording;
    this.itemBatteryDischargePrevention = itemBatteryDischargePrevention;
    this.itemCollisionSensitivity = itemCollisionSensitivity;
    this.itemDeviceTime = itemDeviceTime;
    this.itemLedBuzzerButton = itemLedBuzzerButton;
    this.itemRecordLength = itemRecordLength;
    this.itemSdCardManagement = itemSdCardManagement;
    this.itemTimeWatermark = itemTimeWatermark;
    this.itemVideoCalibration = itemVideoCalibration;
    this.llContainer = llContainer;
    this.tvDcamNotConnected = tvDcamNotConnected;
    this.tvFactoryReset = tvFactoryReset;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no layout parameters come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own NestedScrollView. With
    // true and a non-null parent, inflate would return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_dcam_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcamSettingBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. With both item_device_time and
      // tv_factory_reset absent, the exception names item_device_time, because the block is left
      // at the first null.
      id = R.id.btn_how_to_connect;
      RightArrowItemView btnHowToConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToConnect == null) {
        break missingId;
      }

      id = R.id.btn_how_to_manage_my_device;
      RightArrowItemView btnHowToManageMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToManageMyDevice == null) {
        break missingId;
      }

      id = R.id.btn_other_related_topics;
      RightArrowItemView btnOtherRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRelatedTopics == null) {
        break missingId;
      }

      id = R.id.btn_why_does_my_device_keep_beeping;
      RightArrowItemView btnWhyDoesMyDeviceKeepBeeping = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyDoesMyDeviceKeepBeeping == null) {
        break missingId;
      }

      id = R.id.item_audio_recording;
      SwitchItemView itemAudioRecording = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioRecording == null) {
        break missingId;
      }

      id = R.id.item_battery_discharge_prevention;
      RightArrowItemView itemBatteryDischargePrevention = ViewBindings.findChildViewById(rootView, id);
      if (itemBatteryDischargePrevention == null) {
        break missingId;
      }

      id = R.id.item_collision_sensitivity;
      RightArrowItemView itemCollisionSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (itemCollisionSensitivity == null) {
        break missingId;
      }

      id = R.id.item_device_time;
      TitleValueItemView itemDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceTime == null) {
        break missingId;
      }

      id = R.id.item_led_buzzer_button;
      RightArrowItemView itemLedBuzzerButton = ViewBindings.findChildViewById(rootView, id);
      if (itemLedBuzzerButton == null) {
        break missingId;
      }

      id = R.id.item_record_length;
      RightArrowItemView itemRecordLength = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordLength == null) {
        break missingId;
      }

      id = R.id.item_sd_card_management;
      RightArrowItemView itemSdCardManagement = ViewBindings.findChildViewById(rootView, id);
      if (itemSdCardManagement == null) {
        break missingId;
      }

      id = R.id.item_time_watermark;
      SwitchItemView itemTimeWatermark = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeWatermark == null) {
        break missingId;
      }

      id = R.id.item_video_calibration;
      RightArrowItemView itemVideoCalibration = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCalibration == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a LinearLayout, so a view of another class under
      // this ID fails here with ClassCastException.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_dcam_not_connected;
      TextView tvDcamNotConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvDcamNotConnected == null) {
        break missingId;
      }

      id = R.id.tv_factory_reset;
      TextView tvFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryReset == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // Reached only when all seventeen views are non-null. The NestedScrollView cast fails with
      // ClassCastException if the layout root is of another type.
      return new ActivityDcamSettingBinding((NestedScrollView) rootView, btnHowToConnect,
          btnHowToManageMyDevice, btnOtherRelatedTopics, btnWhyDoesMyDeviceKeepBeeping,
          itemAudioRecording, itemBatteryDischargePrevention, itemCollisionSensitivity,
          itemDeviceTime, itemLedBuzzerButton, itemRecordLength, itemSdCardManagement,
          itemTimeWatermark, itemVideoCalibration, llContainer, tvDcamNotConnected, tvFactoryReset,
          viewDividerTop);
    }
    // Turns the numeric ID left in id into its resource name, so the message names the view rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
