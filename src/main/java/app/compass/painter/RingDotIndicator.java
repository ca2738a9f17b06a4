package app.compass.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.compass.CompassLayer;
import us.tallerio.compass.R;

/**
 * Fills the layer's oval with a radial gradient built in initSize from three skin colors. The
 * gradient is centred at (radius, radius), which matches the oval's centre when the bounds start
 * at the origin. performDraw saves the canvas, applies dotAngle rotations, and restores to the
 * saved count.
 */
public class RingDotIndicator extends CompassLayer {

    private float   cachedRadius;
    private float   dotRadius;
    private float   radius;
    private Paint   gradientPaint;

    private Paint   dotPaint;
    private int     dotAngle;

    private int     dotCount       = DEFAULT_DOT_COUNT;
    private int     strokeWidth    = DEFAULT_STROKE_WIDTH;
    private int     dotColor       = DEFAULT_DOT_COLOR;

    private static final int   DEFAULT_DOT_COUNT    = 20;
    private static final int   DEFAULT_STROKE_WIDTH = 6;
    private static final float DEFAULT_INNER_RATIO  = 0.85f;
    private static final int   DEFAULT_DOT_COLOR    = 0xff3f5468;

    private float innerRatio = DEFAULT_INNER_RATIO;

    public RingDotIndicator(View view) {
        super(view);

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStrokeWidth(strokeWidth);
        dotPaint.setColor(dotColor);

        // Integer division: 360 / 20 gives 18.
        dotAngle = 360 / dotCount;
    }

    @Override
    public void initSize(int size) {
        super.initSize(size);
        // size / 2 is integer division before the float assignment, so a size of 201 gives 100.
        radius = size / 2;

        int centerColor = SkinUtils.getColor(R.color.dial_gradient_center);
        int middleColor = SkinUtils.getColor(R.color.dial_gradient_middle);
        int edgeColor = SkinUtils.getColor(R.color.dial_gradient_edge);
        RadialGradient radialGradient = new RadialGradient(radius, radius, radius,
                new int[] { centerColor, middleColor, edgeColor }, new float[] { 0, 0.3f, 1f }, Shader.TileMode.CLAMP);
        gradientPaint.setShader(radialGradient);

        cachedRadius = size / 2;
        // With the 0.85 ratio this is 0.15 × size, about 30 for a size of 200.
        dotRadius = size * (1 - innerRatio);
    }

    @Override
    public void performDraw(Canvas canvas) {
        canvas.drawOval(getBounds(), gradientPaint);

        int saveCount = canvas.save();
        for (int i = 0; i < dotCount; ++i) {
            canvas.rotate(dotAngle, radius, radius);
        }
        // Returns the canvas to its state from before the loop's rotations.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean canWorkWithHardwareAcceleration() {
        return true;
    }
}
