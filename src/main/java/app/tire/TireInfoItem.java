package app.tire;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning;

/**
 * One tire as the screens show it: formatted temperature and pressure with their unit symbols,
 * the warnings it raises, and whether its reading changed in the latest frame.
 */
public class TireInfoItem {

    private final int tireIndex;
    private final String temperature;
    private final String pressure;
    private final String temperatureUnit;
    private final String pressureUnit;
    private final List<TireWarning> warnings;
    private final boolean tireChanged;
    private String label;

    public TireInfoItem(int tireIndex, String temperature, String pressure, String temperatureUnit,
                        String pressureUnit) {
        this(tireIndex, temperature, pressure, temperatureUnit, pressureUnit, null, false);
    }

    public TireInfoItem(int tireIndex, String temperature, String pressure, String temperatureUnit,
                        String pressureUnit, List<TireWarning> warnings) {
        this(tireIndex, temperature, pressure, temperatureUnit, pressureUnit, warnings, false);
    }

    /**
     * Raw values, with no unit symbols.
     */
    public TireInfoItem(int tireIndex, String temperature, String pressure, List<TireWarning> warnings,
                        boolean tireChanged) {
        this(tireIndex, temperature, pressure, "", "", warnings, tireChanged);
    }

    /**
     * A null warning list reads as no warnings.
     */
    public TireInfoItem(int tireIndex, String temperature, String pressure, String temperatureUnit,
                        String pressureUnit, List<TireWarning> warnings, boolean tireChanged) {
        this.tireIndex = tireIndex;
        this.temperature = temperature;
        this.pressure = pressure;
        this.temperatureUnit = temperatureUnit;
        this.pressureUnit = pressureUnit;
        this.warnings = warnings == null ? new ArrayList<>() : warnings;
        this.tireChanged = tireChanged;
    }

    public int getTireIndex() {
        return tireIndex;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getPressure() {
        return pressure;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public String getPressureUnit() {
        return pressureUnit;
    }

    public List<TireWarning> getWarnings() {
        return warnings;
    }

    public boolean isTireChanged() {
        return tireChanged;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The temperature shows in the warning colour while it is too high.
     */
    public boolean isHighlightTemp() {
        return warnings.contains(TireWarning.WARNING_HIGH_TEMPERATURE);
    }

    /**
     * The pressure shows in the warning colour while it is too high, too low or leaking.
     */
    public boolean isHighlightPressure() {
        return warnings.contains(TireWarning.WARNING_HIGH_PRESSURE)
                || warnings.contains(TireWarning.WARNING_HOLY_HIGH_PRESSURE)
                || warnings.contains(TireWarning.WARNING_LOW_PRESSURE)
                || warnings.contains(TireWarning.WARNING_HOLY_LOW_PRESSURE)
                || warnings.contains(TireWarning.WARNING_LEAK);
    }
}
