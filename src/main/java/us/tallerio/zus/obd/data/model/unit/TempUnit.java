/*
 * Defines Fahrenheit and Celsius, each with a stored integer index, a label resource and a
 * one-letter key, and maps an index or a key back to a unit.
 */
package us.tallerio.zus.obd.data.model.unit;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;

public enum TempUnit {
    F(0, R.string.c_temp_f, "f"),
    C(1, R.string.c_temp_c, "c");

    int mIndex;
    @StringRes int mUnitResId;
    String mStrValue;

    TempUnit(int index, int unitResId, String strValue) {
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

    /**
     * An index that matches no constant gives C, while from(String) falls back to F.
     */
    public static TempUnit from(int index) {
        for (TempUnit tempUnit : values()) {
            if (index == tempUnit.mIndex) {
                return tempUnit;
            }
        }
        return C;
    }

    public static TempUnit from(String strUnit) {
        if (TextUtils.isEmpty(strUnit)) {
            return F;
        }
        // Matching is case-sensitive: only lowercase "f" and "c" are recognised, so "C" returns F.
        switch (strUnit) {
            case "f":
                return F;
            case "c":
                return C;
            default:
                return F;
        }
    }
}
