/*
 * Contract for tire-pressure monitoring settings. It covers pressure and temperature units, an
 * alarm mode that chooses between recommended and customized thresholds, per-wheel pressure gates,
 * unit conversions, and saving to the device or the server. Observers register a
 * SettingsChangeListener through the add and remove methods.
 */
package app.tpms;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import kotlin.Pair;

import us.tallerio.zus.app.domain.interfactor.VehicleChangeListener;
import us.tallerio.zus.config.vehicle.data.model.ConfigDefaults;
import us.tallerio.zus.obd.data.model.unit.PressureUnit;
import us.tallerio.zus.obd.data.model.unit.TempUnit;
import us.tallerio.zus.util.PressureUnits;

public interface TpmsSettings extends VehicleChangeListener {

    /**
     * Unit codes as plain strings; the conversion methods take units as String parameters such as
     * oldUnit.
     */
    String PSI_UNIT = "psi";
    String KPA_UNIT = "kpa";
    String BAR_UNIT = "bar";

    String FAHRENHEIT_UNIT = "f";
    String CELSIUS_UNIT = "c";

    /**
     * Alarm mode values for setPressureAlarmMode and getPressureAlarmMode; DEFAULT_MODE below
     * picks the recommended one.
     */
    String RECOMMENDED_MODE = "recommended";
    String CUSTOMIZE_MODE = "customize";

    float DEFAULT_HIGH_GATE_PSI = 100F;
    float DEFAULT_LOW_GATE_PSI = 10F;

    float REAR_HIGH_GATE_LIMIT = 124F;
    float MIN_LOW_GATE_PSI = 2F;

    /**
     * 124 psi is about 855 kPa, and 855 kPa is 8.55 bar. So MAX_PSI_VALUE, MAX_KPA_VALUE and
     * BAR_LIMIT state one ceiling in three units, the same value as REAR_HIGH_GATE_LIMIT.
     */
    float MAX_KPA_VALUE = 855F;
    float MAX_PSI_VALUE = 124F;
    float BAR_LIMIT = 8.55F;
    float BAR_STEP = 0.14F;
    /**
     * Wheel positions are numbered from 1, not 0. Pass them as the pos argument of the per-wheel
     * getters and setters.
     */
    int POSITION_FRONT_LEFT = 1;
    int POSITION_FRONT_RIGHT = 2;
    int POSITION_REAR_LEFT = 3;
    int POSITION_REAR_RIGHT = 4;

    String DEFAULT_MODE = RECOMMENDED_MODE;
    /**
     * Interface fields are implicitly static final, so these values are computed once through
     * PressureUnits when the interface is initialized. The kPa defaults come from the psi gates
     * above, and the Celsius defaults come from 176F and 140F.
     */
    float DEFAULT_HIGH_GATE_KPA = PressureUnits.psiToKpa(DEFAULT_HIGH_GATE_PSI);
    float DEFAULT_LOW_GATE_KPA = PressureUnits.psiToKpa(DEFAULT_LOW_GATE_PSI);
    float DEFAULT_HIGH_TEMP_C = PressureUnits.fToC(176F);
    float DEFAULT_LOW_TEMP_C = PressureUnits.fToC(140F);

    float DEFAULT_ZERO_OFFSET = 0F;

    float MIN_TEMP_LIMIT = ConfigDefaults.DEFAULT_PRESSURE_KPA;
    float MAX_TEMP_LIMIT = ConfigDefaults.DEFAULT_TEMP_C;

    float getPressureWithOldValue(float oldValue, String oldUnit);

    float getTemperatureWithOldValue(float mode, String oldTempUnit);

    float convertPressureToKpa(float pressure);

    float transformPressureValue(float newValue, String oldUnit, String newUnit);

    float convertTempToC(float temp);

    void saveToDevice();

    Single<Boolean> saveToServer();

    Single<Boolean> saveAndWriteToDevice();

    void resetToCache();

    String getPressureAlarmMode();

    float getAlarmPressure(int pos, int mode);

    void setPressureAlarmMode(String mode);

    float getRecommendPressure(int pos);

    void setRecommendPressure(float pressure, int pos);

    float getRecommendPressureLowGate(float pressure);

    float getRecommendPressureHighGate(float pressure);

    float getPressureLimitCustomize(int pos, int mode);

    void setPressureLimitCustomize(int pos, int mode, float pressure);

    float getPressureFrontLowGate();

    float getPressureFrontHighGate();

    float getPressureRearLowGate();

    float getPressureRearHighGate();

    float getPressureKpaRearLowGate();

    float getPressureKpaRearHighGate();

    float getPressureKpaFrontLowGate();

    float getPressureKpaFrontHighGate();

    Pair<Float, Float> getCustomizeThresholdValue(String unitName);

    /**
     * Nullable, so callers must handle null before comparing the result with PSI_UNIT or the other
     * codes.
     */
    @Nullable
    String getPressureUnit();

    void setPressureUnit(PressureUnit target);

    float getPressureAccordingToUserSettings(float value);

    float getAlarmTemp(int pos);

    float getTemperature();

    void setTemperature(float newConfig);

    String getTemperatureUnit();

    String getTemperatureDisplayUnit();

    void setTemperatureUnit(TempUnit target);

    float getTempAccordingToUserSettings(float temp);

    boolean isSettingAvailable();

    void addOnSettingsChangedListener(SettingsChangeListener listener);

    void removeSettingChangedListener(SettingsChangeListener listener);

    boolean isSettingChanged();

    Single<Boolean> resetConfig();

    /**
     * Added with addOnSettingsChangedListener and removed with removeSettingChangedListener.
     */
    interface SettingsChangeListener {
        void onSettingsChanged();
    }
}
