/*
 * Checks that a pressure, given as text or as a number, lies in the closed range 10 to 100.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.util;

import us.tallerio.util.NumberUtils;

public final class PressureValidator {

    public final static boolean checkInputPressure(String input) {
        float value = NumberUtils.toFloat(input);
        // A converted value of Float.MAX_VALUE is rejected before the range check.
        return value != Float.MAX_VALUE && checkInputPressure(value);
    }

    public final static boolean checkInputPressure(float pressure) {
        return checkValueInRange(pressure, 10, 100);
    }

    public final static boolean checkValueInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }
}
