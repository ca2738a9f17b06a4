/*
 * Mutable x and y pair of doubles whose equality and hash both work on the values after narrowing
 * them to float.
 */
package config2;

public class Coordinate {
    public double x;
    public double y;

    public Coordinate(double mX, double mY) {
        this.x = mX;
        this.y = mY;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Coordinate)) return false;
        Coordinate coordinate = (Coordinate) other;
        // Narrowing to float first makes doubles that round to the same float equal, e.g. 1.0 and
        // 1.0000000001.
        return (float) this.x == (float) coordinate.x && (float) this.y == (float) coordinate.y;
    }

    @Override
    public int hashCode() {
        // Hashes the same float-narrowed values that equals compares, so coordinates equal under
        // equals share a hash.
        return 31 * Float.hashCode((float) x) + Float.hashCode((float) y);
    }

    @Override
    public String toString() {
        return "Config {x=" + x + ", y=" + y + "}";
    }
}
