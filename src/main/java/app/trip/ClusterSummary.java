/*
 * Immutable value holder: the constructor sets all five fields and only getters follow, so a
 * summary never changes after it is created.
 */
package app.trip;

public class ClusterSummary {

    private float potentialValue;

    /**
     * The classified value.
     */
    private float classifiedValue;

    private int count;

    /**
     * The total distance in current cluster summary.
     */
    private float distance;

    /**
     * The total miles in current cluster summary.
     */
    private float miles;


    /**
     * Arguments run potential, classified, count, distance, miles; distance and miles are both
     * floats, so swapping them still compiles.
     */
    public ClusterSummary(float potentialValue, float classifiedValue, int count, float distance, float miles) {
        this.potentialValue = potentialValue;
        this.classifiedValue = classifiedValue;
        this.count = count;
        this.distance = distance;
        this.miles = miles;
    }

    public float getClassifiedValue() {
        return classifiedValue;
    }

    public int getCount() {
        return count;
    }

    public float getDistance() {
        return distance;
    }

    public float getMiles() {
        return miles;
    }

    public float getPotentialValue() {
        return potentialValue;
    }
}
