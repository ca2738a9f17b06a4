/*
 * Holds one set of readings: a voltage, camera data and a tire frame, plus an update time and
 * charger and DC flags. update overwrites the readings. updateLast also resets camera data,
 * replaces an unavailable tire frame and marks the set as the last one. compareTo reports only
 * whether voltage or tire data differ, while compareVoltage feeds VehicleInfoComparator's
 * ordering.
 */
package us.tallerio.zus.app.domain.interfactor;

import androidx.annotation.NonNull;

import us.tallerio.zus.cam.data.CamData;
import us.tallerio.zus.cam.domain.BatteryUtil;
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO;

/**
 * Vehicle info.
 */
public final class VehicleInfo implements Comparable<VehicleInfo> {
    /**
     * Marks a missing reading: voltage starts at this value, and a camera voltage counts as
     * available only when above it.
     */
    public static final int NO_VOLTAGE = -1;

    private float voltage;
    private CamData camData;
    @NonNull
    private TireFrameDO tireFrameDO;

    /**
     * Zero means never set. Only updateLast writes this field, and only with a positive value.
     */
    private long lastUpdateTime;
    /**
     * Starts false and becomes true on the first updateLast call; nothing here clears it again.
     */
    private boolean mIsLastVehicleInfoBO;

    /**
     * This flag and dcConnected change only through their setters. They are untouched by update
     * and updateLast, and play no part in compareTo or toString.
     */
    private boolean chargerConnected;

    private boolean dcConnected;

    public VehicleInfo() {
        voltage = NO_VOLTAGE;
        camData = CamData.DEFAULT;
        tireFrameDO = getEmptyTireFrame();
        mIsLastVehicleInfoBO = false;
    }

    public static TireFrameDO getEmptyTireFrame() {
        return TireFrameDO.EMPTY_TIRE_FRAME;
    }

    /**
     * Float.compare orders by the raw float, so an info holding NO_VOLTAGE (-1) sorts below one at
     * 12.4, and NaN sorts above all.
     */
    int compareVoltage(VehicleInfo another) {
        return Float.compare(voltage, another.voltage);
    }

    /**
     * True when any source has data: a usable voltage, a tire frame that is available and not the
     * default, or a camera linked by BLE or reporting voltage.
     */
    public boolean isVehicleInfoAvailable() {
        return isVoltageAvailable() ||
                (isTireFrameDOAvailable() && !isTireFrameDODefault()) ||
                isBCamConnected();
    }

    public boolean isVoltageAvailable() {
        return BatteryUtil.isVoltageAvailable(voltage);
    }

    public boolean isBCamConnected() {
        return camData.isBleConnected() || isBCamVoltageAvailable();
    }

    public boolean isBCamVoltageAvailable() {
        // The check is strictly greater than -1, so a camera voltage of 0 counts as available
        // while -1 does not.
        return camData.getVoltage() > NO_VOLTAGE;
    }

    public CamData getCamDataDO() {
        return camData;
    }

    /**
     * @return the last update time, or the current time if none was set.
     */
    public long getLastUpdateTime() {
        return lastUpdateTime == 0 ? System.currentTimeMillis() : lastUpdateTime;
    }

    public int getRawBCamChargeVoltage() {
        return camData.getChargeVoltage();
    }

    public int getRawBCamVoltage() {
        return camData.getVoltage();
    }

    @NonNull
    public TireFrameDO getTireFrameDO() {
        return tireFrameDO;
    }

    public float getVoltage() {
        return voltage;
    }

    public boolean isChargerConnected() {
        return chargerConnected;
    }

    public boolean isDCConnected() {
        return dcConnected;
    }

    public boolean isLastVehicleInfoBO() {
        return mIsLastVehicleInfoBO;
    }

    /**
     * @return false if the tire frame is not available or is the default frame.
     */
    public boolean isTireFrameAvailableReally() {
        return isTireFrameDOAvailable() && !isTireFrameDODefault();
    }

    /**
     * @return false if the tire frame is not available.
     */
    public boolean isTireFrameDOAvailable() {
        return tireFrameDO.isFrameAvailable();
    }

    /**
     * @return true if the tire frame is the default frame.
     */
    public boolean isTireFrameDODefault() {
        return tireFrameDO.isFrameDefault();
    }

    public void setChargerConnected(boolean chargerConnected) {
        this.chargerConnected = chargerConnected;
    }

    public void setDCConnected(boolean dcConnected) {
        this.dcConnected = dcConnected;
    }

    @Override
    public String toString() {
        return "VehicleInfoBO{" +
                ", mVoltage=" + voltage +
                ", mTireFrameDO=" + tireFrameDO +
                ", lastUpdateTime=" + lastUpdateTime +
                ", isLastVehicleInfoBO=" + mIsLastVehicleInfoBO +
                ", mBCamVoltage=" + camData +
                '}';
    }

    /**
     * Replaces the three readings only; lastUpdateTime and the last-info flag keep their values.
     */
    public void update(float voltage, CamData camData, @NonNull TireFrameDO tireFrameDO) {
        this.voltage = voltage;
        this.camData = camData;
        this.tireFrameDO = tireFrameDO;
    }

    public void updateLast(float voltage, @NonNull TireFrameDO tireFrameDO, long lastUpdateTime) {
        this.voltage = voltage;
        this.camData = CamData.DEFAULT;
        // Camera data has just been reset to its default. An unavailable frame is then swapped for
        // EMPTY_TIRE_FRAME, and insertEmptySingleTireDO is called on that frame.
        if (!tireFrameDO.isFrameAvailable()) {
            this.tireFrameDO = TireFrameDO.EMPTY_TIRE_FRAME;
            this.tireFrameDO.insertEmptySingleTireDO();
        } else {
            this.tireFrameDO = tireFrameDO;
        }
        this.mIsLastVehicleInfoBO = true;
        if (lastUpdateTime > 0) {
            this.lastUpdateTime = lastUpdateTime;
        }
    }

    /**
     * @return 0 if voltage and tire frame are unchanged, -1 otherwise.
     */
    @Override
    public int compareTo(@NonNull VehicleInfo another) {
        boolean changed;
        // Voltage counts as changed when both voltages are available and differ, for example 12.0
        // against 12.5, or when only one side is available. Two unavailable voltages count as
        // equal whatever their raw values.
        if (isVoltageAvailable() && another.isVoltageAvailable()) {
            changed = getVoltage() != another.getVoltage();
        } else {
            changed = isVoltageAvailable() != another.isVoltageAvailable();
        }
        boolean tireChanged;
        // Any voltage change already forces -1. Otherwise, two available frames are compared with
        // TireFrameDO.compareTo, and the other cases by availability alone. Camera data, update
        // time and the flags are ignored.
        if (isTireFrameDOAvailable() && another.isTireFrameDOAvailable()) {
            tireChanged = changed || getTireFrameDO().compareTo(another.getTireFrameDO()) != 0;
        } else {
            tireChanged = changed || isTireFrameDOAvailable() != another.isTireFrameDOAvailable();
        }

        if (tireChanged) {
            return -1;
        } else {
            return 0;
        }
    }

    public static int getNoVoltage() {
        return NO_VOLTAGE;
    }
}
