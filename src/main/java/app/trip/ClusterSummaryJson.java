/*
 * Gson model of a cluster summary whose equality and hash both use all four fields, so two
 * instances with the same values are equal and hash alike.
 */
package app.trip;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ClusterSummaryJson {
    @SerializedName("potential")
    public double potential;

    @SerializedName("classified")
    public double classified;

    @SerializedName("count")
    public int count;

    @SerializedName("distance")
    public double distance;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClusterSummaryJson that = (ClusterSummaryJson) o;
        // Double.compare is used instead of ==, so two NaN values count as equal and 0.0 differs
        // from -0.0, which matches how the boxed doubles in Objects.hash behave.
        return Double.compare(that.classified, classified) == 0 &&
                count == that.count &&
                Double.compare(that.distance, distance) == 0 &&
                Double.compare(that.potential, potential) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(classified, count, distance, potential);
    }
}
