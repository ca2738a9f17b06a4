/*
 * Tire history warning kinds, each bound to the string resource id that labels it; callers read
 * the id through getId to show the text.
 */
package us.tallerio.zus.history.tpms.presentation.ui.model;

import androidx.annotation.StringRes;

import us.tallerio.zus.R;

public enum  WarningType {

    NONE(R.string.tpms_history_warning_none),
    PRESSURE_HIGH(R.string.tpms_history_warning_high_pressure),
    PRESSURE_LOW(R.string.tpms_history_warning_low_pressure),
    TEMPERATURE_HIGH(R.string.tpms_history_warning_high_temperature),
    SLOW_LEAKING(R.string.tpms_history_warning_slow_leaking),
    GOOD(R.string.tpms_history_warning_good);

    private final int id;

    WarningType(@StringRes int id) {
        this.id = id;
    }

    @StringRes
    public int getId() {
        return id;
    }

    /**
     * NONE and GOOD both count as no warning; the other four values, pressure, temperature and
     * slow leak, return true.
     */
    public boolean hasWarning(){
        return this != NONE && this != GOOD;
    }
}
