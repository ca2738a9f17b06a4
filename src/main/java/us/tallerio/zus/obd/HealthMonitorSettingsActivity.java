/*
 * Screen for the OBD health monitor settings of the current vehicle: pressure, temperature and
 * speed units, the fuel consumption unit and the gas price. onCreate wires listeners in
 * setupViews, then loadData reads the vehicle, the user config and the stored units and fills the
 * views. Pressure, temperature and speed are working copies that reach the user config only
 * through saveSettings, which finishes the screen once the save emits. The gas unit and the
 * per-vehicle gas price are written to ObdRecordStore the moment they change. Leaving with back
 * compares the working units with the snapshot taken at load and offers to save.
 */
package us.tallerio.zus.obd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.inject.Inject;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.functions.Consumer;

import us.tallerio.itemview.GeneralItemView;
import us.tallerio.itemview.OptionsItemView;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.account.AccountManager;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.bind.data.model.VehicleItem;
import us.tallerio.zus.bind.widget.VehicleSelectDialog;
import us.tallerio.zus.config.user.UserConfigManager;
import us.tallerio.zus.config.user.data.model.UserConfig;
import us.tallerio.zus.obd.data.ObdRecordStore;
import us.tallerio.zus.obd.data.model.unit.GasUnit;
import us.tallerio.zus.obd.data.model.unit.PressureUnit;
import us.tallerio.zus.obd.data.model.unit.SpeedUnit;
import us.tallerio.zus.obd.data.model.unit.TempUnit;

public class HealthMonitorSettingsActivity extends BaseActivity {

    private static final float DEFAULT_FUEL_RATIO = 3.2f;

    @InjectView(R.id.iv_vehicle_avatar)
    RoundedImageView mIvVehicleAvatar;
    @InjectView(R.id.tv_vehicle_name)
    TextView mTvVehicleName;

    @InjectView(R.id.ll_vehicle_select)
    LinearLayout mLlVehicleSelect;

    @InjectView(R.id.item_pressure_unit)
    OptionsItemView mItemPressureUnit;
    @InjectView(R.id.item_temp_unit)
    OptionsItemView mItemTempUnit;
    @InjectView(R.id.item_speed_unit)
    OptionsItemView mItemSpeedUnit;

    @InjectView(R.id.item_gas_unit)
    OptionsItemView mItemGasUnit;
    @InjectView(R.id.item_gas_price)
    GeneralItemView mItemGasPrice;

    @InjectView(R.id.tv_reset_settings)
    TextView mTvResetSettings;

    @InjectView(R.id.tv_no_device_tip)
    TextView mTvNoDeviceTip;
    @InjectView(R.id.container_setting)
    ScrollView mContainerSetting;

    @Inject
    AccountManager accountManager;
    @Inject
    CurrentVehicleProvider vehicleInteractor;
    @Inject
    ObdRecordStore obdRepository;
    @Inject
    protected VehicleManager vehicleRepository;

    /**
     * The vehicle currently shown, set in loadData and replaced through the vehicle selector. Gas
     * price reads and writes use its id, so it must be non-null.
     */
    private Vehicle vehicle;
    private UserConfig userConfig;
    private UserConfigManager userConfigManager;

    /**
     * Working unit choices, changed by the option rows and by resetToDefaults.
     */
    private GasUnit gasUnit;
    private PressureUnit pressureUnit;
    private SpeedUnit speedUnit;
    private TempUnit tempUnit;

