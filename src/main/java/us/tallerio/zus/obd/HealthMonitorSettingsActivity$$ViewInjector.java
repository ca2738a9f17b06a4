/*
 * Binds the views of HealthMonitorSettingsActivity from its layout by id: the vehicle header, the
 * unit option rows, the gas price row, the reset link, the no-device tip and the scrollable
 * settings container. Each required lookup fails with the quoted field description if the view is
 * missing, and castView fails the same way if the view is not of the field's declared type. No
 * click handlers are wired here; the activity attaches its own listeners.
 */
package us.tallerio.zus.obd;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class HealthMonitorSettingsActivity$$ViewInjector<T extends HealthMonitorSettingsActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The cast targets the declared field types, so in the layout the option rows must be
        // OptionsItemView, the gas price row a GeneralItemView and the container a ScrollView.
        view = finder.findRequiredView(source, R.id.iv_vehicle_avatar, "field 'mIvVehicleAvatar'");
        target.mIvVehicleAvatar = finder.castView(view, R.id.iv_vehicle_avatar, "field 'mIvVehicleAvatar'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_name, "field 'mTvVehicleName'");
        target.mTvVehicleName = finder.castView(view, R.id.tv_vehicle_name, "field 'mTvVehicleName'");
        view = finder.findRequiredView(source, R.id.ll_vehicle_select, "field 'mLlVehicleSelect'");
        target.mLlVehicleSelect = finder.castView(view, R.id.ll_vehicle_select, "field 'mLlVehicleSelect'");
        view = finder.findRequiredView(source, R.id.item_pressure_unit, "field 'mItemPressureUnit'");
        target.mItemPressureUnit = finder.castView(view, R.id.item_pressure_unit, "field 'mItemPressureUnit'");
        view = finder.findRequiredView(source, R.id.item_temp_unit, "field 'mItemTempUnit'");
        target.mItemTempUnit = finder.castView(view, R.id.item_temp_unit, "field 'mItemTempUnit'");
        view = finder.findRequiredView(source, R.id.item_speed_unit, "field 'mItemSpeedUnit'");
        target.mItemSpeedUnit = finder.castView(view, R.id.item_speed_unit, "field 'mItemSpeedUnit'");
        view = finder.findRequiredView(source, R.id.item_gas_unit, "field 'mItemGasUnit'");
        target.mItemGasUnit = finder.castView(view, R.id.item_gas_unit, "field 'mItemGasUnit'");
        view = finder.findRequiredView(source, R.id.item_gas_price, "field 'mItemGasPrice'");
        target.mItemGasPrice = finder.castView(view, R.id.item_gas_price, "field 'mItemGasPrice'");
        view = finder.findRequiredView(source, R.id.tv_reset_settings, "field 'mTvResetSettings'");
        target.mTvResetSettings = finder.castView(view, R.id.tv_reset_settings, "field 'mTvResetSettings'");
        view = finder.findRequiredView(source, R.id.tv_no_device_tip, "field 'mTvNoDeviceTip'");
        target.mTvNoDeviceTip = finder.castView(view, R.id.tv_no_device_tip, "field 'mTvNoDeviceTip'");
        view = finder.findRequiredView(source, R.id.container_setting, "field 'mContainerSetting'");
        target.mContainerSetting = finder.castView(view, R.id.container_setting, "field 'mContainerSetting'");
    }

    /**
     * Nulls all eleven fields bound by inject, so the target no longer holds the views once it is
     * reset.
     */
    @Override public void reset(T target) {
        target.mIvVehicleAvatar = null;
        target.mTvVehicleName = null;
        target.mLlVehicleSelect = null;
        target.mItemPressureUnit = null;
        target.mItemTempUnit = null;
        target.mItemSpeedUnit = null;
        target.mItemGasUnit = null;
        target.mItemGasPrice = null;
        target.mTvResetSettings = null;
        target.mTvNoDeviceTip = null;
        target.mContainerSetting = null;
    }
}
