/*
 * Two length units, each carrying a numeric index and a lowercase name, with lookups that turn
 * either form back into a constant and fall back to a default instead of failing.
 */
package us.tallerio.entity.galnedex;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import android.text.TextUtils;

public enum GalneDexUnit {
    Feet(0, "feet"),
    Meter(1, "meter"),;

    private final int mIndex;
    private final String mName;

    GalneDexUnit(int index, String name) {
        mIndex = index;
        mName = name;
    }

    /**
     * Any index other than 0 or 1 yields Feet.
     */
    @NonNull
    public static GalneDexUnit from(@IntRange(from = 0, to = 1) int index) {
        switch (index) {
            case 0:
                return Feet;
            case 1:
                return Meter;
            default://this will never happen;
                return Feet;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Feet" or any unknown name gives Meter, as do null
     * and the empty string.
     */
    @NonNull
    public static GalneDexUnit from(String name) {
        if (TextUtils.isEmpty(name)) {
            return Meter;
        }

        switch(name) {
            case "feet":
                return Feet;
            case "meter":
                return Meter;
        }

        return Meter;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "GalneDexUnit" + "{" + mName + "}";
    }

    public boolean isMeter() {
        return this == Meter;
    }
}
