/*
 * Defines two fuel-economy unit choices, each pairing a stored integer index with a string
 * resource for its label. from maps a stored index back to a unit and falls back to GAL_MILE when
 * no constant has that index.
 */
package us.tallerio.zus.obd.data.model.unit;

import androidx.annotation.StringRes;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;

public enum GasUnit {
    GAL_MILE(0, R.string.c_gas_gal),
    L_KM(1, R.string.c_gas_l);

    int mIndex;
    @StringRes
    int mUnitResId;

    GasUnit(int mIndex, int mUnitResId) {
        this.mIndex = mIndex;
        this.mUnitResId = mUnitResId;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getUnit() {
        return ResourceUtils.getString(mUnitResId);
    }

    public static GasUnit from(int index) {
        for (GasUnit gasUnit : values()) {
            if (index == gasUnit.mIndex) {
                return gasUnit;
            }
        }

        return GAL_MILE;
    }
}
