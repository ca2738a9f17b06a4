/*
 * Shows and edits the tire sensor alarm settings for a vehicle: the pressure and temperature
 * units, the recommended front and rear pressures and temperature, and an alarm mode. The alarm
 * mode either derives thresholds from the recommended pressures or uses custom front and rear
 * low/high values. Storage, unit conversion and threshold math are left to abstract methods, so a
 * subclass supplies and saves the values while this class drives the widgets. onCreate injects the
 * views and gathers twenty of them into one ConnectionBehavior list that is switched between
 * connected and disconnected looks. initView then binds the vehicle and, when it has TPMS, fills
 * the edits before wiring the three segmented groups, whose listeners store units, convert values,
 * refresh the custom fields and send analytics.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;
import com.makeramen.roundedimageview.RoundedImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader;
import us.tallerio.zus.dashboard.tpms.domain.config.TpmsConfigManager;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.UnitFormatter;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.behavior.ConnectionBehavior;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.SettingHelpDialog;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingCustomEditText;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingEditView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingResetTextView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingStateTextView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingStateTipTextView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingUnitTextView;
import us.tallerio.zus.util.KeyboardUtils;

/**
 * onCreate only injects views and builds the behavior list and fills no values. Callers must set
 * vehicle and then call initView.
 */
public abstract class BaseTireSensorSettingActivity extends BaseActivity {

    /**
     * Its text is picked in onResume from isTpmsConnected. Its look also follows the
     * connection-behavior list.
     */
    @InjectView(R.id.tire_settings_state_tip)
    TireSettingStateTipTextView unconnectTips;
    @InjectView(R.id.tire_sensor_settings_reset)
    TireSettingResetTextView resetSettings;
    /**
     * Neither unit group is in the behavior list, and setGroupEnabled touches only
     * pressureAlarmGroup, so both unit groups stay enabled while disconnected.
     */
    @InjectView(R.id.tire_pressure_unit_segment)
    SegmentedGroup pressureUnitGroup;

    @InjectView(R.id.tire_front_recommend_pressure_edit)
    TireSettingEditView recommendPressureFrontEdit;
    @InjectView(R.id.tire_rear_recommend_pressure_edit)
    TireSettingEditView recommendPressureRearEdit;

    @InjectView(R.id.tire_front_recommend_pressure_unit)
    TireSettingUnitTextView recommendPressureFrontUnit;
    @InjectView(R.id.tire_rear_recommend_pressure_unit)
    TireSettingUnitTextView recommendPressureRearUnit;

    @InjectView(R.id.tire_front_recommend_pressure_title)
    TireSettingStateTextView recommendPressureFrontTitle;
    @InjectView(R.id.tire_rear_recommend_pressure_title)
    TireSettingStateTextView recommendPressureRearTitle;

    @InjectView(R.id.tire_temperature_alarm_edit)
    TireSettingEditView recommendTempEdit;
    @InjectView(R.id.tire_temperature_unit)
    TireSettingUnitTextView recommendTempUnit;
    @InjectView(R.id.tire_temperature_title)
    TireSettingStateTextView recommendTempeTitle;
    @InjectView(R.id.tire_temperature_unit_segment)
    SegmentedGroup tempUnitGroup;

    /**
     * isCustomized reads this group's checked button rather than the stored alarm mode, so every
     * custom/recommended branch follows what is on screen.
     */
    @InjectView(R.id.tire_pressure_value_segment)
    SegmentedGroup pressureAlarmGroup;
    @InjectView(R.id.tire_pressure_alarm_title)
    TireSettingStateTextView pressureAlarmTitle;

    @InjectView(R.id.tire_front_high_pressure_unit)
    TireSettingUnitTextView customPressureFrontHighUnit;
    @InjectView(R.id.tire_front_low_pressure_unit)
    TireSettingUnitTextView customPressureFrontLowUnit;
    @InjectView(R.id.tire_front_pressure_low_edit)
    TireSettingCustomEditText customPressureFrontLowEdit;
    @InjectView(R.id.tire_front_pressure_high_edit)
    TireSettingCustomEditText customPressureFrontHighEdit;

