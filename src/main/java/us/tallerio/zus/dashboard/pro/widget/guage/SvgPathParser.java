package us.tallerio.zus.dashboard.pro.widget.guage;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * Parses SVG path data and scales it by the ratio of the view's size to the original canvas.
 */
public final class SvgPathParser {
    private final float scaleX;
    private final float scaleY;

    SvgPathParser(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Throws a RuntimeException when the path data cannot be parsed.
     */
    public Path parsePath(String pathData) {
        Path path = PathParser.createPathFromPathData(pathData);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        path.transform(matrix);
        return path;
    }
}
