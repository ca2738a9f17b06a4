/*
 * Strokes voltagePieceCount arcs of the dial's dashed ring with a sweep gradient that runs from
 * the low color through the mid color to the high color around the centre. A density-scaled blur
 * mask is applied. initSize builds the gradient and reads the piece and dash angles, the scale and
 * a start offset from DialGeometry. The offset is computed from the piece count at that moment, so
 * setVoltagePieceCount changes how many arcs performDraw strokes, but the offset stays the same
 * until the next initSize.
 */
package app.compass.painter;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.view.View;

import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.DialGeometry;

public class SweepVoltageRing extends CompassLayer {

    private static final int LOW_COLOR  = 0xffffc900;
    private static final int MID_COLOR  = 0xffb9fc00;
    private static final int HIGH_COLOR = 0xffff3636;

    private int         strokeWidth   = 16;
    private int         pieceCount    = 20;
    private int         voltagePieceCount = 9;

    private Paint       paint;
    private float       centerX;
    private float       centerY;

    private float       pieceAngle;
    private float       dashAngle;
    private float       scaleRatio;
    private float       sectorMiddleOffset;

    private DialGeometry metrics;

    public SweepVoltageRing(View view, DialGeometry metrics) {
        super(view);
        this.metrics = metrics;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float factor = view.getResources().getDisplayMetrics().density;
        // The radius is density × 16 - 16: 0 at density 1, 16 at density 2, 32 at density 3.
        paint.setMaskFilter(new BlurMaskFilter(factor * strokeWidth - strokeWidth, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public boolean canWorkWithHardwareAcceleration() {
        // Always false, because the paint always carries the mask filter set in the constructor.
        return false;
    }

    @Override
    public void initSize(int size) {
        super.initSize(size);

        centerX = getBounds().centerX();
        centerY = getBounds().centerY();

        int[] colors = new int[] {LOW_COLOR, LOW_COLOR, MID_COLOR, MID_COLOR, HIGH_COLOR, HIGH_COLOR};
        // Positions are fractions of a full turn. Low holds from 0 to 0.3 and blends to mid by
        // 0.45. Mid holds to 0.55 and blends to high by 0.7, and high holds to the end.
        float[] positions = new float[] {0f, 0.3f, 0.45f, 0.55f, 0.7f, 1f};
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, colors, positions);
        paint.setShader(sweepGradient);

        pieceAngle = metrics.computePieceAngle();
        dashAngle = metrics.computeDashAngle();
        scaleRatio = metrics.computeScaleRatio(getBounds());
        sectorMiddleOffset = metrics.computeSectorMiddleOffset(voltagePieceCount);
    }

    @Override
    public void performDraw(Canvas canvas) {
        canvas.save();

        canvas.scale(scaleRatio, scaleRatio, centerX, centerY);
        // The canvas matrix also moves the shader, so both the arcs' 0° and the gradient's start
        // turn to six o'clock.
        canvas.rotate(90, centerX, centerY);
        for (int i = 0; i < voltagePieceCount; ++i) {
            // Arc i starts i piece steps past sectorMiddleOffset. With pieceAngle 18, arc 2 starts
            // 36° past the offset.
            float startAngle = i * pieceAngle + sectorMiddleOffset;
            canvas.drawArc(getBounds(), startAngle, dashAngle, false, paint);
        }

        canvas.restore();
    }

    public void setVoltagePieceCount(int count) {
        voltagePieceCount = count;
    }
}
