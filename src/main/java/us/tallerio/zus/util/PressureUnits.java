/*
 * Converts pressure between kPa, bar and psi, and temperature between Celsius and Fahrenheit. kPa
 * and psi convert through bar in two steps: 200 kPa becomes 2 bar, then about 29.0 psi.
 */
package us.tallerio.zus.util;

public class PressureUnits {
    private static final float PSI_PER_BAR = 14.5038f;
    private static final float KPA_PER_BAR = 100f;

    public static float kpaToPsi(float kpa) {
        return barToPsi(kpaToBar(kpa));
    }

    public static float psiToKpa(float psi) {
        return barToKpa(psiToBar(psi));
    }

    public static float cToF(float celsius) {
        // 100 degrees Celsius gives 900 / 5 + 32 = 212 degrees Fahrenheit.
        return (9f * celsius) / 5f + 32;
    }

    public static float fToC(float fahrenheit) {
        return (fahrenheit - 32f) * 5f / 9f;
    }

    private static float barToPsi(float bar) {
        return bar * PSI_PER_BAR;
    }

    private static float psiToBar(float psi) {
        return psi / PSI_PER_BAR;
    }

    public static float barToKpa(float bar) {
        return bar * KPA_PER_BAR;
    }

    public static float kpaToBar(float kpa) {
        return kpa / KPA_PER_BAR;
    }
}
