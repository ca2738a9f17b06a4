/*
 * Adapts a PowerSummary of vehicles, their devices and shared storage for a mining selection
 * screen. getDataList flattens it into rows, the power and storage getters derive figures from it,
 * and getMiningConfig or getCloseMiningConfig turn it into a MiningConfig of vehicle switches and
 * storage settings. The summary is held by reference, so setStorageSize writes into the caller's
 * object. Each method guards against a null summary, vehicle list or storage by returning zeros,
 * empty lists or doing nothing.
 */
package us.tallerio.zus.mine.entity;

import java.util.ArrayList;
import java.util.List;

import app.numeric.NumberUtil;
import mine.model.PowerSummary;
import mine.model.VehiclePower;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;

public class MiningSelectionConfigEntity {

    /**
     * Sentinel for when no summary is available; it wraps an empty PowerSummary, and
     * hasAnyVehicleChecked compares by identity to treat it as checked.
     */
    public static final MiningSelectionConfigEntity NULL = new MiningSelectionConfigEntity();
    private final PowerSummary mMiningSelectionDataDO;

    private MiningSelectionConfigEntity() {
        mMiningSelectionDataDO = new PowerSummary();
    }

    public MiningSelectionConfigEntity(PowerSummary miningSelectionDataDO) {
        mMiningSelectionDataDO = miningSelectionDataDO;
    }

    /**
     * Returns a fresh list that is never null, so callers can iterate it; it is empty when the
     * summary or its vehicles are missing.
     */
    private List<VehiclePower> getVehicleList() {
        List<VehiclePower> list = new ArrayList<>();
        if (mMiningSelectionDataDO != null) {
            if (mMiningSelectionDataDO.vehicles != null && !mMiningSelectionDataDO.vehicles.isEmpty()) {
                list.addAll(mMiningSelectionDataDO.vehicles);
            }
        }

        return list;
    }

    /**
     * Builds a config with every known vehicle disabled and shared space set to 0. Only unit power
     * is carried over from storage, or 0 when storage is missing.
     */
    public MiningConfig getCloseMiningConfig() {
        MiningConfig closeMiningConfig = new MiningConfig();

        List<MiningConfig.Vehicle> cVehs = new ArrayList<>();
        for (VehiclePower vehItem : getVehicleList()) {
            MiningConfig.Vehicle vehicle = new MiningConfig.Vehicle();
            vehicle.vehicle_id = vehItem.vehicleId;
            vehicle.enabled = false;
            cVehs.add(vehicle);
        }

        MiningConfig.Storage storage = new MiningConfig.Storage();
        storage.shared_space_size = 0;
        storage.unit_power = mMiningSelectionDataDO != null && mMiningSelectionDataDO.storage != null ?
                mMiningSelectionDataDO.storage.unitPower : 0.0f;

        closeMiningConfig.vehicles = cVehs;
        closeMiningConfig.storage = storage;

        return closeMiningConfig;
    }

    /**
     * Rows start with a localized heading string, then each vehicle is followed directly by its
     * devices. Vehicles A (devices d1, d2) and B (none) give [heading, A, d1, d2, B]; with no
     * vehicles only the heading is returned. The list mixes types, so consumers must check each
     * element's class.
     */
    public ArrayList<Object> getDataList() {
        ArrayList<Object> data = new ArrayList<>();
        data.add(ResourceUtils.getString(R.string.mining_choose_vehicle));

        if (mMiningSelectionDataDO == null || mMiningSelectionDataDO.vehicles == null || mMiningSelectionDataDO.vehicles.isEmpty()) {
            return data;
        }

        List<VehiclePower> vehicleData = mMiningSelectionDataDO.vehicles;

        for (VehiclePower vehiclePower : vehicleData) {
            data.add(vehiclePower);
            if (vehiclePower.devices != null && !vehiclePower.devices.isEmpty()) {
                data.addAll(vehiclePower.devices);
            }
        }

        return data;
    }

