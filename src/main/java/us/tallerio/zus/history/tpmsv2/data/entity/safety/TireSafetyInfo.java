/*
 * Extends a tire reading with slow-leak state and a latest reading time, and turns its warnings
 * into SafetyIssue objects. Each warning check reads the inherited warnings list, except the
 * slow-leak check, which reads a flag set through setSlowLeakWarning. getAllIssues runs the checks
 * and builds each matching issue through the SafetyIssue factory methods. The slow-leak fields
 * start at false and zero and change only through their setters, so they must be set before
 * getAllIssues for a slow-leak issue to appear.
 */
package us.tallerio.zus.history.tpmsv2.data.entity.safety;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.tire.TireInfoItem;
import us.tallerio.db.util.TirePositions;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning;
import us.tallerio.zus.safety.data.model.SafetyIssue;

public class TireSafetyInfo extends TireInfoItem {

    /**
     * Zero unless set by the seven-argument constructor or setLatestTireTime.
     */
    private long latestTireTime;
    private boolean slowLeakWarning;
    /**
     * Kept signed; getSlowLeakValue returns its absolute value, but getAllIssues passes the raw
     * signed value to the issue.
     */
    private float slowLeakValue;
    private long slowLeakHighestTime;

    public TireSafetyInfo(int tireIndex, String temperature, String pressure, String temperatureUnit, String pressureUnit, List<TireWarning> warnings, long latestTireTime) {
        super(tireIndex, temperature, pressure, temperatureUnit, pressureUnit, warnings);
        this.latestTireTime = latestTireTime;
    }

    /**
     * Leaves latestTireTime at zero.
     */
    public TireSafetyInfo(int tireIndex, String temperature, String pressure, String temperatureUnit, String pressureUnit, List<TireWarning> warnings) {
        super(tireIndex, temperature, pressure, temperatureUnit, pressureUnit, warnings);
    }

    /**
     * Adds issues in a fixed order: pressure, temperature, leak, slow leak, low battery, no
     * signal. High and low pressure exclude each other, so with both warnings present only the
     * high-pressure issue is added. Example: warnings holding high temperature and low battery,
     * with slowLeakWarning false, give two issues, temperature then battery. With nothing flagged
     * the list is empty, not null; the ids are passed through even when null.
     */
    @NotNull
    public List<SafetyIssue> getAllIssues(@Nullable String userId, @Nullable String vehicleId) {
        List<SafetyIssue> list = new ArrayList<>();

        if (hasHighPressureWarning()) {
            list.add(getHighPressureIssue(userId, vehicleId));
        } else if (hasLowPressureWarning()) {
            list.add(getLowPressureIssue(userId, vehicleId));
        }

        if (hasHighTemperatureWarning()) {
            list.add(getHighTemperatureIssue(userId, vehicleId));
        }

        if (hasLeakWarning()) {
            list.add(getLeakIssue(userId, vehicleId));
        }

        if (hasSlowLeakWarning()) {
            list.add(getSlowLeakIssue(userId, vehicleId, slowLeakValue));
        }

        if (hasLowBatteryWarning()) {
            list.add(getLowBatteryIssue(userId, vehicleId));
        }

        if (hasNoSignalWarning()) {
            list.add(getNoSignalIssue(userId, vehicleId));
        }
        return list;
    }

    public SafetyIssue getHighPressureIssue(String userId, String vehicleId) {
        // The pressure text joins value and unit with no space, so 250 and kPa give 250kPa; true
        // marks the issue as high.
        return SafetyIssue.createTirePressureIssue(userId, vehicleId, getTireIndex(), getPressure() + getPressureUnit(), true);
    }

    public SafetyIssue getHighTemperatureIssue(String userId, String vehicleId) {
        return SafetyIssue.createTireTemperatureIssue(userId, vehicleId, getTireIndex(), getTemperature() + getTemperatureUnit());
    }

    public long getLatestTireTime() {
        return latestTireTime;
    }

    public SafetyIssue getLeakIssue(String userId, String vehicleId) {
        return SafetyIssue.createTireLeakIssue(userId, vehicleId, getTireIndex());
    }

    public SafetyIssue getLowBatteryIssue(String userId, String vehicleId) {
        return SafetyIssue.createTireLowBatteryIssue(userId, vehicleId, getTireIndex());
    }

    public SafetyIssue getLowPressureIssue(String userId, String vehicleId) {
        // Same as the high-pressure issue except the last flag is false.
        return SafetyIssue.createTirePressureIssue(userId, vehicleId, getTireIndex(), getPressure() + getPressureUnit(), false);
    }

    public SafetyIssue getNoSignalIssue(String userId, String vehicleId) {
        return SafetyIssue.createTireNoSignalIssue(userId, vehicleId, getTireIndex());
    }

    public long getSlowLeakHighestTime() {
        return slowLeakHighestTime;
    }

    public SafetyIssue getSlowLeakIssue(String userId, String vehicleId, float leakAmount) {
        return SafetyIssue.createTireSlowLeakIssue(userId, vehicleId, getTireIndex(), leakAmount);
    }

    /**
     * Example: a stored -3.5 comes back as 3.5.
     */
    public float getSlowLeakValue() {
        return Math.abs(this.slowLeakValue);
    }

    public String getTirePosition() {
        return TirePositions.tireIndex2Position(getTireIndex());
    }

    /**
     * Either the plain or the HOLY high-pressure warning counts; hasLowPressureWarning follows the
     * same rule.
     */
    public boolean hasHighPressureWarning() {
        return (getWarnings().contains(TireWarning.WARNING_HIGH_PRESSURE)
                || getWarnings().contains(TireWarning.WARNING_HOLY_HIGH_PRESSURE));
    }

    public boolean hasHighTemperatureWarning() {
        return getWarnings().contains(TireWarning.WARNING_HIGH_TEMPERATURE);
    }

    public boolean hasLeakWarning() {
        return getWarnings().contains(TireWarning.WARNING_LEAK);
    }

    public boolean hasLowBatteryWarning() {
        return getWarnings().contains(TireWarning.WARNING_LOW_BATTERY);
    }

    public boolean hasLowPressureWarning() {
        return (getWarnings().contains(TireWarning.WARNING_LOW_PRESSURE)
                || getWarnings().contains(TireWarning.WARNING_HOLY_LOW_PRESSURE));
    }

    public boolean hasNoSignalWarning() {
        return getWarnings().contains(TireWarning.WARNING_LOST);
    }

    /**
     * Ignores the warnings list, unlike the other checks.
     */
    public boolean hasSlowLeakWarning() {
        return this.slowLeakWarning;
    }

    public void setLatestTireTime(long latestTireTime) {
        this.latestTireTime = latestTireTime;
    }

    public void setSlowLeakHighestTime(long slowLeakHighestTime) {
        this.slowLeakHighestTime = slowLeakHighestTime;
    }

    public void setSlowLeakValue(float slowLeakValue) {
        this.slowLeakValue = slowLeakValue;
    }

    public void setSlowLeakWarning(boolean slowLeakWarning) {
        this.slowLeakWarning = slowLeakWarning;
    }
}
