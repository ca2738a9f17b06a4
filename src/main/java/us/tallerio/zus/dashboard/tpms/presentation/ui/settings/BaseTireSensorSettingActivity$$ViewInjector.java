/*
 * Looks up each view the tire sensor settings activity needs, casts it to the type of the field it
 * fills, stores it on the activity, and attaches one click handler; reset clears those fields
 * again. ButterKnife.inject(this) in the activity's onCreate hands the activity to this injector,
 * so every field is filled before onCreate goes on to collectBehaviorViews. Every lookup goes
 * through the ButterKnife Finder, which resolves ids against the source object. Every lookup uses
 * findRequiredView, so a missing id stops injection with an error that names the field or method
 * given in its description string. The thirty fields set here match the activity's @InjectView
 * fields one for one, and the single listener matches its @OnClick method.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings;

import androidx.core.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingCustomEditText;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingEditView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingResetTextView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingStateTextView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingStateTipTextView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingUnitTextView;

/**
 * Serves BaseTireSensorSettingActivity and any subclass, since T is bounded by it. The activity's
 * fields have no access modifier, so this class has to stay in the same package to assign them.
 */
public class BaseTireSensorSettingActivity$$ViewInjector<T extends BaseTireSensorSettingActivity>
        implements ButterKnife.Injector<T> {
    /**
     * For an activity, the source the Finder searches is the activity itself. target is final
     * because the click listener at the end captures it.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup; each value matters only until the next
        // cast stores it on the target.
        View view;
        // The string passed to findRequiredView and castView names the target member. It appears
        // only in the error raised when the id is missing or the view has a different class.
        view =
                finder.findRequiredView(source, R.id.progress_bar,
                        "field 'mProgressBar'");
        // castView checks the view against the field type here. A view of another class fails
        // during injection with the same description, rather than later when the field is used.
        target.mProgressBar = (ContentLoadingProgressBar) finder.castView(view, R.id.progress_bar,
                "field 'mProgressBar'");
        view =
                finder.findRequiredView(source, R.id.tire_settings_state_tip,
                        "field 'unconnectTips'");
        target.unconnectTips = (TireSettingStateTipTextView) finder.castView(
                view, R.id.tire_settings_state_tip, "field 'unconnectTips'");
        view =
                finder.findRequiredView(source, R.id.tire_sensor_settings_reset,
                        "field 'resetSettings'");
        target.resetSettings = (TireSettingResetTextView) finder.castView(
                view, R.id.tire_sensor_settings_reset, "field 'resetSettings'");
        view =
                finder.findRequiredView(source, R.id.tire_pressure_unit_segment,
                        "field 'pressureUnitGroup'");
        // SegmentedGroup is a RadioGroup. The activity sets its checked button, tint and change
        // listener in its setup methods, after injection.
        target.pressureUnitGroup = (SegmentedGroup) finder.castView(
                view, R.id.tire_pressure_unit_segment, "field 'pressureUnitGroup'");
        view = finder.findRequiredView(source, R.id.tire_front_recommend_pressure_edit,
                "field 'recommendPressureFrontEdit'");
        target.recommendPressureFrontEdit = (TireSettingEditView) finder.castView(
                view, R.id.tire_front_recommend_pressure_edit,
                "field 'recommendPressureFrontEdit'");
        view = finder.findRequiredView(source, R.id.tire_rear_recommend_pressure_edit,
                "field 'recommendPressureRearEdit'");
        target.recommendPressureRearEdit = (TireSettingEditView) finder.castView(
                view, R.id.tire_rear_recommend_pressure_edit,
                "field 'recommendPressureRearEdit'");
        view = finder.findRequiredView(source, R.id.tire_front_recommend_pressure_unit,
                "field 'recommendPressureFrontUnit'");
        target.recommendPressureFrontUnit = (TireSettingUnitTextView) finder.castView(
                view, R.id.tire_front_recommend_pressure_unit,
                "field 'recommendPressureFrontUnit'");
        view = finder.findRequiredView(source, R.id.tire_rear_recommend_pressure_unit,
                "field 'recommendPressureRearUnit'");
        target.recommendPressureRearUnit = (TireSettingUnitTextView) finder.castView(
                view, R.id.tire_rear_recommend_pressure_unit,
                "field 'recommendPressureRearUnit'");
        view = finder.findRequiredView(source, R.id.tire_front_recommend_pressure_title,
                "field 'recommendPressureFrontTitle'");
        target.recommendPressureFrontTitle = (TireSettingStateTextView) finder.castView(
                view, R.id.tire_front_recommend_pressure_title,
                "field 'recommendPressureFrontTitle'");
        view = finder.findRequiredView(source, R.id.tire_rear_recommend_pressure_title,
                "field 'recommendPressureRearTitle'");
        target.recommendPressureRearTitle = (TireSettingStateTextView) finder.castView(
                view, R.id.tire_rear_recommend_pressure_title,
                "field 'recommendPressureRearTitle'");
        view =
                finder.findRequiredView(source, R.id.tire_temperature_alarm_edit,
                        "field 'recommendTempEdit'");
        target.recommendTempEdit = (TireSettingEditView) finder.castView(
                view, R.id.tire_temperature_alarm_edit, "field 'recommendTempEdit'");
        view =
                finder.findRequiredView(source, R.id.tire_temperature_unit,
                        "field 'recommendTempUnit'");
        target.recommendTempUnit = (TireSettingUnitTextView) finder.castView(
                view, R.id.tire_temperature_unit, "field 'recommendTempUnit'");
        view =
                finder.findRequiredView(source, R.id.tire_temperature_title,
                        "field 'recommendTempeTitle'");
        target.recommendTempeTitle = (TireSettingStateTextView) finder.castView(
                view, R.id.tire_temperature_title, "field 'recommendTempeTitle'");
        view = finder.findRequiredView(source, R.id.tire_temperature_unit_segment,
                "field 'tempUnitGroup'");
        target.tempUnitGroup = (SegmentedGroup) finder.castView(
                view, R.id.tire_temperature_unit_segment, "field 'tempUnitGroup'");
        view =
                finder.findRequiredView(source, R.id.tire_pressure_value_segment,
                        "field 'pressureAlarmGroup'");
        target.pressureAlarmGroup = (SegmentedGroup) finder.castView(
                view, R.id.tire_pressure_value_segment, "field 'pressureAlarmGroup'");
        view =
                finder.findRequiredView(source, R.id.tire_pressure_alarm_title,
                        "field 'pressureAlarmTitle'");
        target.pressureAlarmTitle = (TireSettingStateTextView) finder.castView(
                view, R.id.tire_pressure_alarm_title, "field 'pressureAlarmTitle'");
        // The custom threshold widgets come in front and rear low/high pairs. The activity later
        // links each axle's two edits through one shared compare callback.
        view = finder.findRequiredView(source, R.id.tire_front_high_pressure_unit,
                "field 'customPressureFrontHighUnit'");
        target.customPressureFrontHighUnit =
                (TireSettingUnitTextView) finder.castView(view, R.id.tire_front_high_pressure_unit,
                        "field 'customPressureFrontHighUnit'");
        view = finder.findRequiredView(source, R.id.tire_front_low_pressure_unit,
                "field 'customPressureFrontLowUnit'");
        target.customPressureFrontLowUnit = (TireSettingUnitTextView) finder.castView(
                view, R.id.tire_front_low_pressure_unit,
                "field 'customPressureFrontLowUnit'");
        view = finder.findRequiredView(source, R.id.tire_front_pressure_low_edit,
                "field 'customPressureFrontLowEdit'");
        target.customPressureFrontLowEdit = (TireSettingCustomEditText) finder.castView(
                view, R.id.tire_front_pressure_low_edit,
                "field 'customPressureFrontLowEdit'");
        view = finder.findRequiredView(source, R.id.tire_front_pressure_high_edit,
                "field 'customPressureFrontHighEdit'");
        target.customPressureFrontHighEdit = (TireSettingCustomEditText) finder.castView(
                view, R.id.tire_front_pressure_high_edit,
                "field 'customPressureFrontHighEdit'");
        view = finder.findRequiredView(source, R.id.tire_rear_high_pressure_unit,
                "field 'customPressureRearHighUnit'");
        target.customPressureRearHighUnit = (TireSettingUnitTextView) finder.castView(
                view, R.id.tire_rear_high_pressure_unit,
                "field 'customPressureRearHighUnit'");
        view = finder.findRequiredView(source, R.id.tire_rear_low_pressure_unit,
                "field 'customPressureRearLowUnit'");
        target.customPressureRearLowUnit = (TireSettingUnitTextView) finder.castView(
                view, R.id.tire_rear_low_pressure_unit,
                "field 'customPressureRearLowUnit'");
        view = finder.findRequiredView(source, R.id.tire_rear_pressure_low_edit,
                "field 'customPressureRearLowEdit'");
        target.customPressureRearLowEdit = (TireSettingCustomEditText) finder.castView(
                view, R.id.tire_rear_pressure_low_edit,
                "field 'customPressureRearLowEdit'");
        view = finder.findRequiredView(source, R.id.tire_rear_pressure_high_edit,
                "field 'customPressureRearHighEdit'");
        target.customPressureRearHighEdit = (TireSettingCustomEditText) finder.castView(
                view, R.id.tire_rear_pressure_high_edit,
                "field 'customPressureRearHighEdit'");
        // The vehicle layout, image and name are filled and shown or hidden by the activity's
        // bindVehicleInfo.
        view = finder.findRequiredView(source, R.id.fl_vehicle, "field 'mVehicleLayout'");
        target.mVehicleLayout = (FrameLayout) finder.castView(
                view, R.id.fl_vehicle, "field 'mVehicleLayout'");
        // The activity loads the vehicle avatar into this image even when it hides it.
        view = finder.findRequiredView(source, R.id.img_vehicle, "field 'imgVehicle'");
        target.imgVehicle = (RoundedImageView) finder.castView(
                view, R.id.img_vehicle, "field 'imgVehicle'");
        view = finder.findRequiredView(source, R.id.tv_vehicle, "field 'tvVehicle'");
        target.tvVehicle = (TextView) finder.castView(
                view, R.id.tv_vehicle, "field 'tvVehicle'");
        view = finder.findRequiredView(source, R.id.tv_nodevice_tip, "field 'tvNodeviceTip'");
        target.tvNodeviceTip = (TextView) finder.castView(
                view, R.id.tv_nodevice_tip, "field 'tvNodeviceTip'");
        view = finder.findRequiredView(source, R.id.ll_configs, "field 'mConfigsLayout'");
        target.mConfigsLayout = (LinearLayout) finder.castView(
                view, R.id.ll_configs, "field 'mConfigsLayout'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
        target.mScrollView = (ScrollView) finder.castView(
                view, R.id.scrollView, "field 'mScrollView'");
        // This lookup fills no field. It only fetches the recommend-pressure label so a click
        // listener can be attached, and the description says "method" so a missing id is reported
        // against onRecommendPressureLabelClick.
        view = finder.findRequiredView(source, R.id.tire_recommend_pressure_title,
                "method 'onRecommendPressureLabelClick'");
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap normally opens a single help dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                // Calls the activity's @OnClick method, which builds and shows a new
                // SettingHelpDialog for each accepted click.
                target.onRecommendPressureLabelClick();
            }
        });
    }

    /**
     * Sets every field that inject filled back to null. After this, any activity method that reads
     * these fields, such as onResume's use of unconnectTips, throws a NullPointerException until
     * inject runs again.
     */
    @Override
    public void reset(T target) {
        target.mProgressBar = null;
        target.unconnectTips = null;
        target.resetSettings = null;
        target.pressureUnitGroup = null;
        target.recommendPressureFrontEdit = null;
        target.recommendPressureRearEdit = null;
        target.recommendPressureFrontUnit = null;
        target.recommendPressureRearUnit = null;
        target.recommendPressureFrontTitle = null;
        target.recommendPressureRearTitle = null;
        target.recommendTempEdit = null;
        target.recommendTempUnit = null;
        target.recommendTempeTitle = null;
        target.tempUnitGroup = null;
        target.pressureAlarmGroup = null;
        target.pressureAlarmTitle = null;
        target.customPressureFrontHighUnit = null;
        target.customPressureFrontLowUnit = null;
        target.customPressureFrontLowEdit = null;
        target.customPressureFrontHighEdit = null;
        target.customPressureRearHighUnit = null;
        target.customPressureRearLowUnit = null;
        target.customPressureRearLowEdit = null;
        target.customPressureRearHighEdit = null;
        target.mVehicleLayout = null;
        target.imgVehicle = null;
        target.tvVehicle = null;
        target.tvNodeviceTip = null;
        target.mConfigsLayout = null;
        target.mScrollView = null;
    }
}
