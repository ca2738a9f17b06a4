package app.defaults;

/**
 * The default values of in sensors.
 * <p>
 * temperature: -100 is default
 * pressure: 0 is default
 */

public class SensorDefaults {
    public static final float DEFAULT_TEMP = -100.0f;
    public static final float DEFAULT_PRESSURE = 0.0f;

    /**
     * Exact float equality: only the constant itself counts, so a pressure of 0.01 is not the
     * default.
     */
    public static boolean isDefaultPressure(float pressure) {
        return pressure == DEFAULT_PRESSURE;
    }

    /**
     * Likewise -99.9 is not the default temperature.
     */
    public static boolean isDefaultTemp(float temp) {
        return temp == DEFAULT_TEMP;
    }
}
