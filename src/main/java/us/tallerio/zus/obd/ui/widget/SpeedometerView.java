/*
 * Draws a gauge for values 0 to 8000 as a 270-degree ring open at the bottom. It draws a full
 * track arc, a filled arc for the current progress, 81 dot ticks with upright labels 0 to 8 on
 * every tenth tick, and a fixed marker at 7000. onDraw relies on the square bounds and the base
 * rotation that onSizeChanged sets. Progress either jumps through setProgress or animates through
 * animateProgress, whose animator feeds each frame back into setProgress, which clamps the value
 * and redraws.
 */
package us.tallerio.zus.obd.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/**
 * Speedometer
 *
 */

public class SpeedometerView extends View implements
        ValueAnimator.AnimatorUpdateListener {


    /**
     * Degrees between neighbouring ticks: 80 tick steps times 3.375 equals the 270-degree sweep,
     * so the last tick lands exactly on the arc's end.
     */
    private static final float TICK_ANGLE = 3.375f;
    private static final boolean DEBUG_FLAG = false;
    private static final long ANIMATION_DURATION = 300;
    private static final float SWEEP_ANGLE = 270.0f;
    /**
     * Stroke width of both arcs in pixels, also used as the unit for placing ticks (1.5 strokes
     * below the dial top) and label baselines (3 strokes).
     */
    private static final float STROKE_WIDTH = 48.0f;
    /**
     * Full-scale value; progress maps to sweep linearly, so 4000 fills 135 degrees and reaches the
     * top of the dial.
     */
    private static final int MAX_PROGRESS = 8000;
    private static final int MIN_PROGRESS = 0;
    private static final int WARNING_PROGRESS = 7000;
    /**
     * Number of labelled intervals; times TICKS_PER_LABEL it gives 80 tick steps and labels 0 to
     * 8, each label step covering 1000 progress units.
     */
    private static final int DEFAULT_PRECISION = 8;
    private static final float MAJOR_TICK_RADIUS = 8.0f;
    private static final float MINOR_TICK_RADIUS = 2.0f;
    private static final int TICKS_PER_LABEL = 10;
    private static final float START_ANGLE_OFFSET = 33.75f;
    private final RectF arcBounds = new RectF();
    private final RectF dialBounds = new RectF();
    private Paint progressPaint;
    private Paint trackPaint;
    private Paint tickPaint;
    private Paint labelPaint;
    private Paint needlePaint;
    private Paint titlePaint;
    private int progress;
    private ValueAnimator progressAnimator;
    /**
     * Base rotation in degrees, set to half the sweep (135) in onSizeChanged; onDraw adds 90, so
     * the arc start drawn at -90 lands at 135 degrees (lower left) and its end at 45 degrees
     * (lower right).
     */
    private float rotation = 0.0f;


    public SpeedometerView(Context context) {
        super(context);
        initPaints(context, null);
    }

    public SpeedometerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public SpeedometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    private void initPaints(Context context, @Nullable AttributeSet attrs) {
        // Arc Paints.
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(0xFF00C89E);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(STROKE_WIDTH);

        // Copies the progress paint's style and stroke width so the track and progress arcs line
        // up exactly; only the color differs.
        trackPaint = new Paint(progressPaint);
        trackPaint.setColor(0xFF27344C);

        // Tick Paint
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(0xFFFFFFFF);
        tickPaint.setStyle(Paint.Style.FILL);

        // Label Paint
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTextSize(48);

        // Needle Paint
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(0xFFFF0000);
        needlePaint.setStrokeWidth(8);

        // Title Paint
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(0xFFFF0000);
        titlePaint.setTextSize(40);
        titlePaint.setStyle(Paint.Style.STROKE);


    }

    public void animateProgress(@IntRange(from = 0, to = MAX_PROGRESS) int targetProgress) {
        // Created on first use and reused by every later call.
        if (progressAnimator == null) {
            progressAnimator = new ValueAnimator();
            progressAnimator.setDuration(ANIMATION_DURATION);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.addUpdateListener(this);
        }
        // Cancelling and restarting from the current progress lets a new target take over from
        // whatever value is on screen mid-animation, with no jump.
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The target is not clamped here; each frame passes through setProgress, so animating from
        // 0 to 9000 holds at 8000 for the last part.
        progressAnimator.setIntValues(progress, targetProgress);
        progressAnimator.start();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(@IntRange(from = 0, to = MAX_PROGRESS) int progress) {
        // Clamps at runtime because IntRange is only checked by tooling; for example -5 becomes 0
        // and 9000 becomes 8000.
        this.progress = Math.max(MIN_PROGRESS, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setProgress((Integer) animation.getAnimatedValue());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation so no more progress updates or redraws are requested for a view that
        // is no longer attached.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // Rotates by 225 degrees about the arc center, so anything drawn at the top of the dial in
        // this frame appears at the gauge start.
        canvas.rotate(rotation + 90.0f, arcBounds.centerX(), arcBounds.centerY());
        // Draw the Arcs.
        canvas.drawArc(arcBounds, -90.0f, SWEEP_ANGLE, false, trackPaint); // Draw track
        // Sweep grows linearly with progress; for example 7000 gives 7000 * 270 / 8000 = 236.25
        // degrees.
        canvas.drawArc(arcBounds, -90.0f,
                progress * SWEEP_ANGLE / MAX_PROGRESS,
                false, progressPaint); // Draw progress

        // Each pass draws one tick at the top of the rotated canvas and then rotates by
        // TICK_ANGLE, so the rotations add up; the restore after the loop undoes them all.
        for (int tick = 0; tick <= DEFAULT_PRECISION * TICKS_PER_LABEL; tick++) {
            // Draw Ticks
            final boolean isMajorTick = tick % TICKS_PER_LABEL == 0;
            final float radius = isMajorTick ? MAJOR_TICK_RADIUS : MINOR_TICK_RADIUS;
            // The arc stroke spans the first stroke width below the dial top, so a tick at 1.5
            // strokes sits half a stroke inside the ring.
            canvas.drawCircle(dialBounds.centerX(), dialBounds.top + 1.5f * STROKE_WIDTH,
                    radius, tickPaint);

            // Draw labels
            if (isMajorTick) {
                // Total rotation in effect at this tick; rotating back by its negative about the
                // label's approximate center keeps the text upright at every position.
                float rotationAngle = rotation + 90.0f + (tick * TICK_ANGLE);
                // Integer division gives labels 0 through 8 for ticks 0, 10, ..., 80.
                String label = String.valueOf(tick / TICKS_PER_LABEL);
                float labelWidth = labelPaint.measureText(label);
                float labelX = dialBounds.centerX() - (labelWidth / 2.0f);
                float labelY = dialBounds.top + 3.0f * STROKE_WIDTH; // move down
                Paint.FontMetrics fm = labelPaint.getFontMetrics();
                float labelHeight = fm.descent - fm.ascent;
                float centerX = dialBounds.centerX();
                float centerY = dialBounds.top + 3.0f * STROKE_WIDTH - labelHeight / 2.0f;
                canvas.save();
                canvas.rotate(-rotationAngle, centerX, centerY);
                canvas.drawText(label, labelX, labelY, labelPaint);
                canvas.restore();
            }

            canvas.rotate(TICK_ANGLE, arcBounds.centerX(), arcBounds.centerY());
        }

        canvas.restore();
        // Draw the marker at the warning progress.
        canvas.save();
        // 225 + 236.25 = 461.25 degrees, the same position the progress arc reaches at 7000.
        float needleAngle = rotation + 90.0f + WARNING_PROGRESS * SWEEP_ANGLE / MAX_PROGRESS;
        canvas.rotate(needleAngle, arcBounds.centerX(), arcBounds.centerY());
        canvas.drawLine(dialBounds.centerX(), dialBounds.top, dialBounds.centerX(),
                dialBounds.top + STROKE_WIDTH, needlePaint);
        canvas.drawCircle(dialBounds.centerX(), dialBounds.top + 1.5f * STROKE_WIDTH, 8, needlePaint);
        canvas.restore();

        // Draw the Hub
        drawHub(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // The dial is a square as large as the smaller padded dimension, centered in the full
        // view.
        int size = Math.min(width - getPaddingLeft() - getPaddingRight(),
                height - getPaddingTop() - getPaddingBottom());

        dialBounds.set(0, 0, size, size);
        dialBounds.offset((width - size) / 2.0f, (height - size) / 2.0f);

        // Arc strokes are centered on the path, so insetting by half the stroke keeps the whole
        // ring inside dialBounds.
        final float inset = STROKE_WIDTH / 2;
        arcBounds.set(dialBounds);
        arcBounds.inset(inset, inset);

        rotation = SWEEP_ANGLE / 2;
    }

    private void drawHub(Canvas canvas) {
    }
}
