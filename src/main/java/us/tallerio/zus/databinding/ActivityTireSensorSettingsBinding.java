/*
 * Binds the tire sensor settings layout to typed view references so callers reach its widgets
 * without their own lookups. The inflate overloads build the view tree from the layout resource
 * and hand it to bind. bind looks up each required child by ID in a fixed order and passes them
 * all to the private constructor only once every one is found. The first missing view stops the
 * lookups and raises a NullPointerException naming that view's resource ID. Once built, the
 * binding holds only final references and keeps no other state.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingCustomEditText;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingEditView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingUnitTextView;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.SectionItemView;

public final class ActivityTireSensorSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills this field and scrollView from the
   * same rootView, so both point at one object.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final RightArrowItemView btnOtherRelatedTopics;

  @NonNull
  public final RightArrowItemView btnReplaceSensorBattery;

  @NonNull
  public final GeneralBottomButton btnSave;

  @NonNull
  public final RightArrowItemView itemReplaceSensor;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SectionItemView sectionRecommendedTirePressureDesc;

  @NonNull
  public final SwitchItemView switchPressureAlarmAutoMode;

  /**
   * The tire fields come in front and rear sets with matching names, plus a temperature set. The
   * binding only stores these views and sets no text, units or listeners on them.
   */
  @NonNull
  public final TireSettingUnitTextView tireFrontHighPressureUnit;

  @NonNull
  public final TireSettingUnitTextView tireFrontLowPressureUnit;

  @NonNull
  public final TireSettingCustomEditText tireFrontPressureHighEdit;

  @NonNull
  public final TireSettingCustomEditText tireFrontPressureLowEdit;

  @NonNull
  public final TireSettingEditView tireFrontRecommendPressureEdit;

  @NonNull
  public final TextView tireFrontRecommendPressureTitle;

  @NonNull
  public final TireSettingUnitTextView tireFrontRecommendPressureUnit;

  @NonNull
  public final TireSettingUnitTextView tireRearHighPressureUnit;

  @NonNull
  public final TireSettingUnitTextView tireRearLowPressureUnit;

  @NonNull
  public final TireSettingCustomEditText tireRearPressureHighEdit;

  @NonNull
  public final TireSettingCustomEditText tireRearPressureLowEdit;

  @NonNull
  public final TireSettingEditView tireRearRecommendPressureEdit;

  @NonNull
  public final TextView tireRearRecommendPressureTitle;

  @NonNull
  public final TireSettingUnitTextView tireRearRecommendPressureUnit;

  @NonNull
  public final TireSettingEditView tireTemperatureAlarmEdit;

  @NonNull
  public final TextView tireTemperatureTitle;

  @NonNull
  public final TireSettingUnitTextView tireTemperatureUnit;

  @NonNull
  public final TextView tvReset;

  private ActivityTireSensorSettingsBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull RightArrowItemView btnOtherRelatedTopics,
      @NonNull RightArrowItemView btnReplaceSensorBattery, @NonNull GeneralBottomButton btnSave,
      @NonNull RightArrowItemView itemReplaceSensor, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull SectionItemView sectionRecommendedTirePressureDesc,
      @NonNull SwitchItemView switchPressureAlarmAutoMode,
      @NonNull TireSettingUnitTextView tireFrontHighPressureUnit,
      @NonNull TireSettingUnitTextView tireFrontLowPressureUnit,
      @NonNull TireSettingCustomEditText tireFrontPressureHighEdit,
      @NonNull TireSettingCustomEditText tireFrontPressureLowEdit,
      @NonNull TireSettingEditView tireFrontRecommendPressureEdit,
      @NonNull TextView tireFrontRecommendPressureTitle,
      @NonNull TireSettingUnitTextView tireFrontRecommendPressureUnit,
      @NonNull TireSettingUnitTextView tireRearHighPressureUnit,
      @NonNull TireSettingUnitTextView tireRearLowPressureUnit,
      @NonNull TireSettingCustomEditText tireRearPressureHighEdit,
      @NonNull TireSettingCustomEditText tireRearPressureLowEdit,
      @NonNull TireSettingEditView tireRearRecommendPressureEdit,
      @NonNull TextView tireRearRecommendPressureTitle,
      @NonNull TireSettingUnitTextView tireRearRecommendPressureUnit,
      @NonNull TireSettingEditView tireTemperatureAlarmEdit, @NonNull TextView tireTemperatureTitle,
      @NonNull TireSettingUnitTextView tireTemperatureUnit, @NonNull TextView tvReset) {
    this.rootScrollView = rootScrollView;
    this.btnOtherRelatedTopics = btnOtherRelatedTopics;
    this.btnReplaceSensorBattery = btnReplaceSensorBattery;
    this.btnSave = btnSave;
    this.itemReplaceSensor = itemReplaceSensor;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sectionRecommendedTirePressureDesc = sectionRecommendedTirePressureDesc;
    this.switchPressureAlarmAutoMode = switchPressureAlarmAutoMode;
    this.tireFrontHighPressureUnit = tireFrontHighPressureUnit;
    this.tireFrontLowPressureUnit = tireFrontLowPressureUnit;
    this.tireFrontPressureHighEdit = tireFrontPressureHighEdit;
    this.tireFrontPressureLowEdit = tireFrontPressureLowEdit;
    this.tireFrontRecommendPressureEdit = tireFrontRecommendPressureEdit;
    this.tireFrontRecommendPressureTitle = tireFrontRecommendPressureTitle;
    this.tireFrontRecommendPressureUnit = tireFrontRecommendPressureUnit;
    this.tireRearHighPressureUnit = tireRearHighPressureUnit;
    this.tireRearLowPressureUnit = tireRearLowPressureUnit;
    this.tireRearPressureHighEdit = tireRearPressureHighEdit;
    this.tireRearPressureLowEdit = tireRearPressureLowEdit;
    this.tireRearRecommendPressureEdit = tireRearRecommendPressureEdit;
    this.tireRearRecommendPressureTitle = tireRearRecommendPressureTitle;
    this.tireRearRecommendPressureUnit = tireRearRecommendPressureUnit;
    this.tireTemperatureAlarmEdit = tireTemperatureAlarmEdit;
    this.tireTemperatureTitle = tireTemperatureTitle;
    this.tireTemperatureUnit = tireTemperatureUnit;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityTireSensorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityTireSensorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here. With true, the
    // inflater would return the parent, and bind would then get the wrong root. Attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.activity_tire_sensor_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. rootView must
   * be a NestedScrollView, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static ActivityTireSensorSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error thrown below.
    int id;
    // Each lookup breaks out of this labeled block on null, so only the first missing view is
    // reported. For example, if btn_save is absent, the two buttons before it are found and id is
    // left at R.id.btn_save. None of the remaining lookups run.
    missingId: {
      id = R.id.btn_other_related_topics;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null rather than throwing when nothing matches.
      RightArrowItemView btnOtherRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRelatedTopics == null) {
        break missingId;
      }

      id = R.id.btn_replace_sensor_battery;
      RightArrowItemView btnReplaceSensorBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceSensorBattery == null) {
        break missingId;
      }

      id = R.id.btn_save;
      GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_replace_sensor;
      RightArrowItemView itemReplaceSensor = ViewBindings.findChildViewById(rootView, id);
      if (itemReplaceSensor == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The scroll view is the root itself, taken by cast rather than by lookup. Since the cast
      // comes after five lookups, a root of the wrong type passes those and only fails here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.section_recommended_tire_pressure_desc;
      SectionItemView sectionRecommendedTirePressureDesc = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecommendedTirePressureDesc == null) {
        break missingId;
      }

      id = R.id.switch_pressure_alarm_auto_mode;
      SwitchItemView switchPressureAlarmAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (switchPressureAlarmAutoMode == null) {
        break missingId;
      }

      id = R.id.tire_front_high_pressure_unit;
      TireSettingUnitTextView tireFrontHighPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tireFrontHighPressureUnit == null) {
        break missingId;
      }

      id = R.id.tire_front_low_pressure_unit;
      TireSettingUnitTextView tireFrontLowPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tireFrontLowPressureUnit == null) {
        break missingId;
      }

      id = R.id.tire_front_pressure_high_edit;
      TireSettingCustomEditText tireFrontPressureHighEdit = ViewBindings.findChildViewById(rootView, id);
      if (tireFrontPressureHighEdit == null) {
        break missingId;
      }

      id = R.id.tire_front_pressure_low_edit;
      TireSettingCustomEditText tireFrontPressureLowEdit = ViewBindings.findChildViewById(rootView, id);
      if (tireFrontPressureLowEdit == null) {
        break missingId;
      }

      id = R.id.tire_front_recommend_pressure_edit;
      TireSettingEditView tireFrontRecommendPressureEdit = ViewBindings.findChildViewById(rootView, id);
      if (tireFrontRecommendPressureEdit == null) {
        break missingId;
      }

      id = R.id.tire_front_recommend_pressure_title;
      TextView tireFrontRecommendPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tireFrontRecommendPressureTitle == null) {
        break missingId;
      }

      id = R.id.tire_front_recommend_pressure_unit;
      TireSettingUnitTextView tireFrontRecommendPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tireFrontRecommendPressureUnit == null) {
        break missingId;
      }

      id = R.id.tire_rear_high_pressure_unit;
      TireSettingUnitTextView tireRearHighPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tireRearHighPressureUnit == null) {
        break missingId;
      }

      id = R.id.tire_rear_low_pressure_unit;
      TireSettingUnitTextView tireRearLowPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tireRearLowPressureUnit == null) {
        break missingId;
      }

      id = R.id.tire_rear_pressure_high_edit;
      TireSettingCustomEditText tireRearPressureHighEdit = ViewBindings.findChildViewById(rootView, id);
      if (tireRearPressureHighEdit == null) {
        break missingId;
      }

      id = R.id.tire_rear_pressure_low_edit;
      TireSettingCustomEditText tireRearPressureLowEdit = ViewBindings.findChildViewById(rootView, id);
      if (tireRearPressureLowEdit == null) {
        break missingId;
      }

      id = R.id.tire_rear_recommend_pressure_edit;
      TireSettingEditView tireRearRecommendPressureEdit = ViewBindings.findChildViewById(rootView, id);
      if (tireRearRecommendPressureEdit == null) {
        break missingId;
      }

      id = R.id.tire_rear_recommend_pressure_title;
      TextView tireRearRecommendPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tireRearRecommendPressureTitle == null) {
        break missingId;
      }

      id = R.id.tire_rear_recommend_pressure_unit;
      TireSettingUnitTextView tireRearRecommendPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tireRearRecommendPressureUnit == null) {
        break missingId;
      }

      id = R.id.tire_temperature_alarm_edit;
      TireSettingEditView tireTemperatureAlarmEdit = ViewBindings.findChildViewById(rootView, id);
      if (tireTemperatureAlarmEdit == null) {
        break missingId;
      }

      id = R.id.tire_temperature_title;
      TextView tireTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tireTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.tire_temperature_unit;
      TireSettingUnitTextView tireTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tireTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which yields the same object already
      // held in scrollView.
      return new ActivityTireSensorSettingsBinding((NestedScrollView) rootView,
          btnOtherRelatedTopics, btnReplaceSensorBattery, btnSave, itemReplaceSensor, progressBar,
          scrollView, sectionRecommendedTirePressureDesc, switchPressureAlarmAutoMode,
          tireFrontHighPressureUnit, tireFrontLowPressureUnit, tireFrontPressureHighEdit,
          tireFrontPressureLowEdit, tireFrontRecommendPressureEdit, tireFrontRecommendPressureTitle,
          tireFrontRecommendPressureUnit, tireRearHighPressureUnit, tireRearLowPressureUnit,
          tireRearPressureHighEdit, tireRearPressureLowEdit, tireRearRecommendPressureEdit,
          tireRearRecommendPressureTitle, tireRearRecommendPressureUnit, tireTemperatureAlarmEdit,
          tireTemperatureTitle, tireTemperatureUnit, tvReset);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry. The
    // message then reads like "Missing required view with ID: <package>:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
