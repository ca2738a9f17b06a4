/*
 * Keeps two boolean flags per vehicle in one preferences file: a trend warning state, and whether
 * the trend warning alert should show. getInstance lazily creates one shared instance. Each read
 * or write builds its key by formatting the vehicle id into that flag's key pattern.
 */
package app.voltage2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.tallerio.zus.app.tool.PreferenceHelper;

public class TrendWarningPrefs {
    private static final String PREFS_FILE_NAME = "FILE_NAME_VOLTAGE";
    private static final String STATE_KEY_FORMAT = "TREND_WARNING_STATE_%s";
    private static final String PUSH_KEY_FORMAT = "TREND_WARNING_PUSH_%s";

    private static TrendWarningPrefs instance;

    private PreferenceHelper prefs = new PreferenceHelper(PREFS_FILE_NAME);

    public static TrendWarningPrefs getInstance() {
        if (instance == null) {
            instance = new TrendWarningPrefs();
        }
        return instance;
    }

    public boolean isTrendStateWarning(@Nullable String vehicleId) {
        // Both getters pass false as the fallback; a null vehicleId is formatted as the text null,
        // so all null ids share one key.
        return prefs.obtainBoolean(String.format(STATE_KEY_FORMAT, vehicleId), false);
    }

    public void setShowTrendWarningAlert(@Nullable String vehicleId, boolean enable) {
        prefs.putBoolean(String.format(PUSH_KEY_FORMAT, vehicleId), enable);
    }

    public void setTrendState(@Nullable String vehicleId, boolean state) {
        prefs.putBoolean(String.format(STATE_KEY_FORMAT, vehicleId), state);

    }

    public boolean showTrendWarningAlert(@NonNull String vehicleId) {
        return prefs.obtainBoolean(String.format(PUSH_KEY_FORMAT, vehicleId), false);
    }

}
