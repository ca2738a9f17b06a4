/*
 * Draws a ring of pieceCount dashed arcs over a full background circle, using angles and a scale
 * from DialGeometry. initSize caches the centre, the step between pieces, the dash sweep and the
 * scale. performDraw rotates and scales around the centre, strokes the whole circle in the
 * background color, then strokes each piece in the piece color. Blur is toggled with
 * setBlurEnabled, and the same toggle decides what canWorkWithHardwareAcceleration reports.
 */
package app.compass.painter;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorInt;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.DialGeometry;
import us.tallerio.compass.R;

public class BlurPieceRing extends CompassLayer {

    /**
     * Also used as the blur radius of the mask filter, so stroke and glow change together.
     */
    private int strokeWidth = 16;

    private Paint           paint;
    private MaskFilter      blurFilter;

    private float           centerX;
    private float           centerY;

    private float           dashAngle;
    private float           pieceAngle;
    private float           scaleRatio;
    private float           rotationOffset;

    private int             pieceCount    = 20;

    private DialGeometry    metrics;

    public BlurPieceRing(View view, DialGeometry metrics) {
        super(view);
        this.metrics = metrics;
        blurFilter = new BlurMaskFilter(strokeWidth, BlurMaskFilter.Blur.SOLID);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(SkinUtils.getColor(R.color.dial_piece));
    }

    @Override
    public boolean canWorkWithHardwareAcceleration() {
        // Follows setBlurEnabled: true only while no mask filter is attached to the paint.
        return paint.getMaskFilter() == null;
    }

    public int getPieceColor() {
        return paint.getColor();
    }

    @Override
    public void initSize(int size) {
        super.initSize(size);
        centerX = getBounds().centerX();
        centerY = getBounds().centerY();
        pieceAngle = metrics.computePieceAngle();
        dashAngle = metrics.computeDashAngle();
        // -90 moves Android's 0° from three o'clock to twelve o'clock. Subtracting half a dash
        // centres the first dash on the top. With dashAngle 10 the offset is -95, so dash 0 spans
        // -95..-85 around -90.
        rotationOffset = -90 - dashAngle / 2;
        scaleRatio = metrics.computeScaleRatio(getBounds());
    }

    @Override
    public void performDraw(Canvas canvas) {
        // restoreToCount undoes the rotate and scale below, so later layers draw untransformed.
        int saveCount = canvas.save();

        canvas.rotate(rotationOffset, centerX, centerY);
        canvas.scale(scaleRatio, scaleRatio, centerX, centerY);

        // One paint serves both passes. Its piece color is saved and restored so setPieceColor and
        // getPieceColor are not overwritten by the background pass.
        int storedColor = paint.getColor();
        paint.setColor(SkinUtils.getColor(R.color.dial_piece_background));
        // With STROKE style and useCenter false, a 0..360 sweep strokes the full oval outline of
        // the bounds, shrunk by the scale above.
        canvas.drawArc(getBounds(), 0, 360, false, paint);
        paint.setColor(storedColor);

        for (int i = 0; i < pieceCount; ++i) {
            // Pieces start at whole multiples of pieceAngle. If pieceAngle is 18, piece 3 starts
            // at 54° past the rotated origin.
            float startAngle = i * pieceAngle;
            canvas.drawArc(getBounds(), startAngle, dashAngle, false, paint);
        }

        canvas.restoreToCount(saveCount);
    }

    public void setBlurEnabled(boolean blurEnabled) {
        // Passing null detaches the filter, which also makes the layer report hardware
        // acceleration as usable.
        MaskFilter maskFilter = blurEnabled ? blurFilter : null;
        paint.setMaskFilter(maskFilter);
    }

    public void setPieceColor(@ColorInt int color) {
        paint.setColor(color);
    }
}
