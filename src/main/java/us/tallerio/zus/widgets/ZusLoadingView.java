/*
 * A three-dot loading indicator. A repeating 0-to-1 animator is started on attach after a
 * half-second delay and cancelled on detach. Each frame goes to updateAlphas, which gives every
 * dot its own staggered window of the cycle and maps its position in that window to an opacity,
 * with a quick rise and a long fall. onDraw paints the dots in white at those opacities, and
 * onMeasure reports a fixed size around them.
 */
package us.tallerio.zus.widgets;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZusLoadingView extends View implements ValueAnimator.AnimatorUpdateListener {

    private static final int DEFAULT_SIZE = 24;
    private static final int DOT_COUNT = 3;
    /**
     * This constant is used for measuring, while onDraw places the dots using DEFAULT_SIZE; both
     * are 24 px, so the drawn dots fill the measured content area exactly.
     */
    private static final int DOT_SIZE = 24;

    private Paint dotPaint;

    /**
     * Holds one alpha from 0 to 255 per dot; all are zero until the first animation update, so
     * nothing shows during the start delay.
     */
    private int[] dotAlphas;
    private ValueAnimator animator;
    /**
     * Weights of 2 and 18 put the change between phases at 2 / 20 = 0.1 of each dot's window.
     */
    private final Interpolator interpolator = new DecelerateAccelerateInterpolator(
            2.f,
            18.f,
            new DecelerateInterpolator(),
            new AccelerateDecelerateInterpolator());

    public ZusLoadingView(Context context) {
        super(context);
        initView();
    }

    public ZusLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZusLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        initPaint();
        initAnimator();
    }

    private void initAnimator() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1000); // 1s regular period
        animator.setStartDelay(500); // .5s pause before the first cycle
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
    }

    private void initPaint() {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);
        dotAlphas = new int[DOT_COUNT];
    }

    private float windowProgress(float start, float end, float value) {
        return clampRange(0, start, end, 1, value);
    }

    private float clampRange(float min, float start, float end, float max, float value) {
        // Requires min <= start <= end <= max with value inside min..max; any other input throws
        // IllegalArgumentException.
        if (!(min <= start && start <= end && end <= max
                && min <= value && value <= max)) {
            throw new IllegalArgumentException();
        }
        // Returns how far value has got through start..end, clamped to 0..1 when min is 0; for
        // start 0.1, end 0.6 and value 0.3 the result is 0.2 / 0.5 = 0.4.
        return Math.min(end - start, Math.max(min, value - start)) / (end - start);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        updateAlphas(progress);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < DOT_COUNT; i++) {
            dotPaint.setAlpha(dotAlphas[i]);
            // The centres sit at x 12, 60 and 108 and at y 12, measured from the view's own
            // origin, each with a radius of 12.
            canvas.drawCircle(
                    /* cx */ DEFAULT_SIZE / 2 + i * DEFAULT_SIZE * 2,
                    /* cy */ DEFAULT_SIZE / 2,
                    /* radius */ DEFAULT_SIZE / 2,
                    dotPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass result is overwritten below with a fixed size: 5 * 24 = 120 px wide plus
        // the horizontal padding, and 24 px high plus the vertical padding, whatever the parent
        // asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // dots separated by gaps of one dot width
        setMeasuredDimension(getPaddingLeft() + DOT_SIZE * (DOT_COUNT * 2 - 1) + getPaddingRight(),
                getPaddingTop() + DOT_SIZE + getPaddingBottom());
    }

    private void updateAlphas(float progress) {
        for (int i = 0; i < DOT_COUNT; i++) {
            // The windows are [0, 0.5], [0.1, 0.6] and [0.2, 0.7], so each dot lights up 0.1 of a
            // cycle after the previous one, and every dot is dark from 0.7 to the end of the
            // cycle.
            final float start = 0 + i * 0.1f;
            final float end = start + 0.5f;
            float windowProgress = windowProgress(start, end, progress);
            // At progress 0.3, dot 1 is 0.4 of the way into its window, which is past the 0.1
            // split; the fall phase then gives 1 - 0.25 = 0.75, for an alpha of 191.
            float interpolated = interpolator.getInterpolation(windowProgress);
            dotAlphas[i] = (int) (interpolated * 255);
        }
    }

    private static class DecelerateAccelerateInterpolator implements Interpolator {
        private final TimeInterpolator decelerate;
        private final TimeInterpolator accelerate;
        private final float splitPoint;

        /**
         * @param decelerateWeight share of the period spent in the decelerating phase
         * @param accelerateWeight share of the period spent in the accelerating phase
         * @param decelerate       interpolator for the rising phase
         * @param accelerate       interpolator for the falling phase
         */
        DecelerateAccelerateInterpolator(float decelerateWeight, float accelerateWeight, @NonNull Interpolator decelerate, @NonNull Interpolator accelerate) {
            this.splitPoint = decelerateWeight / (accelerateWeight + decelerateWeight);
            this.decelerate = decelerate;
            this.accelerate = accelerate;
        }

        @Override
        public float getInterpolation(float input) {
            // Each phase's input is rescaled to a full 0..1 range; the rise peaks at 1 exactly at
            // splitPoint, and the fall reaches 0 at an input of 1.
            if (input <= splitPoint) {
                // decelerating phase
                return decelerate.getInterpolation(input / splitPoint);
            } else {
                // accelerating phase
                return 1 - accelerate.getInterpolation((input - splitPoint) / (1f - splitPoint));
            }
        }
    }
}
