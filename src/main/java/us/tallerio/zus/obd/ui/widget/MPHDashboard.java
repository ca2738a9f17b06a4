/*
 * Draws a 270-degree gauge as a custom view: a dark track arc, a coloured arc whose length follows
 * the current progress, 81 tick dots with upright labels 0 to 8 on every tenth tick, and a fixed
 * redline marker. onSizeChanged fits a centred square dial into the padded area and sets the start
 * angle, and onDraw then lays everything out by rotating the canvas around the dial centre. The
 * shared progress value is clamped to 0..8000 by setProgress, which also triggers a redraw.
 * animateProgress drives setProgress through one reused ValueAnimator that reports each frame back
 * to this view, and detaching the view cancels any running animation.
 */
package us.tallerio.zus.obd.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class MPHDashboard extends View implements ValueAnimator.AnimatorUpdateListener {

    private static final boolean DEBUG = false;

    /**
     * Length of each animateProgress run.
     */
    private static final long ANIMATION_DURATION_MS = 300;

    /**
     * Full span of the gauge in degrees; the progress arc, tick spacing and redline angle are all
     * fractions of it.
     */
    private static final float SWEEP_ANGLE = 270f;
    /**
     * Also used as the arc inset, the label text size and the length of the redline stroke.
     */
    private static final float STROKE_WIDTH = 48;

    /**
     * Progress that fills the whole sweep, e.g. 4000 maps to 270 * 4000 / 8000 = 135 degrees.
     */
    private static final int MAX_PROGRESS = 8000;
    private static final int MIN_PROGRESS = 0;

    /**
     * Sits at 270 * 7000 / 8000 = 236.25 degrees past the start of the arc.
     */
    private static final int REDLINE_PROGRESS = 7000;

    private static final int HAND_WIDTH = 8;
    private static final float POINTER_RADIUS = HAND_WIDTH;

    private static final float TICK_RADIUS = 2;

    /**
     * With ticks 0..80, every tenth one is major, giving nine labelled ticks.
     */
    private static final int MAJOR_TICK_INTERVAL = 10;
    private static final float LABEL_SPACING = 33.75f;
    /**
     * 270 / 80 = 3.375 degrees between neighbouring ticks, so 80 steps cover the whole sweep.
     */
    private static final float TICK_ANGLE = SWEEP_ANGLE / 80;

    /**
     * Kept as fields and filled in onSizeChanged, so onDraw allocates no rectangles.
     */
    private RectF arcRect = new RectF();
    private RectF dialRect = new RectF();
    /**
     * Stays 0 until the first size change sets it to the arc's start angle.
     */
    private float needleAngle = 0f;

    private Paint progressPaint;
    private Paint trackPaint;

    private Paint tickPaint;
    private Paint labelPaint;
    private Paint needlePaint;
    private Paint redLabelPaint;

    private int progress;
    private ValueAnimator progressAnimator;


    public MPHDashboard(Context context) {
        super(context);
        initPaints(context, null);
    }

    public MPHDashboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public MPHDashboard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    private void initPaints(Context context, @Nullable AttributeSet attrs) {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(0xff00c89e);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(STROKE_WIDTH);

        // Copies progressPaint so the track keeps the same stroke style and width and differs only
        // in colour.
        trackPaint = new Paint(progressPaint);
        trackPaint.setColor(0xff27344c);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(0xffffffff);
        tickPaint.setStyle(Paint.Style.FILL);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(0xffffffff);
        labelPaint.setTextSize(STROKE_WIDTH);

        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(0xffff0000);
        needlePaint.setStrokeWidth(HAND_WIDTH);

        redLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redLabelPaint.setColor(0xffff0000);
        redLabelPaint.setTextSize(40);
        redLabelPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Uses the largest square that fits inside the padding, centred in the whole view. For
     * example, a 600x400 view with no padding gives a 400-pixel square offset by (100, 0).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();

        int usableWidth = w - left - right;
        int usableHeight = h - top - bottom;

        int sizeToUse = Math.min(usableWidth, usableHeight);

        dialRect.set(0, 0, sizeToUse, sizeToUse);
        dialRect.offset((w - sizeToUse) / 2f, (h - sizeToUse) / 2f);

        arcRect.set(dialRect);
        // Move dial in because of heavy stroke
        arcRect.inset(STROKE_WIDTH / 2, STROKE_WIDTH / 2);

        // Start angle of the gauge arc
        needleAngle = 135f;
    }

    /**
     * The canvas is rotated by 135 + 90 = 225 degrees, so an arc drawn from -90 (twelve o'clock)
     * starts at the lower left and sweeps clockwise to the lower right.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // Rotate the canvas to the start of the arc
        canvas.rotate(needleAngle + 90f, arcRect.centerX(), arcRect.centerY());

        canvas.drawArc(arcRect, -90f, SWEEP_ANGLE, false, trackPaint);
        // For example, progress 2000 draws 270 * 2000 / 8000 = 67.5 degrees.
        canvas.drawArc(arcRect, -90f, SWEEP_ANGLE * progress / MAX_PROGRESS, false, progressPaint);

        float tickRadius;
        boolean isMajorTick;
        // Each pass draws one dot 72 pixels below the dial top and then rotates the canvas by one
        // tick step, so the rotations add up and the restore after the loop removes them all.
        for (int i = 0; i <= 80; i += 1) {
            isMajorTick = (i % MAJOR_TICK_INTERVAL == 0);
            tickRadius = isMajorTick ? POINTER_RADIUS : TICK_RADIUS;

            canvas.drawCircle(dialRect.centerX(),
                    dialRect.top + 72f, tickRadius,
                    tickPaint);

            if (isMajorTick) {
                String label = String.valueOf(i / 10);
                // Holds half the measured width, so the label is centred on the dial's vertical
                // axis.
                float textWidth = labelPaint.measureText(label) / 2;
                float left = dialRect.centerX() - textWidth;
                // Passed to drawText as the baseline.
                float top = dialRect.top + 144f;

                Paint.FontMetrics metrics = labelPaint.getFontMetrics();
                float baselineOffset = (metrics.descent - metrics.ascent) / 2;
                float centerX = dialRect.centerX();
                float centerY = dialRect.top + 144f - baselineOffset;

                float labelAngle = TICK_ANGLE * i;
                // Equals the canvas rotation at this tick, e.g. 225 + 3.375 * 40 = 360 at i = 40;
                // rotating by its negative cancels it so the text reads upright.
                float rotation = needleAngle + 90f + labelAngle;

                // Keep the label upright
                canvas.save();
                canvas.rotate(-rotation, centerX, centerY);
                canvas.drawText(label, left, top, labelPaint);
                canvas.restore();
            }

            canvas.rotate(TICK_ANGLE, arcRect.centerX(), arcRect.centerY());
        }

        // Ends the accumulated tick rotations, so the redline is placed from the plain start
        // angle.
        canvas.restore();

        canvas.save();

        // Redline marker
        canvas.rotate(needleAngle + 90f + SWEEP_ANGLE * REDLINE_PROGRESS / MAX_PROGRESS,
                arcRect.centerX(), arcRect.centerY());

        canvas.drawLine(dialRect.centerX(), dialRect.top,
                dialRect.centerX(), dialRect.top + STROKE_WIDTH,
                needlePaint);
        canvas.drawCircle(dialRect.centerX(),
                dialRect.top + 72f, POINTER_RADIUS,
                needlePaint);

        canvas.restore();

        drawOverlay(canvas);
    }

    /**
     * Stops update callbacks from calling setProgress on a view that is no longer attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Clamps out-of-range values, e.g. 9000 becomes 8000 and -5 becomes 0, then schedules onDraw.
     */
    public void setProgress(@IntRange(from = MIN_PROGRESS, to = MAX_PROGRESS) int progress) {
        this.progress = Math.max(MIN_PROGRESS, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    /**
     * Creates the animator once and reuses it. A run that is still going is cancelled and the new
     * one starts from the current, possibly mid-animation, progress, so the arc moves on without a
     * jump. Targets outside the range are clamped frame by frame by setProgress.
     */
    public void animateProgress(@IntRange(from = MIN_PROGRESS, to = MAX_PROGRESS) int toProgress) {
        if (progressAnimator == null) {
            progressAnimator = new ValueAnimator();
            progressAnimator.setDuration(ANIMATION_DURATION_MS);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.addUpdateListener(this);
        }

        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressAnimator.setIntValues(progress, toProgress);
        progressAnimator.start();
    }

    /**
     * The animated value is an Integer because animateProgress sets int values.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        setProgress(progress);
    }

    private void drawOverlay(Canvas canvas) {
    }
}
