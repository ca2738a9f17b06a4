/*
 * Binds the activity_backup_camera_setting layout, whose root is a NestedScrollView. Its fields
 * hold a LinearLayout container, eight RightArrowItemView rows, a TitleValueItemView, two
 * SwitchItemView toggles, a TextView and a plain divider View. inflate loads the layout and passes
 * the root to bind. bind searches for the fourteen children by id and constructs the binding only
 * if all are present; any absent child ends the search and raises an exception naming it. Callers
 * reach the scroll view through getRoot and each child through its public final field.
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

public final class ActivityBackupCameraSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by id below the root, unlike the root itself, which is never searched for.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RightArrowItemView adjustGuidelinesItem;

  @NonNull
  public final RightArrowItemView autoLightVisionItem;

  @NonNull
  public final RightArrowItemView bluetoothWifiItem;

  @NonNull
  public final TitleValueItemView batteryLevelItem;

  @NonNull
  public final RightArrowItemView guidelineItem;

  @NonNull
  public final RightArrowItemView installBackupCameraItem;

  @NonNull
  public final RightArrowItemView ledButtonItem;

  @NonNull
  public final SwitchItemView mirrorFlipSwitch;

  @NonNull
  public final TextView notConnectedText;

  @NonNull
  public final RightArrowItemView otherTopicsItem;

  @NonNull
  public final SwitchItemView quickAccessSwitch;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final RightArrowItemView wifiItem;

  /**
   * Parameters follow field order rather than the lookup order in bind, so a new view must be
   * added in the same position in both this signature and the call in bind.
   */
  private ActivityBackupCameraSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerLayout, @NonNull RightArrowItemView adjustGuidelinesItem,
      @NonNull RightArrowItemView autoLightVisionItem,
      @NonNull RightArrowItemView bluetoothWifiItem, @NonNull TitleValueItemView batteryLevelItem,
      @NonNull RightArrowItemView guidelineItem, @NonNull RightArrowItemView installBackupCameraItem,
      @NonNull RightArrowItemView ledButtonItem, @NonNull SwitchItemView mirrorFlipSwitch,
      @NonNull TextView notConnectedText, @NonNull RightArrowItemView otherTopicsItem,
      @NonNull SwitchItemView quickAccessSwitch, @NonNull View viewDividerTop,
      @NonNull RightArrowItemView wifiItem) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.adjustGuidelinesItem = adjustGuidelinesItem;
    this.autoLightVisionItem = autoLightVisionItem;
    this.bluetoothWifiItem = bluetoothWifiItem;
    this.batteryLevelItem = batteryLevelItem;
    this.guidelineItem = guidelineItem;
    this.installBackupCameraItem = installBackupCameraItem;
    this.ledButtonItem = ledButtonItem;
    this.mirrorFlipSwitch = mirrorFlipSwitch;
    this.notConnectedText = notConnectedText;
    this.otherTopicsItem = otherTopicsItem;
    this.quickAccessSwitch = quickAccessSwitch;
    this.viewDividerTop = viewDividerTop;
    this.wifiItem = wifiItem;
  }

  /**
   * Returns the scroll view itself, typed as NestedScrollView rather than View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater: the root is added to parent only
    // after inflation, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_backup_camera_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupCameraSettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // The lookups run in alphabetical order of their id names; the first absent id stops the block
    // with id still holding it, and later views are not searched.
    missingId: {
      id = R.id.how_to_adjust_the_guidelines;
      RightArrowItemView adjustGuidelinesItem = ViewBindings.findChildViewById(rootView, id);
      if (adjustGuidelinesItem == null) {
        break missingId;
      }

      id = R.id.how_to_install_zus_backup_camera;
      RightArrowItemView installBackupCameraItem = ViewBindings.findChildViewById(rootView, id);
      if (installBackupCameraItem == null) {
        break missingId;
      }

      id = R.id.item_auto_light_vision;
      RightArrowItemView autoLightVisionItem = ViewBindings.findChildViewById(rootView, id);
      if (autoLightVisionItem == null) {
        break missingId;
      }

      id = R.id.item_battery_level;
      TitleValueItemView batteryLevelItem = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelItem == null) {
        break missingId;
      }

      id = R.id.item_guideline;
      RightArrowItemView guidelineItem = ViewBindings.findChildViewById(rootView, id);
      if (guidelineItem == null) {
        break missingId;
      }

      id = R.id.item_led_button;
      RightArrowItemView ledButtonItem = ViewBindings.findChildViewById(rootView, id);
      if (ledButtonItem == null) {
        break missingId;
      }

      id = R.id.item_wifi;
      RightArrowItemView wifiItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiItem == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.other_related_topics;
      RightArrowItemView otherTopicsItem = ViewBindings.findChildViewById(rootView, id);
      if (otherTopicsItem == null) {
        break missingId;
      }

      id = R.id.switch_mirror_flip;
      SwitchItemView mirrorFlipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mirrorFlipSwitch == null) {
        break missingId;
      }

      // Each lookup uses the same generic call, with the target type fixed by the variable it is
      // assigned to.
      id = R.id.switch_quick_access_on_app_start;
      SwitchItemView quickAccessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessSwitch == null) {
        break missingId;
      }

      id = R.id.tv_bc_not_connected;
      TextView notConnectedText = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedText == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so any view type found at this id fits the variable.
      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = R.id.why_does_it_need_bluetooth_and_wifi_connection;
      RightArrowItemView bluetoothWifiItem = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothWifiItem == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, which differs from the lookup order above; the
      // cast assumes the root is a NestedScrollView.
      return new ActivityBackupCameraSettingBinding((NestedScrollView) rootView, containerLayout,
          adjustGuidelinesItem, autoLightVisionItem, bluetoothWifiItem, batteryLevelItem,
          guidelineItem, installBackupCameraItem, ledButtonItem, mirrorFlipSwitch, notConnectedText,
          otherTopicsItem, quickAccessSwitch, viewDividerTop, wifiItem);
    }
    // Only reached through a break; getResourceName gives the readable name of the missing id for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
