/*
 * Fits a least-squares line to the list, using each element's position 0 to n-1 as x and its value
 * as y, and returns the pair (intercept, slope).
 */
package app.voltage2;

import java.util.List;

import kotlin.Pair;

public class LinearRegression {

    public static Pair<Float, Float> calculate(List<Float> data) {
        int n = data.size();
        double xxSum = 0.0;
        double xSum = 0.0;
        double xySum = 0.0;
        double ySum = 0.0;
        for (int i = 0; i < n; i++) {
            xxSum += i * i;
            xSum += i;
            xySum += i * data.get(i);
            ySum += data.get(i);
        }

        // For data [1, 3, 5] the sums are xx 5, x 3, xy 13 and y 9, giving base 6, intercept 1 and
        // slope 2; with fewer than two points base is 0 and both results come out NaN.
        double base = xxSum * n - xSum * xSum;

        Float intercept = (float) ((xxSum * ySum - xSum * xySum) / base);
        Float slope = (float) ((n * xySum - xSum * ySum) / base);

        return new Pair<>(intercept, slope);
    }
}