    @InjectView(R.id.tire_rear_high_pressure_unit)
    TireSettingUnitTextView customPressureRearHighUnit;
    @InjectView(R.id.tire_rear_low_pressure_unit)
    TireSettingUnitTextView customPressureRearLowUnit;
    @InjectView(R.id.tire_rear_pressure_low_edit)
    TireSettingCustomEditText customPressureRearLowEdit;
    @InjectView(R.id.tire_rear_pressure_high_edit)
    TireSettingCustomEditText customPressureRearHighEdit;

    @InjectView(R.id.fl_vehicle)
    FrameLayout mVehicleLayout;
    @InjectView(R.id.img_vehicle)
    RoundedImageView imgVehicle;
    @InjectView(R.id.tv_vehicle)
    TextView tvVehicle;
    @InjectView(R.id.tv_nodevice_tip)
    TextView tvNodeviceTip;
    @InjectView(R.id.ll_configs)
    LinearLayout mConfigsLayout;
    @InjectView(R.id.scrollView)
    ScrollView mScrollView;
    @InjectView(R.id.progress_bar)
    ContentLoadingProgressBar mProgressBar;
    @Inject
    protected CurrentVehicleProvider settingInteractor;
    /**
     * Here it is used to count the vehicles in bindVehicleInfo.
     */
    @Inject
    protected VehicleManager vehicleInteractor;

