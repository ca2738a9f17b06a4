/*
 * Wraps the view tree of the dashboard settings layout so callers get typed references to its
 * thirteen named child views and its scroll-view root. Either inflate overload builds the tree and
 * hands it to bind, or a caller passes an already inflated tree to bind directly. bind looks up
 * each child by id in a fixed order and builds the binding only when every lookup succeeds; the
 * first missing id ends the search and raises an exception naming that id. The fields are final
 * and set once in the private constructor, so a binding always holds the views of a single tree.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DrawerItemView;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityDashboardSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is a different object from the public
   * rootView field, which is a LinearLayout found inside it by id.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final RightArrowItemView btnFuelEfficientThresholds;

  @NonNull
  public final RightArrowItemView btnHowEzzySaverDashboardWorks;

  @NonNull
  public final RightArrowItemView btnLiveDemo;

  @NonNull
  public final RightArrowItemView btnOtherRelatedTopics;

  @NonNull
  public final RightArrowItemView btnUnits;

  @NonNull
  public final RightArrowItemView btnWhyCannotRead;

  @NonNull
  public final RightArrowItemView btnWhyDataDelayed;

  @NonNull
  public final DrawerItemView generalDataRecords;

  @NonNull
  public final RightArrowItemView itemSkins;

  /**
   * Found by the id R.id.rootView among the descendants, not at the top of the tree; getRoot
   * returns the NestedScrollView instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchItemView switchEnableDataRecording;

  @NonNull
  public final SwitchItemView switchEnableObdDataOnly;

  @NonNull
  public final SwitchItemView switchHudMode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDashboardSettingBinding(@NonNull NestedScrollView root,
      @NonNull RightArrowItemView btnFuelEfficientThresholds,
      @NonNull RightArrowItemView btnHowEzzySaverDashboardWorks,
      @NonNull RightArrowItemView btnLiveDemo, @NonNull RightArrowItemView btnOtherRelatedTopics,
      @NonNull RightArrowItemView btnUnits, @NonNull RightArrowItemView btnWhyCannotRead,
      @NonNull RightArrowItemView btnWhyDataDelayed, @NonNull DrawerItemView generalDataRecords,
      @NonNull RightArrowItemView itemSkins, @NonNull LinearLayout rootView,
      @NonNull SwitchItemView switchEnableDataRecording,
      @NonNull SwitchItemView switchEnableObdDataOnly, @NonNull SwitchItemView switchHudMode) {
    this.root = root;
    this.btnFuelEfficientThresholds = btnFuelEfficientThresholds;
    this.btnHowEzzySaverDashboardWorks = btnHowEzzySaverDashboardWorks;
    this.btnLiveDemo = btnLiveDemo;
    this.btnOtherRelatedTopics = btnOtherRelatedTopics;
    this.btnUnits = btnUnits;
    this.btnWhyCannotRead = btnWhyCannotRead;
    this.btnWhyDataDelayed = btnWhyDataDelayed;
    this.generalDataRecords = generalDataRecords;
    this.itemSkins = itemSkins;
    this.rootView = rootView;
    this.switchEnableDataRecording = switchEnableDataRecording;
    this.switchEnableObdDataOnly = switchEnableObdDataOnly;
    this.switchHudMode = switchHudMode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDashboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is returned on its own; a given
    // parent is still used to build layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_dashboard_setting, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one checked is
      // reported.
      id = R.id.btn_fuel_efficient_thresholds;
      RightArrowItemView btnFuelEfficientThresholds = ViewBindings.findChildViewById(rootView, id);
      if (btnFuelEfficientThresholds == null) {
        break missingId;
      }

      id = R.id.btn_how_ezzy_saver_dashboard_works;
      RightArrowItemView btnHowEzzySaverDashboardWorks = ViewBindings.findChildViewById(rootView, id);
      if (btnHowEzzySaverDashboardWorks == null) {
        break missingId;
      }

      id = R.id.btn_live_demo;
      RightArrowItemView btnLiveDemo = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveDemo == null) {
        break missingId;
      }

      id = R.id.btn_other_related_topics;
      RightArrowItemView btnOtherRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRelatedTopics == null) {
        break missingId;
      }

      id = R.id.btn_units;
      RightArrowItemView btnUnits = ViewBindings.findChildViewById(rootView, id);
      if (btnUnits == null) {
        break missingId;
      }

      id = R.id.btn_why_cannot_read;
      RightArrowItemView btnWhyCannotRead = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyCannotRead == null) {
        break missingId;
      }

      id = R.id.btn_why_data_delayed;
      RightArrowItemView btnWhyDataDelayed = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyDataDelayed == null) {
        break missingId;
      }

      id = R.id.generalDataRecords;
      DrawerItemView generalDataRecords = ViewBindings.findChildViewById(rootView, id);
      if (generalDataRecords == null) {
        break missingId;
      }

      id = R.id.item_skins;
      RightArrowItemView itemSkins = ViewBindings.findChildViewById(rootView, id);
      if (itemSkins == null) {
        break missingId;
      }

      // Named rootView2 because the parameter already uses the name rootView.
      id = R.id.rootView;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.switch_enable_data_recording;
      SwitchItemView switchEnableDataRecording = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableDataRecording == null) {
        break missingId;
      }

      id = R.id.switch_enable_obd_data_only;
      SwitchItemView switchEnableObdDataOnly = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableObdDataOnly == null) {
        break missingId;
      }

      id = R.id.switch_hud_mode;
      SwitchItemView switchHudMode = ViewBindings.findChildViewById(rootView, id);
      if (switchHudMode == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the passed root is not a NestedScrollView, even
      // when every child was found.
      return new ActivityDashboardSettingBinding((NestedScrollView) rootView,
          btnFuelEfficientThresholds, btnHowEzzySaverDashboardWorks, btnLiveDemo,
          btnOtherRelatedTopics, btnUnits, btnWhyCannotRead, btnWhyDataDelayed,
          generalDataRecords, itemSkins, rootView2, switchEnableDataRecording,
          switchEnableObdDataOnly, switchHudMode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
