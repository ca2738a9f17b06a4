package us.tallerio.zus.debug.driverbehaviour.kalmanrx.jama;

/**
 * The matrix the Kalman filter computes with: Jama's matrix, with identities of any shape and
 * scale and the product-and-sum (gemm) that the filter's equations take.
 */
public class Matrix {

    private final Jama.Matrix matrix;

    private Matrix(Jama.Matrix matrix) {
        this.matrix = matrix;
    }

    /** A rows x cols matrix of zeros. */
    public Matrix(int rows, int cols) {
        this(new Jama.Matrix(rows, cols));
    }

    public Matrix(double[][] values) {
        this(new Jama.Matrix(values));
    }

    public static Matrix identity(int rows, int cols) {
        return new Matrix(Jama.Matrix.identity(rows, cols));
    }

    /** The identity times scale. */
    public static Matrix identity(int rows, int cols, double scale) {
        return new Matrix(Jama.Matrix.identity(rows, cols).timesEquals(scale));
    }

    public double get(int row, int col) {
        return matrix.get(row, col);
    }

    public Matrix times(Matrix other) {
        return new Matrix(matrix.times(other.matrix));
    }

    public Matrix transpose() {
        return new Matrix(matrix.transpose());
    }

    /** alpha * this * b + beta * c. */
    public Matrix gemm(Matrix b, Matrix c, double alpha, double beta) {
        return new Matrix(matrix.times(b.matrix).timesEquals(alpha).plusEquals(c.matrix.times(beta)));
    }

    /** X with this * X = b. */
    public Matrix solve(Matrix b) {
        return new Matrix(matrix.solve(b.matrix));
    }
}