    /**
     * Holds references to injected views, so it has to be built after ButterKnife.inject. Built
     * any earlier, it would hold nulls and the connection loops would throw.
     */
    private List<ConnectionBehavior> behaviors = new ArrayList<>();
    /**
     * initView and bindVehicleInfo read it without a null check, so it must be set before initView
     * runs.
     */
    protected Vehicle vehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(R.string.tire_sensor_settings);
        // Fills the @InjectView fields and binds the help-label click through the matching
        // injector. It must run before collectBehaviorViews, which reads those fields.
        ButterKnife.inject(this);
        collectBehaviorViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tire_sensor_settings;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the tip follows isTpmsConnected each time
        // the screen returns. A connected sensor selects tire_sensor_setting_not_ower; any other
        // case selects tire_sensor_setting_disconnected. Only the text changes here; enabled
        // states change through toogleConnectionState.
        unconnectTips.setText(isTpmsConnected() ? R.string.tire_sensor_setting_not_ower : R.string.tire_sensor_setting_disconnected);
    }

    @Override
    public String getTrackerPageName() {
        return AnalyticsEvents.TIRE_SENSOR_SETTINGS.getPageName();
    }

    /************************/
    /******** Inits  ********/
    /************************/

    public void initView() {
        // Runs in both branches, so the vehicle name shows even when no TPMS device is present.
        bindVehicleInfo();
        // This check decides whether any setting is wired. In the else branch no listener is
        // attached and the connection state is never applied.
        if (vehicle.hasGeneralTpms()) {
            // show config when valid device
            mConfigsLayout.setVisibility(View.VISIBLE);
            tvNodeviceTip.setVisibility(View.GONE);

            mScrollView.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.transparent));

            // Order matters. The edits get their values first because the unit-group setup at once
            // reads the recommended front and rear edits to derive the custom fields. That refresh
            // runs with whatever alarm button the layout has checked, and
            // setupPressureAlarmGroup's final updateCustomizeState repeats it with the stored
            // mode.
            initPressureEdits();
            setupPressureUnitGroup();
            setupTempUnitGroup();
            setupPressureAlarmGroup();

            // Runs once all values and listeners are in place, so the connection look is applied
            // to widgets that already hold their values.
            toogleConnectionState();
        } else {
            // hide config when invalid device
            mConfigsLayout.setVisibility(View.GONE);
            tvNodeviceTip.setVisibility(View.VISIBLE);

            mScrollView.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.tire_setting_line_black));
        }
    }

    private void collectBehaviorViews() {
        // clear makes a second call rebuild the list instead of adding each view twice. Twenty
        // widgets are added; none of the three segmented groups is in the list.
        behaviors.clear();
        behaviors.add(unconnectTips);
        behaviors.add(resetSettings);

        behaviors.add(recommendPressureFrontEdit);
        behaviors.add(recommendPressureFrontUnit);
        behaviors.add(recommendPressureFrontTitle);

        behaviors.add(recommendPressureRearEdit);
        behaviors.add(recommendPressureRearUnit);
        behaviors.add(recommendPressureRearTitle);

        behaviors.add(customPressureFrontHighUnit);
        behaviors.add(customPressureFrontLowUnit);
        behaviors.add(customPressureFrontHighEdit);
        behaviors.add(customPressureFrontLowEdit);

        behaviors.add(customPressureRearHighUnit);
        behaviors.add(customPressureRearLowUnit);
        behaviors.add(customPressureRearHighEdit);
        behaviors.add(customPressureRearLowEdit);

        behaviors.add(recommendTempEdit);
        behaviors.add(recommendTempUnit);
        behaviors.add(recommendTempeTitle);

        behaviors.add(pressureAlarmTitle);
    }

    private void setupPressureUnitGroup() {
        // The first color is the tint of the selected button and the second is black.
        // setGroupEnabled later overrides the tint of pressureAlarmGroup only.
        pressureUnitGroup.setTintColor(
                ContextCompat.getColor(this, R.color.tire_setting_radio_button_selected),
                ContextCompat.getColor(this, R.color.black)
        );
        // The stored unit is matched ignoring case. A value other than bar, kpa or psi leaves the
        // layout's own checked button. The button is checked before the listener is attached, so
        // the first setup neither stores a unit nor converts values.
        if (getPressureUnit().equalsIgnoreCase("bar")) {
            pressureUnitGroup.check(R.id.tire_sensor_settings_pressure_unit_bar);
        } else if (getPressureUnit().equalsIgnoreCase("kpa")) {
            pressureUnitGroup.check(R.id.tire_sensor_settings_pressure_unit_kpa);
        } else if (getPressureUnit().equalsIgnoreCase("psi")) {
            pressureUnitGroup.check(R.id.tire_sensor_settings_pressure_unit_psi);
        }

        // setPressureUnit must run before convertPressureUnits, which gives the edits
        // getPressureUnit() as their new unit while converting from each edit's last unit. An id
        // matching none of the three buttons stores nothing but still runs the conversion.
        pressureUnitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.tire_sensor_settings_pressure_unit_bar) {
                    setPressureUnit("bar");
                } else if (id == R.id.tire_sensor_settings_pressure_unit_kpa) {
                    setPressureUnit("kpa");
                } else if (id == R.id.tire_sensor_settings_pressure_unit_psi) {
                    setPressureUnit("psi");
                }
                convertPressureUnits();
            }
        });

        // Each new recommended front value refreshes the unit labels. In recommended mode it also
        // recomputes the derived front thresholds; in customized mode it reloads the stored custom
        // values.
        recommendPressureFrontEdit.setOnValueCallBack(new TireSettingEditView.OnValueCallBack() {
            @Override
            public void onValueAvailable(float value) {
                updateFrontPressureViews();
            }
        });

        recommendPressureRearEdit.setOnValueCallBack(new TireSettingEditView.OnValueCallBack() {
            @Override
            public void onValueAvailable(float value) {
                updateRearPressureViews();
            }
        });

        // Called once here so the labels and custom fields match the stored unit before any edit
        // fires its callback.
        updateFrontPressureViews();
        updateRearPressureViews();
    }

    private void setupTempUnitGroup() {
        tempUnitGroup.setTintColor(ContextCompat.getColor(this, R.color.tire_setting_radio_button_selected), ContextCompat.getColor(this, R.color.black));
        // Only f and c are recognised, again ignoring case, with the same check-then-listen order
        // as the pressure group.
        if (getTempUnit().equalsIgnoreCase("f")) {
            tempUnitGroup.check(R.id.tire_sensor_settings_temp_unit_F);
        } else if (getTempUnit().equalsIgnoreCase("c")) {
            tempUnitGroup.check(R.id.tire_sensor_settings_temp_unit_C);
        }

        // setTempUnit comes before convertTempUnit for the same reason as in the pressure group.
        tempUnitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.tire_sensor_settings_temp_unit_F) {
                    setTempUnit("f");
                } else if (id == R.id.tire_sensor_settings_temp_unit_C) {
                    setTempUnit("c");
                }
                convertTempUnit();
            }
        });

        // A temperature change only updates the unit label; no temperature threshold is derived
        // here.
        recommendTempEdit.setOnValueCallBack(new TireSettingEditView.OnValueCallBack() {
            @Override
            public void onValueAvailable(float value) {
                updateTempUnitViews();
            }
        });

        updateTempUnitViews();
    }

    private void setupPressureAlarmGroup() {
        pressureAlarmGroup.setTintColor(
                ContextCompat.getColor(this, R.color.tire_setting_radio_button_selected),
                ContextCompat.getColor(this, R.color.black)
        );

        // A stored mode other than recommended or customize leaves the layout's default button
        // checked, and isCustomized then answers from that default.
        if (getPressureAlarmMode().equalsIgnoreCase("recommended")) {
            pressureAlarmGroup.check(R.id.tire_sensor_settings_pressure_value_recommend);
        } else if (getPressureAlarmMode().equalsIgnoreCase("customize")) {
            pressureAlarmGroup.check(R.id.tire_sensor_settings_pressure_value_customize);
        }

        // A mode change first switches the custom widgets and refills them, then reports
        // thresholds. trackThresholdSettings reads isCustomized, so it sees the new mode.
        pressureAlarmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup radioGroup, @IdRes int id) {
                updateCustomizeState();
                trackThresholdSettings();
            }
        });

        // Applied once without a tracking call, so building the screen sends no analytics event.
        updateCustomizeState();
    }

    /********************************/
    /******** Connection State ********/
    /********************************/

    public void toogleConnectionState() {
        // Both conditions are needed for the connected look. An unbound vehicle is treated as
        // disconnected even when the sensor reports a connection.
        if (isVehicleBound() && isTpmsConnected()) {
            applyConnectedState();
        } else {
            applyDisconnectedState();
        }
    }

    /**
     * Enables the alarm-mode buttons and switches each of the twenty collected widgets to its
     * connected look. applyDisconnectedState mirrors this with false and behaviorDisconnected.
     */
    private void applyConnectedState() {
        setGroupEnabled(pressureAlarmGroup, true);
        for (ConnectionBehavior behavior : behaviors) {
            behavior.behaviorConnected();
        }
    }

    private void applyDisconnectedState() {
        setGroupEnabled(pressureAlarmGroup, false);
        for (ConnectionBehavior behavior : behaviors) {
            behavior.behaviorDisconnected();
        }
    }

    /**
     * Enables or disables each child button one by one, because setEnabled on a ViewGroup does not
     * pass down to its children. The tint is always set on pressureAlarmGroup, the only group
     * either caller passes.
     */
    private void setGroupEnabled(RadioGroup group, boolean enabled) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(enabled);
        }
        if (enabled) {
            pressureAlarmGroup.setTintColor(ContextCompat.getColor(this, R.color.tire_setting_radio_button_selected), ContextCompat.getColor(this, R.color.black));
        } else {
            // In the disabled look, tire_setting_edit_unconnect replaces the selected-button tint.
            pressureAlarmGroup.setTintColor(ContextCompat.getColor(this, R.color.tire_setting_edit_unconnect), ContextCompat.getColor(this, R.color.black));
        }
    }

    /*******************************/
    /******** View Updates  ********/
    /*******************************/

    private void updateFrontPressureViews() {
        // UnitFormatter turns the stored unit into the one label shared by the recommended front
        // unit view and both custom front unit views.
        String unitSymbol = UnitFormatter.formatUnitSymbol(getPressureUnit());
        recommendPressureFrontUnit.setUnit(unitSymbol);
        customPressureFrontHighUnit.setUnit(unitSymbol);
        customPressureFrontLowUnit.setUnit(unitSymbol);
        // Customized mode shows the stored custom thresholds, bounded by getPressureRange for the
        // current unit. Recommended mode shows values derived from the recommended front edit's
        // current value and passes 0.0 for both bounds.
        if (isCustomized()) {
            Pair<Float, Float> pressureRange = getPressureRange(getPressureUnit());
            customPressureFrontLowEdit.changeValue(
                    getCustomFrontLow(),
                    pressureRange.first,
                    pressureRange.second,
                    getPressureUnit()
            );
            customPressureFrontHighEdit.changeValue(
                    getCustomFrontHigh(),
                    pressureRange.first,
                    pressureRange.second,
                    getPressureUnit()
            );
        } else {
            customPressureFrontLowEdit.changeValue(
                    getFrontLowFromRecommend(recommendPressureFrontEdit.getValue()),
                    0.0f,
                    0.0f,
                    getPressureUnit()
            );
            customPressureFrontHighEdit.changeValue(
                    getFrontHighFromRecommend(recommendPressureFrontEdit.getValue()),
                    0.0f,
                    0.0f,
                    getPressureUnit()
            );
        }
    }

    /**
     * Same steps as updateFrontPressureViews, using the rear recommended edit and the rear custom
     * getters.
     */
    private void updateRearPressureViews() {
        String unitSymbol = UnitFormatter.formatUnitSymbol(getPressureUnit());
        recommendPressureRearUnit.setUnit(unitSymbol);
        customPressureRearHighUnit.setUnit(unitSymbol);
        customPressureRearLowUnit.setUnit(unitSymbol);
        if (isCustomized()) {
            Pair<Float, Float> pressureRange = getPressureRange(getPressureUnit());
            customPressureRearLowEdit.changeValue(
                    getCustomRearLow(),
                    pressureRange.first,
                    pressureRange.second,
                    getPressureUnit()
            );
            customPressureRearHighEdit.changeValue(
                    getCustomRearHigh(),
                    pressureRange.first,
                    pressureRange.second,
                    getPressureUnit()
            );
        } else {
            customPressureRearLowEdit.changeValue(
                    getRearLowFromRecommend(recommendPressureRearEdit.getValue()),
                    0.0f,
                    0.0f,
                    getPressureUnit()
            );
            customPressureRearHighEdit.changeValue(
                    getRearHighFromRecommend(recommendPressureRearEdit.getValue()),
                    0.0f,
                    0.0f,
                    getPressureUnit()
            );
        }
    }

    /**
     * Only the label changes here; the value itself is converted in convertTempUnit.
     */
    private void updateTempUnitViews() {
        recommendTempUnit.setUnit(UnitFormatter.formatUnitSymbol(getTempUnit()));
    }

    /*********************************/
    /******** Display Vehicle ********/
    /*********************************/

    private void bindVehicleInfo() {
        tvVehicle.setText(vehicle.getName());
        // With zero or one vehicle, the vehicle area and image are hidden. With more, they keep
        // the layout's visibility, since nothing here sets them visible. The avatar is loaded
        // either way, with icon_car_default passed as the default image.
        if (vehicleInteractor.listVehicle().size() <= 1) {
            mVehicleLayout.setVisibility(View.GONE);
            imgVehicle.setVisibility(View.GONE);
        }
        ZusImageLoader.display(vehicle.getAvatar(), R.drawable.icon_car_default, imgVehicle);
    }

    /*****************************************/
    /******** Initializing UI Values  ********/
    /*****************************************/

    private void initPressureEdits() {
        // The recommended bounds are the TpmsConfigManager limits, converted into the current unit
        // by the subclass. initValue is used only here; later unit switches go through
        // changeValue.
        recommendPressureFrontEdit.initValue(
                getRecommendFrontPressure(),
                convertPressureConstant(TpmsConfigManager.MIN_PRESSURE),
                convertPressureConstant(TpmsConfigManager.MAX_PRESSURE),
                getPressureUnit());
        recommendPressureRearEdit.initValue(
                getRecommendRearPressure(),
                convertPressureConstant(TpmsConfigManager.MIN_PRESSURE),
                convertPressureConstant(TpmsConfigManager.MAX_PRESSURE),
                getPressureUnit());
        recommendTempEdit.initValue(
                getRecommendTemp(),
                convertTempConstant(TpmsConfigManager.MIN_TEMPERATURE),
                convertTempConstant(TpmsConfigManager.MAX_TEMPERATURE),
                getTempUnit());
        // One range from getPressureRange serves all four custom edits, front and rear. The edits
        // are loaded with the stored custom values even in recommended mode, and
        // updateFrontPressureViews and updateRearPressureViews replace them afterwards when the
        // mode is recommended.
        Pair<Float, Float> pressureRange = getPressureRange(getPressureUnit());
        customPressureFrontLowEdit.initValue(
                getCustomFrontLow(),
                pressureRange.first,
                pressureRange.second,
                getPressureUnit()
        );
        customPressureFrontHighEdit.initValue(
                getCustomFrontHigh(),
                pressureRange.first,
                pressureRange.second,
                getPressureUnit()
        );
        // Both front edits share one callback, so editing either side rechecks the front pair; the
        // rear pair has its own callback.
        customPressureFrontLowEdit.setCompareCallBack(frontPressureCompareCallback);
        customPressureFrontHighEdit.setCompareCallBack(frontPressureCompareCallback);
        customPressureRearLowEdit.initValue(
                getCustomRearLow(),
                pressureRange.first,
                pressureRange.second,
                getPressureUnit()
        );
        customPressureRearHighEdit.initValue(
                getCustomRearHigh(),
                pressureRange.first,
                pressureRange.second,
                getPressureUnit()
        );
        customPressureRearLowEdit.setCompareCallBack(rearPressureCompareCallback);
        customPressureRearHighEdit.setCompareCallBack(rearPressureCompareCallback);
    }

    /**
     * Acts only when both sides hold an available value; otherwise the existing errors stay as
     * they are. High must be strictly above low: low 2.2 with high 2.0, or both at 2.5, marks both
     * edits, while low 2.0 with high 2.5 clears both errors. The field is set during construction,
     * but the edits are read only when the callback runs.
     */
    TireSettingCustomEditText.CompareCallBack frontPressureCompareCallback = new TireSettingCustomEditText.CompareCallBack() {
        @Override
        public void compareValue() {
            if (customPressureFrontLowEdit.checkValueAvailable() && customPressureFrontHighEdit.checkValueAvailable()) {
                if (customPressureFrontHighEdit.getValue() <= customPressureFrontLowEdit.getValue()) {
                    customPressureFrontHighEdit.setCompareInvailidError();
                    customPressureFrontLowEdit.setCompareInvailidError();
                } else {
                    customPressureFrontLowEdit.setError(null);
                    customPressureFrontHighEdit.setError(null);
                }
            }
        }
    };
    /**
     * Rear copy of frontPressureCompareCallback, with the same strict rule that high must exceed
     * low.
     */
    TireSettingCustomEditText.CompareCallBack rearPressureCompareCallback = new TireSettingCustomEditText.CompareCallBack() {
        @Override
        public void compareValue() {
            if (customPressureRearLowEdit.checkValueAvailable() && customPressureRearHighEdit.checkValueAvailable()) {
                if (customPressureRearHighEdit.getValue() <= customPressureRearLowEdit.getValue()) {
                    customPressureRearHighEdit.setCompareInvailidError();
                    customPressureRearLowEdit.setCompareInvailidError();
                } else {
                    customPressureRearLowEdit.setError(null);
                    customPressureRearHighEdit.setError(null);
                }
            }
        }
    };

    /********************************/
    /******** Unit Converts  ********/
    /********************************/

    private void convertPressureUnits() {
        // The shown value is converted from getLastUnit, the unit the edit was displaying.
        // changeValue then stores the result with bounds recomputed for getPressureUnit(). The
        // custom edits are not converted here.
        float frontValue = recommendPressureFrontEdit.getValue();
        frontValue = convertPressure(frontValue, recommendPressureFrontEdit.getLastUnit());
        recommendPressureFrontEdit.changeValue(
                frontValue,
                convertPressureConstant(TpmsConfigManager.MIN_PRESSURE),
                convertPressureConstant(TpmsConfigManager.MAX_PRESSURE),
                getPressureUnit()
        );

        float rearValue = recommendPressureRearEdit.getValue();
        rearValue = convertPressure(rearValue, recommendPressureRearEdit.getLastUnit());
        recommendPressureRearEdit.changeValue(
                rearValue,
                convertPressureConstant(TpmsConfigManager.MIN_PRESSURE),
                convertPressureConstant(TpmsConfigManager.MAX_PRESSURE),
                getPressureUnit()
        );
    }

    private void convertTempUnit() {
        // Same pattern for temperature: the value is converted from the edit's last unit and
        // stored with the current unit and its bounds.
        float tempValue = recommendTempEdit.getValue();
        tempValue = convertTemperature(tempValue, recommendTempEdit.getLastUnit());
        recommendTempEdit.changeValue(tempValue,
                convertTempConstant(TpmsConfigManager.MIN_TEMPERATURE),
                convertTempConstant(TpmsConfigManager.MAX_TEMPERATURE),
                getTempUnit());
    }

    /****************************************************/
    /********Logical Convert & Compute functions  ********/
    /****************************************************/

    private void updateCustomizeState() {
        // Passes the mode to the eight custom widgets, then refills them, since the refill chooses
        // between stored custom values and values derived from the recommended pressures.
        customPressureFrontHighUnit.setCustomizeState(isCustomized());
        customPressureFrontLowUnit.setCustomizeState(isCustomized());
        customPressureFrontHighEdit.setCustomizeState(isCustomized());
        customPressureFrontLowEdit.setCustomizeState(isCustomized());
        customPressureRearHighUnit.setCustomizeState(isCustomized());
        customPressureRearLowUnit.setCustomizeState(isCustomized());
        customPressureRearHighEdit.setCustomizeState(isCustomized());
        customPressureRearLowEdit.setCustomizeState(isCustomized());

        updateFrontPressureViews();
        updateRearPressureViews();
    }

    private void trackThresholdSettings() {
        // Custom mode reports the stored thresholds, each passed through normalizeThreshold. Auto
        // mode first normalizes each recommended pressure and then derives its high and low with
        // toHighThreshold and toLowThreshold.
        if (isCustomized()) {
            AnalyticsEvents.TIRE_SENSOR_SETTINGS.alarmModeEvent
                    .addParam("mode", "custom")
                    .addParam("frontHighthreshold", normalizeThreshold(getCustomFrontHigh()))
                    .addParam("rearHighthreshold", normalizeThreshold(getCustomRearHigh()))
                    .addParam("frontLowthreshold", normalizeThreshold(getCustomFrontLow()))
                    .addParam("rearLowthreshold", normalizeThreshold(getCustomRearLow()))
                    .track();
        } else {
            AnalyticsEvents.TIRE_SENSOR_SETTINGS.alarmModeEvent
                    .addParam("mode", "auto")
                    .addParam("frontHighthreshold", toHighThreshold(normalizeThreshold(getRecommendFrontPressure())))
                    .addParam("rearHighthreshold", toHighThreshold(normalizeThreshold(getRecommendRearPressure())))
                    .addParam("frontLowthreshold", toLowThreshold(normalizeThreshold(getRecommendFrontPressure())))
                    .addParam("rearLowthreshold", toLowThreshold(normalizeThreshold(getRecommendRearPressure())))
                    .track();
        }
    }

    /***************************************/
    /******** Setting helper dialog ********/
    /***************************************/

    @OnClick(R.id.tire_recommend_pressure_title)
    public void onRecommendPressureLabelClick() {
        // Builds a new dialog for each click; the debounced listener set by the injector drops
        // quick repeat taps.
        SettingHelpDialog dialog = new SettingHelpDialog(this);
        dialog.show();
    }

    /*******************************/
    /******** Activity hook ********/
    /*******************************/

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Closes the keyboard for every touch event, moves included, before normal dispatch. The
        // result of super is returned unchanged, so views still receive the touch.
        KeyboardUtils.close(this);
        return super.dispatchTouchEvent(ev);
    }

    @SuppressWarnings("unused")
    protected String getSelectedAlarmMode() {
        // Any id other than the recommend button, including -1 when nothing is checked, reads as
        // customize. isCustomized needs the customize button itself, so with nothing checked the
        // two disagree.
        return this.pressureAlarmGroup.getCheckedRadioButtonId() == R.id.tire_sensor_settings_pressure_value_recommend ? "recommended" : "customize";
    }

    protected boolean isCustomized() {
        return this.pressureAlarmGroup.getCheckedRadioButtonId() == R.id.tire_sensor_settings_pressure_value_customize;
    }

    /**
     * **************************
     * *** Abstract methods  ****
     * **************************
     */

    protected abstract boolean isTpmsConnected();

    /**
     * Combined with isTpmsConnected in toogleConnectionState; onResume's tip text uses
     * isTpmsConnected alone.
     */
    protected abstract boolean isVehicleBound();

    /**
     * Compared ignoring case with bar, kpa and psi, passed to UnitFormatter for labels, and handed
     * to every pressure edit as its unit.
     */
    protected abstract String getPressureUnit();

    protected abstract float getRecommendFrontPressure();

    protected abstract float getRecommendRearPressure();

    protected abstract float getRecommendTemp();

    protected abstract String getTempUnit();

    /**
     * Compared ignoring case with recommended and customize when the alarm group is set up.
     */
    protected abstract String getPressureAlarmMode();

    /**
     * The four FromRecommend methods fill the custom edits only in recommended mode, each called
     * with the matching recommended edit's current value.
     */
    protected abstract float getFrontHighFromRecommend(float recommendFrontPressure);

    protected abstract float getFrontLowFromRecommend(float recommendFrontPressure);

    protected abstract float getRearHighFromRecommend(float recommendRearPressure);

    protected abstract float getRearLowFromRecommend(float recommendRearPressure);

    /**
     * The four custom getters supply the edits in customized mode, the first values in
     * initPressureEdits and the parameters of the custom analytics event.
     */
    protected abstract float getCustomFrontHigh();

    protected abstract float getCustomFrontLow();

    protected abstract float getCustomRearHigh();

    protected abstract float getCustomRearLow();

    /**
     * Called during unit switches with an edit's value and its last unit. The result is shown in
     * whatever unit getPressureUnit returns at that point.
     */
    protected abstract float convertPressure(float pressureValue, String pressureUnit);

    protected abstract float convertTemperature(float tempValue, String tempUnit);

    /**
     * Applied to TpmsConfigManager MIN_PRESSURE and MAX_PRESSURE to get the recommended edits'
     * bounds in the current unit.
     */
    protected abstract float convertPressureConstant(float pressureValue);

    protected abstract float convertTempConstant(float tempValue);

    /**
     * Here it is applied only to values sent as analytics parameters.
     */
    protected abstract float normalizeThreshold(float highThreshold);

    protected abstract float toLowThreshold(float recommendValue);

    protected abstract float toHighThreshold(float recommendValue);

    /**
     * first is passed as the lower bound and second as the upper bound of every custom pressure
     * edit.
     */
    protected abstract Pair<Float, Float> getPressureRange(String pressureUnit);

    /**
     * Called from the unit listener before the recommended values are converted.
     */
    protected abstract void setPressureUnit(String pressureUnit);

    protected abstract void setTempUnit(String unit);

    protected abstract void setAlarmMode(String alarmMode);

    protected abstract void setPressureAlarmValue(String pressureValue);

    protected abstract void setCustomPressureUnit(String pressureUnit);

    protected abstract void setRecommendPressureUnit(String pressureUnit);

    protected abstract void setRecommendTempUnit(String tempUnit);

    protected abstract void setTempAlarmUnit(String tempUnit);

    protected abstract void setTireSensorMode(String mode);

    protected abstract void setCustomizeMode(String mode);

    protected abstract void setVehicle(Vehicle vehicle);

    // reset all the views to original setting
    public void resetView() {
        // Re-reads stored values into the groups and edits. As in initView, initPressureEdits
        // runs first, but connection state and vehicle info are not reapplied. The listeners
        // from the earlier setup are still attached while the groups are re-checked. A changed
        // selection therefore stores a unit, converts, or sends an analytics event before the new
        // listeners replace them.
        initPressureEdits();
        setupPressureUnitGroup();
        setupTempUnitGroup();
        setupPressureAlarmGroup();
    }
}
