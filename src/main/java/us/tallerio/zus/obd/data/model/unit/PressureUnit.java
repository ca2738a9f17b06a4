/*
 * Defines three pressure units, each carrying a stored integer index, a string resource for its
 * on-screen label and a lowercase key string. The two from overloads turn either an index or a key
 * back into a unit, and both fall back to PSI on anything they do not recognise.
 */
package us.tallerio.zus.obd.data.model.unit;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;

public enum PressureUnit {
    PSI(0, R.string.c_pressure_psi, "psi"),
    BAR(1, R.string.c_pressure_bar, "bar"),
    KPA(2, R.string.c_pressure_kpa, "kpa");

    int mIndex;
    @StringRes int mUnitResId;
    String mStrValue;

    PressureUnit(int index, int unitResId, String strValue) {
        mIndex = index;
        mUnitResId = unitResId;
        mStrValue = strValue;
    }

    public String getDisplayStr() {
        return ResourceUtils.getString(mUnitResId);
    }

    public int getIndex() {
        return mIndex;
    }

    public String getStrValue() {
        return mStrValue;
    }

    public static PressureUnit from(int index) {
        for (PressureUnit pressureUnit : values()) {
            if (index == pressureUnit.mIndex) {
                return pressureUnit;
            }
        }
        return PSI;
    }

    public static final String UNIT_VALUE_PSI = "psi";
    public static final String UNIT_VALUE_BAR = "bar";
    public static final String UNIT_VALUE_KPA = "kpa";

    /**
     * Lowercases before matching, so "BAR" and "Bar" both give BAR. Null, empty or unknown strings
     * give PSI, and toLowerCase uses the default locale.
     */
    public static PressureUnit from(String strUnit) {
        if (TextUtils.isEmpty(strUnit)) {
            return PSI;
        }
        switch (strUnit.toLowerCase()) {
            case UNIT_VALUE_PSI:
                return PSI;
            case UNIT_VALUE_BAR:
                return BAR;
            case UNIT_VALUE_KPA:
                return KPA;
            default:
                return PSI;
        }
    }
}
