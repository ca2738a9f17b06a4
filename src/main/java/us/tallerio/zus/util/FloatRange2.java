/*
 * Mutable float interval with public bounds, checked for min <= max only at construction. contains
 * treats it as half-open, and normalized maps a value to its fraction of the length.
 */
package us.tallerio.zus.util;

public final class FloatRange2 {

    public float min;
    public float max;

    public FloatRange2(float min, float max) {
        this.min = min;
        this.max = max;

        // Only construction is checked; expand with a negative amount or direct writes to the
        // public fields can later leave min above max.
        if (min > max) {
            throw new IllegalArgumentException("min > max");
        }
    }

    public boolean contains(float value) {
        // Half-open: [0, 10) contains 0 but not 10.
        return min <= value && value < max;
    }

    public void expand(float amount) {
        min -= amount;
        max += amount;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float length() {
        return max - min;
    }

    public float normalized(float value) {
        return normalized(value, true);
    }

    /**
     * Compute: (value - min) / length
     * <p>
     * a float number between [0, 1] when {@code limit} is true
     */
    public float normalized(float value, boolean limit) {
        if (limit) {
            value = Math.max(value, min);
            value = Math.min(value, max);
        }

        // With range [10, 20] and value 25, limit true clamps to 20 and gives 1.0, limit false
        // gives 1.5; when min equals max this divides by zero.
        return (value - min) / length();
    }
}