    /**
     * Units as loaded from the user config, read only by hasUnsavedChanges to detect edits.
     */
    private PressureUnit savedPressureUnit;
    private SpeedUnit savedSpeedUnit;
    private TempUnit savedTempUnit;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HealthMonitorSettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners are registered first. loadData then sets vehicle and the unit fields that the
        // handlers and refresh methods read.
        setupViews();
        loadData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_health_monitor_setting;
    }

    @Override
    public String getTrackerPageName() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            saveSettings();
        }
        // The save runs asynchronously, so super still handles the item and the screen stays open
        // until the save emits.
        return super.onOptionsItemSelected(item);
    }

    private void saveSettings() {
        // Only the three display units are sent, because the gas unit is already stored by its
        // option listener. finish is called only from onNext, after the save emits the updated
        // config.
        userConfigManager.setObdUnit(pressureUnit, tempUnit, speedUnit)
                .compose(RxSchedulers.async())
                .compose(RxSchedulers.waiting())
                .compose(bindToLifecycle())
                .subscribe(new SimpleObserver<UserConfig>() {
                    @Override
                    public void onNext(UserConfig userConfig) {
                        finish();
                    }
                });
    }

    private void setupViews() {
        setTitle(R.string.drawer_svhm);

        ViewClicks.clicks(mLlVehicleSelect).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                showVehicleSelector();
            }
        });

        // Each option index maps to a unit through from(which), the same index that getIndex
        // supplies in refreshUnitSelection. fromUser is not checked.
        mItemPressureUnit.setOnOptionSelectListener(new OptionsItemView.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int which, CharSequence text, boolean fromUser) {
                pressureUnit = PressureUnit.from(which);
            }
        });
        mItemTempUnit.setOnOptionSelectListener(new OptionsItemView.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int which, CharSequence text, boolean fromUser) {
                tempUnit = TempUnit.from(which);
            }
        });
        mItemGasUnit.setOnOptionSelectListener(new OptionsItemView.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int which, CharSequence text, boolean fromUser) {
                // Unlike the other units, the gas unit is persisted at once, and the price label
                // is rebuilt to show the new volume unit. It is not part of saveSettings or
                // hasUnsavedChanges.
                gasUnit = GasUnit.from(which);

                obdRepository.setGasUnit(gasUnit);
                refreshGasPrice();
            }
        });
        mItemSpeedUnit.setOnOptionSelectListener(new OptionsItemView.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int which, CharSequence text, boolean fromUser) {
                speedUnit = SpeedUnit.from(which);
            }
        });
        mItemGasPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGasPriceDialog();
            }
        });

        ViewClicks.clicks(mTvResetSettings).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                showResetConfirm();
            }
        });
    }

    /**
     * Order matters: vehicle and userConfig must be set before loadUnits and the refresh calls,
     * which read them.
     */
    private void loadData() {
        vehicle = vehicleInteractor.get();

        userConfigManager = accountManager.getUserConfigManager();
        userConfig = userConfigManager.getUserConfig();

        loadUnits();
        refreshVehicleInfo();
        refreshUnitSelection();
        refreshGasPrice();
    }

    /**
     * Each saved copy starts equal to its working unit, so hasUnsavedChanges is false right after
     * load.
     */
    private void loadUnits() {
        pressureUnit = userConfig.getObdPressureUnit();
        savedPressureUnit = pressureUnit;

        tempUnit = userConfig.getObdTemperatureUnit();
        savedTempUnit = tempUnit;

        speedUnit = userConfig.getObdSpeedUnit();
        savedSpeedUnit = speedUnit;

        gasUnit = obdRepository.getGasUnit();
    }

    private void refreshVehicleInfo() {
        // The selector appears only with two or more vehicles. With one or none it is hidden, and
        // the name and avatar are not filled.
        if (vehicleRepository.listVehicle().size() <= 1) {
            mLlVehicleSelect.setVisibility(View.GONE);
        } else {
            mLlVehicleSelect.setVisibility(View.VISIBLE);
            mTvVehicleName.setText(vehicle.getName());
            ZusImageLoader.display(vehicle.getAvatar(), R.drawable.icon_car_default, mIvVehicleAvatar);
        }

        // Settings are shown when the store holds an OBD record for this vehicle or the vehicle
        // has a general OBD. Otherwise only the no-device tip is visible.
        if (obdRepository.hasObdRecord(vehicle.getId()) || vehicle.hasGeneralObd()) {
            mContainerSetting.setVisibility(View.VISIBLE);
            mTvNoDeviceTip.setVisibility(View.GONE);
        } else {
            mContainerSetting.setVisibility(View.GONE);
            mTvNoDeviceTip.setVisibility(View.VISIBLE);
        }
    }

    private void refreshUnitSelection() {
        mItemPressureUnit.setSelectedIndex(pressureUnit.getIndex());
        mItemTempUnit.setSelectedIndex(tempUnit.getIndex());
        mItemSpeedUnit.setSelectedIndex(speedUnit.getIndex());

        mItemGasUnit.setSelectedIndex(gasUnit.getIndex());
    }

    private void refreshGasPrice() {
        // Only GAL_MILE is labelled GAL, and every other gas unit is labelled L. For example, a
        // stored price of 3.5 with GAL_MILE reads "3.5 / GAL".
        String unit = gasUnit.equals(GasUnit.GAL_MILE) ? "GAL" : "L";
        String summary = obdRepository.getGasPrice(vehicle.getId()) + " / " + unit;
        mItemGasPrice.setSummary(summary);
    }

    private void showVehicleSelector() {
        VehicleSelectDialog.newInstance(vehicleRepository, vehicle.getId())
                .setListener(new VehicleSelectDialog.OnVehicleSelectedListener() {
                    @Override
                    public void onItemSelected(VehicleItem item) {
                        // The dialog reports an id. A vehicle that can no longer be found is
                        // ignored, and the current one is kept. Units belong to the user config,
                        // so only the vehicle header, the visibility of the settings and the
                        // per-vehicle price actually change.
                        Vehicle selected = vehicleRepository.getVehicle(item.getVehicleId());
                        if (selected == null) return;
                        vehicle = selected;

                        refreshVehicleInfo();
                        refreshUnitSelection();
                        refreshGasPrice();
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    private void showGasPriceDialog() {
        // The current price prefills the input and also serves as its hint. The InputCallback
        // below does nothing; the value is read in onPositive instead, and the dialog cannot be
        // cancelled.
        String gasPrice = String.valueOf(obdRepository.getGasPrice(vehicle.getId()));
        new MaterialDialog.Builder(this)
                .title(R.string.ezzy_saver_set_gas_price)
                .content(R.string.ezzy_saver_input_gas_price_content)
                .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .input(gasPrice, gasPrice, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                })
                .positiveText(R.string.ok)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText editText = dialog.getInputEditText();
                        if (editText != null) {
                            Float newPrice;
                            // Text that does not parse, such as a lone ".", leaves the price
                            // unchanged. Text such as "3.49" is stored at once as 3.49f for this
                            // vehicle, without the save button.
                            try {
                                newPrice = Float.valueOf(editText.getText().toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            obdRepository.setGasPrice(vehicle.getId(), newPrice);
                            refreshGasPrice();
                        }
                    }
                }).show();
    }

    /**
     * The confirm dialog can be dismissed by tapping outside it; only the positive button resets.
     */
    private void showResetConfirm() {
        new MaterialDialog.Builder(this)
                .content(R.string.tire_sensor_reset_confirm_title)
                .positiveText(R.string.reset)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        resetToDefaults();
                    }
                })
                .negativeText(R.string.Cancel)
                .cancelable(true).show();
    }

    /**
     * Resets the working values in memory only. The three display units are stored only if the
     * user then saves, and the reset counts as unsaved if it differs from the loaded units.
     */
    private void resetToDefaults() {
        pressureUnit = PressureUnit.PSI;
        tempUnit = TempUnit.F;
        speedUnit = SpeedUnit.MPH;
        gasUnit = GasUnit.GAL_MILE;

        refreshUnitSelection();
        refreshGasPrice();
    }

    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            showUnsavedChangesDialog();
        } else {
            super.onBackPressed();
        }
    }

    private boolean hasUnsavedChanges() {
        // The gas unit and price are left out because they are stored as soon as they change. For
        // example, loaded PSI changed to another pressure unit and then back to PSI counts as no
        // change.
        return !savedPressureUnit.equals(pressureUnit)
                || !savedTempUnit.equals(tempUnit)
                || !savedSpeedUnit.equals(speedUnit);
    }

    /**
     * Save runs saveSettings, which closes the screen once the units are stored; Leave finishes
     * and drops the working units.
     */
    private void showUnsavedChangesDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.setting_have_changed)
                .content(R.string.confirm_save_changes)
                .positiveText(R.string.save)
                .negativeText(R.string.leave)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        saveSettings();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                }).show();
    }
}
