/*
 * Enumerates the per-tire warning states, each tied to a string resource for its display text,
 * with WARNING_NONE standing for a tire in good state. The holy variants reuse the text of their
 * plain pressure counterparts. A fixed subset without the holy, lost and none values is offered
 * for listing.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;

public enum TireWarning {
    WARNING_HIGH_PRESSURE(R.string.main_tire_high_pressure),
    WARNING_HOLY_HIGH_PRESSURE(R.string.main_tire_high_pressure),
    WARNING_LOW_PRESSURE(R.string.main_tire_low_pressure),
    WARNING_HOLY_LOW_PRESSURE(R.string.main_tire_low_pressure),
    WARNING_HIGH_TEMPERATURE(R.string.main_tire_high_temperature),
    WARNING_LEAK(R.string.main_tire_leak),
    WARNING_LOW_BATTERY(R.string.main_tire_low_battery),

    WARNING_LOST(R.string.main_tire_lost),

    WARNING_NONE(R.string.good),
    ;

    @StringRes
    private final int warningRes;

    /**
     * Filled on the first call to valuesWithoutHolyAndLost and returned as the same list instance
     * on every later call.
     */
    private static List<TireWarning> mTireWarnings = null;

    public static List<TireWarning> valuesWithoutHolyAndLost() {
        if (mTireWarnings == null) {
            mTireWarnings = new ArrayList<>();
            mTireWarnings.add(WARNING_HIGH_PRESSURE);
            mTireWarnings.add(WARNING_LOW_PRESSURE);
            mTireWarnings.add(WARNING_HIGH_TEMPERATURE);
            mTireWarnings.add(WARNING_LEAK);
            mTireWarnings.add(WARNING_LOW_BATTERY);
        }

        return mTireWarnings;
    }

    TireWarning(@StringRes int warningRes) {
        this.warningRes = warningRes;
    }

    @StringRes
    public int getWarningRes() {
        return warningRes;
    }

    /**
     * Only the low battery warning reports true here.
     */
    public boolean justOnceWarning() {
       return this == WARNING_LOW_BATTERY;
    }

    @Override
    public String toString() {
        // A zero resource id gives the fallback text without a resource lookup. Otherwise the text
        // is read through the application context's resources.
        if (warningRes != 0) {
            return "warnings is" + ZusApplication.Companion.getContext().getResources().getString(warningRes);
        } else {
            return "unknown warnings";
        }
    }
}