    /**
     * Mirrors the current selection: each vehicle keeps its own enabled flag, and storage copies
     * both shared space and unit power, defaulting to 0 without storage.
     */
    public MiningConfig getMiningConfig() {
        MiningConfig miningConfig = new MiningConfig();

        List<MiningConfig.Vehicle> vehicles = new ArrayList<>();
        for (VehiclePower vehicle : getVehicleList()) {
            MiningConfig.Vehicle v = new MiningConfig.Vehicle();
            v.vehicle_id = vehicle.vehicleId;
            v.enabled = vehicle.enabled;

            vehicles.add(v);
        }

        MiningConfig.Storage storage = new MiningConfig.Storage();
        storage.shared_space_size = mMiningSelectionDataDO != null && mMiningSelectionDataDO.storage != null ?
                mMiningSelectionDataDO.storage.sharedSpaceSize : 0;
        storage.unit_power = mMiningSelectionDataDO != null && mMiningSelectionDataDO.storage != null ?
                mMiningSelectionDataDO.storage.unitPower : 0.0f;

        miningConfig.vehicles = vehicles;
        miningConfig.storage = storage;

        return miningConfig;
    }

    /**
     * Storage power is unit power times shared space, computed through NumberUtil. For example,
     * 0.5 per unit and 20 units give 10; the result is 0 without storage.
     */
    public float getStoragePower() {
        if (mMiningSelectionDataDO != null && mMiningSelectionDataDO.storage != null) {
            return NumberUtil.INSTANCE.multiply(mMiningSelectionDataDO.storage.unitPower,
                    mMiningSelectionDataDO.storage.sharedSpaceSize).floatValue();
        }
        return 0;
    }

    public long getStorageSize() {
        return mMiningSelectionDataDO != null && mMiningSelectionDataDO.storage != null ?
                mMiningSelectionDataDO.storage.sharedSpaceSize : 0;
    }

    /**
     * Sums potentialPower over enabled vehicles only: enabled 3 and 4 with a disabled 5 give 7.0.
     * The result is 0 when there are no vehicles.
     */
    public float getValidPower() {
        if (mMiningSelectionDataDO != null && mMiningSelectionDataDO.vehicles != null && !mMiningSelectionDataDO.vehicles.isEmpty()) {

            int validPower = 0;

            for (VehiclePower item : mMiningSelectionDataDO.vehicles) {
                if (item.enabled) {
                    validPower += item.potentialPower;
                }
            }

            return validPower;
        }

        return 0.0f;
    }

    /**
     * The NULL sentinel always answers true; otherwise the result is true as soon as one vehicle
     * is enabled, and false for a missing or empty vehicle list.
     */
    public boolean hasAnyVehicleChecked() {
        if (this == NULL) {
            return true;
        }

        if (mMiningSelectionDataDO != null && mMiningSelectionDataDO.vehicles != null && !mMiningSelectionDataDO.vehicles.isEmpty()) {
            for (VehiclePower item : mMiningSelectionDataDO.vehicles) {
                if (item.enabled) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Writes through to the wrapped PowerSummary, so later getMiningConfig, getStorageSize and
     * getStoragePower calls see the new size. The call is ignored when storage is missing.
     */
    public void setStorageSize(int sizeInM) {
        if (mMiningSelectionDataDO != null && mMiningSelectionDataDO.storage != null) {
            mMiningSelectionDataDO.storage.sharedSpaceSize = sizeInM;
        }
    }

    /**
     * Holder of vehicle switches and storage settings. Vehicle and Storage are private, so only
     * this file's builders create them.
     */
    public static class MiningConfig {
        public List<Vehicle> vehicles;
        public Storage storage;

        private static class Vehicle {
            String vehicle_id;
            boolean enabled;
        }

        private static class Storage {
            float unit_power;
            long shared_space_size;
        }

        @Override
        public String toString() {
            return "MiningConfig{" +
                    "vehicles=" + vehicles +
                    ", storage=" + storage +
                    '}';
        }
    }
}
