/*
 * Draws one arc centred on the top of the dial, stroked with a dash pattern sized by DialGeometry
 * so the sector reads as separate pieces. initSize caches the centre and scale and builds the dash
 * effect from the bounds. setSectorAngle sets the sweep, which performDraw reads on every draw.
 * The paint gets a blur mask at construction and nothing here removes it, so
 * canWorkWithHardwareAcceleration reports false.
 */
package app.compass.painter;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.DialGeometry;
import us.tallerio.compass.R;

public class DashedSectorProgress extends CompassLayer {

    private Paint           paint;
    private int             sectorPieceColor;
    private float           sectorAngle;

    private float           centerX;
    private float           centerY;
    private float           scaleRatio;

    private DialGeometry    metrics;

    public DashedSectorProgress(View view, DialGeometry metrics) {
        super(view);
        this.metrics = metrics;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(SkinUtils.getColor(R.color.dial_piece));
        paint.setStrokeWidth(16);
        // The blur radius matches the 16-pixel stroke width.
        paint.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public boolean canWorkWithHardwareAcceleration() {
        return paint.getMaskFilter() == null;
    }

    @Override
    public void initSize(int size) {
        super.initSize(size);
        centerX = getBounds().centerX();
        centerY = getBounds().centerY();
        scaleRatio = metrics.computeScaleRatio(getBounds());

        float pieceWidth = (float) metrics.computeDashLength(getBounds());
        float spaceWidth = (float) metrics.computeGapLength(getBounds());
        // A DashPathEffect alternates on and off lengths along the path. Phase 0 makes the arc
        // begin with a full dash. The lengths depend on the bounds, so the effect is rebuilt on
        // every resize.
        paint.setPathEffect(new DashPathEffect(new float[] {pieceWidth, spaceWidth}, 0));
    }

    @Override
    public void performDraw(Canvas canvas) {
        canvas.save();
        // After the -90 rotation, 0° is the top. Starting at -sectorAngle/2 spreads the arc evenly
        // to both sides: a 90° sector covers 45° left and 45° right of the top.
        canvas.rotate(-90, centerX, centerY);
        canvas.scale(scaleRatio, scaleRatio, centerX, centerY);
        canvas.drawArc(getBounds(), -sectorAngle / 2, sectorAngle, false, paint);
        // Undoes the rotate and scale so other layers are unaffected.
        canvas.restore();
    }

    public void setSectorAngle(float angle) {
        this.sectorAngle = angle;
    }

    public void setSectorPieceColor(int color) {
        this.sectorPieceColor = color;
        // Takes effect on the next draw, since performDraw uses the paint's current color.
        paint.setColor(color);
    }
}
