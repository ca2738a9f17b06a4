/*
 * Holds one static helper, hypot, which divides by the larger magnitude before squaring.
 */
package math.util;

public class MathUtils {
    // sqrt(x * x + y * y) computed without overflowing the intermediate squares
    public static double hypot(double x, double y) {
        double result = 0.0D;
        double absX = Math.abs(x);
        double absY = Math.abs(y);
        double ratio;
        if (absX > absY) {
            ratio = y / x;
            result = Math.abs(x) * Math.sqrt(ratio * ratio + 1.0D);
        } else if (y != 0.0D) {
            // For x=3 and y=4: ratio 0.75, then 4 * sqrt(1.5625) = 5.
            ratio = x / y;
            result = Math.abs(y) * Math.sqrt(ratio * ratio + 1.0D);
        }

        return result;
    }
}
