/*
 * Custom view that draws a rev band as pie-wedge segments clipped to a shaped two-band outline,
 * plus a speed number with its unit. onSizeChanged derives a pixel scale from the padded size and
 * builds an inner (rev) and an outer (speed) GaugeGeometry, the clip path joining them and the
 * gradients, then lays out the text; onDraw only reads these results. setRev, setSpeed and
 * setSpeedUnit change state and invalidate. animateRev and animateSpeed drive the same setters
 * through two ValueAnimators whose frames reach onAnimationUpdate.
 */
package us.tallerio.zus.dashboard.pro.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

@Deprecated
public class SpeedGaugeView extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Sentinel for "no speed reading"; valueText renders it as "--".
     */
    private static final int NO_VALUE = -1;
    /**
     * Gauge origin in view pixels, set in onSizeChanged; drawArcs and drawTicks translate the
     * canvas to it before drawing in gauge coordinates.
     */
    private PointF center = new PointF();
    /**
     * Bottom-right corner of the gauge's visual box; layoutUnit aligns the unit text's right and
     * bottom edges to it.
     */
    private PointF unitAnchor = new PointF();
    /**
     * Pixels per gauge unit. It is the smaller of the width-based and height-based scales, so the
     * whole gauge fits inside the padded area.
     */
    private float scale;
    /**
     * Square of half-size scale around the origin. drawArcs draws its wedges in it after moving
     * the origin to (scale, 0).
     */
    private RectF arcBounds = new RectF();
    private Rect valueBounds = new Rect();
    private Rect unitBounds = new Rect();
    private Paint arcPaint;
    private String speedUnit = "MPH";
    private int speed = NO_VALUE;
    private Paint valuePaint;
    private Paint unitPaint;
    /**
     * Both animators are created on first use by runIntAnimator and then reused. onAnimationUpdate
     * tells them apart by identity.
     */
    private ValueAnimator speedAnimator;
    private ValueAnimator revAnimator;

    /**
     * Outline points of one gauge band, in a frame whose origin is the gauge center and whose y
     * axis points up; drawing code flips y with scale(1, -1) to use it. It also holds tick label
     * positions for indices 0 to TICK_COUNT.
     */
    private static class GaugeGeometry {
        public final PointF pointA;
        public final PointF pointB;
        public final PointF pointC;
        public final PointF pointD;
        public final PointF pointE;
        public final PointF pointF;
        public final PointF arcCenter;
        public final float arcRadius;
        /**
         * Keyed by tick index. confirmTickPoints fills it, and a later call overwrites the same
         * keys.
         */
        public SparseArray<PointF> tickPoints = new SparseArray<>();
        /**
         * Angle in degrees of the edge through pointA that interpolatedPoint intersects.
         * buildGeometry sets it to the same sweepAngle it used to place pointE, so it is the
         * A-to-E edge.
         */
        private float speedLimit;

        /**
         * Angles at pointF measured from pointA, in degrees. angleC and angleD split the tick
         * angles into three ranges.
         */
        private float angleB;
        private float angleC;
        private float angleD;

        public GaugeGeometry(PointF pointA, PointF pointB, PointF pointC, PointF pointD,
                             PointF pointE, PointF pointF, PointF arcCenter, float arcRadius) {
            this.pointA = pointA;
            this.pointB = pointB;
            this.pointC = pointC;
            this.pointD = pointD;
            this.pointE = pointE;
            this.pointF = pointF;
            this.arcCenter = arcCenter;
            this.arcRadius = arcRadius;
        }

        // Angle at pointF between pointA and pointB (law of cosines), in degrees
        private static float angleAt(PointF pointA, PointF pointF, PointF pointB) {
            // The cosine comes from the three side lengths. If pointF coincides with pointA or
            // pointB, a length is zero, the division gives a non-finite value and acos returns
            // NaN.
            float lengthC = distance(pointA, pointF);
            float lengthA = distance(pointF, pointB);
            float lengthB = distance(pointA, pointB);
            return (float) Math.toDegrees(Math.acos((lengthC * lengthC + lengthA * lengthA - lengthB * lengthB) / 2 / lengthC / lengthA));
        }

        private static float distance(PointF a, PointF b) {
            return (float) Math.hypot(a.x - b.x, a.y - b.y);
        }

        private PointF edgePointC(float angle) {
            return new PointF();
        }

        private PointF edgePointD(float angle) {
            return new PointF();
        }

        // Intersection of the edge through pointA (slope speedLimit) with the ray from pointF at the given angle
        private PointF interpolatedPoint(float angle) {
            // Equates y = (x - pointA.x)·tan(speedLimit) with y = (pointF.x - x)·tan(angle) and
            // solves for x. This takes pointA and pointF to lie on y = 0, as buildGeometry places
            // them.
            PointF pointB = new PointF();
            pointB.x = (tanDegrees(angle) * pointF.x + tanDegrees(speedLimit) * pointA.x) / (tanDegrees(angle) + tanDegrees(speedLimit));
            pointB.y = (pointB.x - pointA.x) * tanDegrees(speedLimit);
            return pointB;
        }

        /**
         * Must run before tickPoints is read. It places TICK_COUNT + 1 labels at equal angle steps
         * of SWEEP_ANGLE / TICK_COUNT, which is 136.5 / 7 = 19.5°, so indices 0 to 7 sit at 0°,
         * 19.5° and so on up to 136.5°.
         */
        public void confirmTickPoints(float speedLimit) {
            this.speedLimit = speedLimit;
            this.angleC = angleAt(pointA, pointF, pointC);
            this.angleD = angleAt(pointA, pointF, pointD);
            this.angleB = angleAt(pointA, pointF, pointB);
            for (int i = 0; i <= GaugeConfig.TICK_COUNT; i++) {
                float angle = i * GaugeConfig.SWEEP_ANGLE / GaugeConfig.TICK_COUNT;
                PointF point;
                // Strict comparisons send an angle exactly equal to angleC to the second branch,
                // and one equal to angleD to the third.
                if (angle < angleC) {
                    point = interpolatedPoint(angle);
                } else if (angle < angleD) {
                    point = edgePointC(angle);
                } else {
                    point = edgePointD(angle);
                }
                tickPoints.put(i,point);
            }
        }

    }

    /**
     * Outer band. layoutUnit takes the value text size in pixels from its pointB.y.
     */
    private GaugeGeometry speedGeometry;
    /**
     * Kept within 0 to MAX_REV by setRev; drawArcs turns it into a rotation.
     */
    private int revValue;

    public SpeedGaugeView(Context context) {
        super(context);
        initPaints();
    }

    public SpeedGaugeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SpeedGaugeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private static float sinDegrees(float width) {
        return (float) Math.sin(Math.toRadians(width));
    }

    private static float cosDegrees(float degree) {
        return (float) Math.cos(Math.toRadians(degree));
    }

    private static float tanDegrees(float degree) {
        return (float) Math.tan(Math.toRadians(degree));
    }

    /**
     * Bounding square of a circle, in the form Path.arcTo expects.
     */
    private static RectF arcBoundsAround(PointF center, float radius) {
        return new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
    }

    // Computes the outline points of one gauge band, scaled to the view
    private static GaugeGeometry buildGeometry(float scale, float sweepAngle, float tailAngle,
                                               float edgeRatioA,
                                               float edgeRatioB,
                                               float arcRatioC) {
        // pointF is (scale, 0) and pointA lies on the same baseline. pointB is edgeRatioB·scale
        // from pointF at tailAngle above the baseline. pointE is where the line from pointA rising
        // at sweepAngle reaches pointB's height.
        PointF pointE = new PointF();
        PointF pointA = new PointF();
        PointF pointB = new PointF();
        PointF pointC = new PointF();
        PointF pointD = new PointF();
        PointF pointF = new PointF();
        PointF arcCenter = new PointF();

        pointF.set(scale, 0);
        pointA.set(edgeRatioA * scale, 0);
        float edgeLength = edgeRatioB * scale;
        pointB.set(scale + cosDegrees(tailAngle) * edgeLength, edgeLength * sinDegrees(tailAngle));
        pointE.set(pointA.x + pointB.y / tanDegrees(sweepAngle), pointB.y);
        // pointC is the fraction arcRatioC of the way from pointA to pointE. cornerLength equals
        // (1 - arcRatioC)·|AE|, so pointC and pointD are the same distance from pointE, which lets
        // one circle touch both edges.
        float cornerLength = (1 - arcRatioC) * pointE.y / sinDegrees(sweepAngle);
        pointC.set(pointA.x + (pointE.x - pointA.x) * arcRatioC, arcRatioC * pointE.y);
        // The factor cornerLength / (B.x - E.x) · (B.x - E.x) cancels to cornerLength when
        // pointB.x differs from pointE.x, putting pointD on the top edge cornerLength to the right
        // of pointE.
        pointD.set(pointE.x + cornerLength / (pointB.x - pointE.x) * (pointB.x - pointE.x), pointE.y);
        // The center lies straight below pointD, so the circle is tangent to the top edge there.
        // It also lies on the normal to edge AE through pointC, so the arc meets that edge
        // tangentially at pointC.
        arcCenter.set(pointD.x, pointC.y - (pointD.x - pointC.x) / tanDegrees(sweepAngle));
        float arcRadius = pointD.y - arcCenter.y;

        GaugeGeometry geometry = new GaugeGeometry(
                pointA,
                pointB,
                pointC,
                pointD,
                pointE,
                pointF,
                arcCenter,
                arcRadius
        );
        // Tick placement uses sweepAngle as speedLimit, so ticks below angleC land on the A-to-E
        // edge.
        geometry.confirmTickPoints(sweepAngle);
        return geometry;
    }

    private static SweepGradient buildGradient(float sweepAngle, float glowRatio,
                                               @ColorInt int startColor, @ColorInt int endColor) {
        // The color list holds each color twice, so the band stays solid except between the two
        // middle positions. Positions are fractions of a full turn around the canvas origin.
        int[] colors = new int[]{startColor, startColor, endColor, endColor};
        // With glowRatio 0 the positions are 0, f, f and 2f, a hard switch at f. With glowRatio
        // 0.2 the blend runs from 0.9f to 1.1f.
        float[] positions = new float[]{
                0,
                (1 - glowRatio / 2) * sweepAngle,
                (1 + glowRatio / 2) * sweepAngle,
                2 * sweepAngle
        };
        return new SweepGradient(0, 0, colors, positions);
    }

    /**
     * Builds the closed outline: up the inner band's edge, around its arc, across both bands'
     * pointB ends, back along the outer top and arc, and down to the outer pointA. arcTo draws a
     * straight line from the current point to the arc start whenever they differ.
     */
    private static Path buildPath(GaugeGeometry rev, GaugeGeometry speed) {
        Path path = new Path();
        // These equal 90 + 50 and 90, the directions from each arc center to pointC and pointD
        // when onSizeChanged passes 50 as sweepAngle. The inner arc therefore runs from pointC to
        // pointD (sweep -50) and the outer arc from pointD back to pointC (+50).
        float innerRefAngle = 140f, outerRefAngle = 90f;
        path.moveTo(rev.pointA.x, rev.pointA.y);
        path.lineTo(rev.pointC.x, rev.pointC.y);

        path.arcTo(arcBoundsAround(rev.arcCenter, rev.arcRadius), innerRefAngle, -50f);
        path.lineTo(rev.pointB.x, rev.pointB.y);
        path.lineTo(speed.pointB.x, speed.pointB.y);
        path.lineTo(speed.pointD.x, speed.pointD.y);
        path.arcTo(arcBoundsAround(speed.arcCenter, speed.arcRadius), outerRefAngle, 50f);
        path.lineTo(speed.pointA.x, speed.pointA.y);
        path.close();

        return path;
    }

    private void drawArcs(Canvas canvas) {
        // Maps revValue to degrees. For example, 1100 gives 1100 / 7000 · 136.5 = 21.45°.
        float sweep = revValue * 1.0f / GaugeConfig.MAX_REV * GaugeConfig.SWEEP_ANGLE;

        canvas.save();
        canvas.translate(center.x, center.y);

        // draw from bottom left corner
        canvas.scale(1, -1);
        // The path uses the y-up gauge frame, so y is flipped only while the clip is applied. The
        // second scale restores the normal orientation for the wedges.
        canvas.clipPath(arcPath);
        canvas.scale(1, -1);

        // Moves the origin to pointF, which is (scale, 0), and turns the wedge fan so it starts at
        // the band's far end.
        float arcRotation = -180 - GaugeConfig.SWEEP_ANGLE;
        canvas.translate(scale, 0);
        canvas.rotate(arcRotation);
        // Each segment pair is a lit wedge plus an equal gap: 136.5 / 98 ≈ 1.3929°, so one pair
        // spans about 2.7857°.
        float gapAngle = GaugeConfig.SWEEP_ANGLE / (GaugeConfig.ARC_SEGMENTS * 2);
        // Rotation snaps to whole pairs. For 21.45°, 21.45 / 1.3929 / 2 ≈ 7.7 rounds to 8, giving
        // 8 · 2.7857 ≈ 22.29°. The shader turns with the canvas, so this moves the color boundary
        // across the clipped band.
        canvas.rotate(Math.round(sweep / gapAngle / 2) * (gapAngle * 2));

        arcPaint.setShader(arcGradient);
        // 98 wedges cover 273°. With useCenter true each wedge is a pie slice from the origin, and
        // the clip leaves only its part inside the band outline.
        for (int i = 0; i < GaugeConfig.ARC_SEGMENTS * 2; i++) {
            float arcSweep = gapAngle * 2 * i;

            canvas.drawArc(arcBounds, arcSweep, gapAngle, true, arcPaint);
        }
        canvas.restore();
    }




    private String valueText() {
        return speed == NO_VALUE ? "--" : String.valueOf(speed);
    }

    /**
     * After offsetTo, the rectangles from getTextBounds sit at screen positions, and their bottom
     * edge serves as the text baseline.
     */
    private void drawValues(Canvas canvas) {
        canvas.drawText(valueText(), valueBounds.left, valueBounds.bottom, valuePaint);
        canvas.drawText(speedUnit, unitBounds.left, unitBounds.bottom, unitPaint);
    }

    /**
     * Indices 0 to TICK_COUNT are read from revGeometry.tickPoints, so confirmTickPoints must
     * already have filled it. y is flipped to match the gauge frame.
     */
    private void drawTicks(Canvas canvas) {
        canvas.save();
        canvas.translate(center.x, center.y);
        canvas.scale(1, -1);
        for (int i = 0; i <= GaugeConfig.TICK_COUNT; i++) {
            PointF point = revGeometry.tickPoints.get(i);
            canvas.drawText(String.valueOf(i), point.x, point.y, tickPaint);
        }
        canvas.restore();
    }

    /**
     * SWEEP_ANGLE, ARC_SEGMENTS and MAX_REV together set the rev step: MAX_REV / (2 ·
     * ARC_SEGMENTS) ≈ 71.4 rev per wedge-or-gap, which is about 142.9 rev per visible segment.
     */
    public static class GaugeConfig {
        public static final boolean ANIMATION_ENABLED = true;
        public static final boolean SHOW_DEBUG_OVERLAY = false;
        public static final float SWEEP_ANGLE = 136.5f;
        public static final float GLOW_ALPHA = 0.2f;
        public static final int ARC_SEGMENTS = 49;
        public static final int TICK_COUNT = 7;
        public static final int MAX_REV = 7000;
        public static final int ARC_COLOR_START = Color.parseColor("#38FDC0");
        public static final int ARC_COLOR_END = Color.parseColor("#273344");
        public static final int TEXT_COLOR = Color.parseColor("#FFFFFF");
        public static final int UNIT_COLOR = Color.parseColor("#3D4C60");
        public static final long ANIMATION_DURATION_MS = 300;

        /**
         * onSizeChanged passes RADIUS as sweepAngle, the offset ratio as edgeRatioA, RATIO_C as
         * edgeRatioB and RATIO_D as arcRatioC to buildGeometry.
         */
        public static class OuterArcParams {
            public static final float RATIO_D = 0.6931818f;
            public static final float OFFSET_RATIO_A = 0.29577464f;
            public static final float RATIO_C = 0.6126761f;
            public static final float RADIUS = 50;
        }

        /**
         * Same mapping as OuterArcParams. RATIO_C also feeds the width and height ratios that fix
         * the scale.
         */
        public static class InnerArcParams {
            public static final float OFFSET_RATIO_B = 0.02112676f;
            public static final float RATIO_D = 0.68421054f;
            public static final float RATIO_C = 0.79577464f;

            public static final float RADIUS = 50;
        }
    }

    /**
     * Right-aligns the value 40 px left of the unit text with their bottoms level, so unitBounds
     * must already be laid out. layoutUnit calls this last for that reason.
     */
    private void layoutValue() {
        measureText(valuePaint, valueText(), valueBounds);
        valueBounds.offsetTo(
                unitBounds.left - 40 - valueBounds.width(),
                unitBounds.bottom - valueBounds.height()
        );
    }

    /**
     * The animators are cancelled first so a running animation cannot overwrite the reset values
     * on its next frame.
     */
    public void clearValue() {
        cancelAnimator(revAnimator);
        cancelAnimator(speedAnimator);
        setSpeed(NO_VALUE);
        setRev(0);
    }

    /**
     * Starts from the currently shown value, so a new target set mid-animation continues from
     * where the gauge is.
     */
    public void animateRev(int target) {
        revAnimator = runIntAnimator(revAnimator, revValue, target);
    }

    public void animateSpeed(int target) {
        speedAnimator = runIntAnimator(speedAnimator, speed, target);
    }

    /**
     * A running animator is cancelled before its values are replaced. Each call then starts afresh
     * from the given value over 300 ms with ease-in-out.
     */
    private ValueAnimator runIntAnimator(ValueAnimator animator, int from, int to) {
        if (animator == null) {
            animator = new ValueAnimator();
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(this);
        }
        // cancelAnimator strips every listener. Removing and then re-adding restores this view as
        // listener exactly once, even when it was never removed.
        animator.removeUpdateListener(this);
        animator.addUpdateListener(this);
        if (animator.isRunning()) {
            animator.cancel();
        }
        animator.setIntValues(
                from,
                to
        );
        animator.start();
        return animator;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because runIntAnimator only ever uses setIntValues.
        int animatedValue = (int) animation.getAnimatedValue();
        if (animation == revAnimator) {
            setRev(animatedValue);
        } else if (animation == speedAnimator) {
            setSpeed(animatedValue);
        }
    }

    /**
     * Stops frames from reaching a view that is no longer attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        cancelAnimator(revAnimator);
        cancelAnimator(speedAnimator);
    }

    /**
     * Only acts on a running animator. Listeners are removed before cancel so none of them hears
     * the cancellation; the next runIntAnimator call adds the update listener back.
     */
    private void cancelAnimator(ValueAnimator animator) {
        if (animator != null && animator.isRunning()) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * layoutUnit needs speedGeometry, so it can only run after onSizeChanged. The value text is as
     * tall in pixels as the outer band's pointB.y.
     */
    private void layoutUnit() {
        // value text size follows the speed band height
        valuePaint.setTextSize(speedGeometry.pointB.y * 1.0f);
        // find the unit text size
        unitPaint.setTextSize(Math.max(36, valuePaint.getTextSize() / 5));
        // The unit's bottom-right corner is pinned to unitAnchor.
        measureText(unitPaint, speedUnit, unitBounds);
        unitBounds.offsetTo(
                (int) (unitAnchor.x - unitBounds.width()),
                (int) (unitAnchor.y - unitBounds.height())
        );
        layoutValue();
    }

    /**
     * getTextBounds returns bounds relative to the text origin at the baseline; callers then move
     * them with offsetTo.
     */
    private static void measureText(Paint paint, String text, Rect bounds) {
        paint.getTextBounds(text, 0, text.length(), bounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Arcs and text are drawn into one offscreen layer, and restoreToCount pops back to this
        // save so the layer is composited.
        int saveCount = canvas.saveLayer(0f, 0f, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

        drawArcs(canvas);
        drawValues(canvas);
        canvas.restoreToCount(saveCount);
    }

    private void initPaints() {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(GaugeConfig.ARC_COLOR_START);
        arcPaint.setStyle(Paint.Style.FILL);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(GaugeConfig.ARC_COLOR_START);
        tickPaint.setTextSize(24f);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(GaugeConfig.TEXT_COLOR);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setColor(GaugeConfig.UNIT_COLOR);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    private Paint tickPaint;
    private GaugeGeometry revGeometry;
    private Paint strokePaint;
    private SweepGradient arcGradient;
    private SweepGradient glowGradient;
    private Path arcPath;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is removed first, and the gauge is then centered in the remaining box.
        int width = w - (getPaddingLeft() + getPaddingRight());
        int height = h - (getPaddingTop() + getPaddingBottom());
        float tailAngle = 43.5f;
        // Dividing the available size by these ratios gives a scale for each axis. heightRatio ·
        // scale equals the inner band's pointB.y, the height of its top edge. For an 800×300 area,
        // 800 / 1.5561 ≈ 514.1 and 300 / 0.5478 ≈ 547.7, so scale is about 514.1.
        float widthRatio = cosDegrees(tailAngle) * GaugeConfig.InnerArcParams.RATIO_C + 0.97887325f;
        float heightRatio = sinDegrees(tailAngle) * GaugeConfig.InnerArcParams.RATIO_C;

        float widthScale = width / widthRatio;
        float heightScale = height / heightRatio;
        this.scale = Math.min(widthScale, heightScale);

        // Create the arc bounds base on the scale
        arcBounds.set(-scale, -scale, scale, scale);
        float visualWidth = widthRatio * scale;
        float visualHeight = heightRatio * scale;
        float left = getPaddingLeft() + (width - visualWidth) / 2f;
        float top = getPaddingTop() + (height - visualHeight) / 2f;

        // Subtracting scale · OFFSET_RATIO_B places the inner band's pointA, at x = OFFSET_RATIO_B
        // · scale, on the box's left edge. The origin sits on the box bottom because the gauge
        // frame grows upward.
        center.set(
                left - scale * GaugeConfig.InnerArcParams.OFFSET_RATIO_B,
                top + visualHeight
        );
        unitAnchor.set(left + visualWidth, top + visualHeight);

        // sweep angle as a fraction of the full circle
        float sweepFraction = 0.37916666f;

        // GLOW_ALPHA 0.2 blends the two colors between 0.9 and 1.1 times sweepFraction.
        // sweepFraction · 360 = 136.5, the SWEEP_ANGLE.
        glowGradient = buildGradient(
                sweepFraction,
                GaugeConfig.GLOW_ALPHA,
                GaugeConfig.ARC_COLOR_START,
                GaugeConfig.ARC_COLOR_END
        );

        // Passing 0 as glowRatio gives a hard color switch; drawArcs uses this gradient.
        arcGradient = buildGradient(
                sweepFraction,
                0,
                GaugeConfig.ARC_COLOR_START,
                GaugeConfig.ARC_COLOR_END
        );

        // The inner band gets the longer edge, RATIO_C 0.7958, so its top edge fixes the gauge
        // height.
        revGeometry = buildGeometry(
                scale,
                GaugeConfig.InnerArcParams.RADIUS,
                tailAngle,
                GaugeConfig.InnerArcParams.OFFSET_RATIO_B,
                GaugeConfig.InnerArcParams.RATIO_C,
                GaugeConfig.InnerArcParams.RATIO_D
        );

        speedGeometry = buildGeometry(
                scale,
                GaugeConfig.OuterArcParams.RADIUS,
                tailAngle,
                GaugeConfig.OuterArcParams.OFFSET_RATIO_A,
                GaugeConfig.OuterArcParams.RATIO_C,
                GaugeConfig.OuterArcParams.RATIO_D
        );

        // The path joins both bands, so both geometries must exist first. layoutUnit runs after
        // them because it reads speedGeometry.
        arcPath = buildPath(revGeometry, speedGeometry);
        layoutUnit();
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        if (!activated) {
            // Deactivating resets the gauge to "--" and zero revs, and the view is dimmed to half
            // alpha.
            clearValue();
        }
        setAlpha(activated ? 1 : 0.5f);
    }

    public void setRev(int value) {
        // Clamps the value, so 8000 becomes 7000 and -5 becomes 0.
        revValue = Math.max(0, Math.min(GaugeConfig.MAX_REV, value));
        invalidate();
    }

    /**
     * Not clamped. The text width changes with the digits, so the value is laid out again.
     */
    public void setSpeed(int s) {
        speed = s;
        layoutValue();
        invalidate();
    }

    public void setSpeedUnit(String unit) {
        // TextUtils.equals treats two nulls as equal. The text is only laid out again when the
        // unit actually changes.
        if (!TextUtils.equals(unit, speedUnit)) {
            speedUnit = unit;
            layoutUnit();
            invalidate();
        }
    }
}
