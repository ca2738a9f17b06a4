package config2;

public class Coordinate {
    public double x;
    public double y;

    public Coordinate(double mX, double mY) {
        this.x = mX;
        this.y = mY;
    }

    /**
     * Compares after narrowing to float, so doubles that differ only beyond float precision count
     * as equal.
     */
    public boolean equals(Coordinate coordinate) {
        return (float) this.x == (float) coordinate.x && (float) this.y == (float) coordinate.y;
    }

    @Override
    public String toString() {
        return "Config {x=" + x + ", y=" + y + "}";
    }
}
