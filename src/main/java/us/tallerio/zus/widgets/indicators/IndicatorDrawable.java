/*
 * An abstract animated Drawable. Subclasses draw through draw(Canvas, Paint) using a shared
 * anti-aliased fill paint in the skin color, and they supply their animators through
 * onCreateAnimators. The first start() creates the animators once, then each start attaches the
 * update listeners registered for them and starts them all. stop() ends the running ones and
 * strips their listeners. Bounds changes are copied into drawBounds for the size and center
 * helpers.
 */
package us.tallerio.zus.widgets.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.zus.R;

public abstract class IndicatorDrawable extends Drawable implements Animatable {

    /**
     * Keeps each animator's listener so it can be attached again on every start, because stop()
     * removes all update listeners.
     */
    private final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    private final Paint paint;
    /**
     * Null until the first start(), and it stays null if the subclass returns null.
     */
    private ArrayList<ValueAnimator> animators;
    /**
     * A separate flag makes onCreateAnimators run only once, even when it returns null.
     */
    private boolean animatorsCreated;
    private int alpha = 255;
    /**
     * Replaced by a new Rect on each setDrawBounds, so a Rect taken earlier from getDrawBounds
     * does not see later changes.
     */
    protected Rect drawBounds = new Rect();

    public IndicatorDrawable() {
        paint = new Paint();
        paint.setColor(SkinUtils.getColor(R.color.normal_text_or_icon));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.put(animator, listener);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public int centerX() {
        return drawBounds.centerX();
    }

    public int centerY() {
        return drawBounds.centerY();
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    private void ensureAnimators() {
        if (!animatorsCreated) {
            animators = onCreateAnimators();
            animatorsCreated = true;
        }
    }

    public float exactCenterX() {
        return drawBounds.exactCenterX();
    }

    public float exactCenterY() {
        return drawBounds.exactCenterY();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return paint.getColor();
    }

    public Rect getDrawBounds() {
        return drawBounds;
    }

    public int getHeight() {
        return drawBounds.height();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getWidth() {
        return drawBounds.width();
    }

    // Only the first animator is checked; all animators are started together.
    private boolean isAnyStarted() {
        // An empty list counts as not started.
        Iterator<ValueAnimator> iterator = animators.iterator();
        if (iterator.hasNext()) {
            return iterator.next().isStarted();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        // Reports false before the first start() and whenever the subclass supplied no animators.
        if (animators == null) return false;
        Iterator<ValueAnimator> iterator = animators.iterator();
        if (iterator.hasNext()) {
            return iterator.next().isRunning();
        }
        return false;
    }

    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps drawBounds in step with the bounds the host assigns.
        setDrawBounds(bounds);
    }
    /**
     * Called at most once, on the first start().
     */
    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    public void postInvalidate() {
        invalidateSelf();
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void reSet() {
    }

    @Override
    public void setAlpha(int alpha) {
        // The value is stored and returned by getAlpha but is not passed to the paint.
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        drawBounds = new Rect(left, top, right, bottom);
    }

    public void setDrawBounds(Rect bounds) {
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void setPointDistance(float distance) {
    }

    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            // The listener is attached before start() so that it receives the animator's first
            // frame.
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
    }

    // Animatable implement
    @Override
    public void start() {
        ensureAnimators();

        // Covers a subclass that returned null from onCreateAnimators.
        if (animators == null)
            return;
        // Guards against a second start adding the same listener twice.
        if (isAnyStarted())
            return;

        startAnimators();
        // Requests a redraw so the first animated frame gets drawn.
        invalidateSelf();
    }

    private void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null) {
                    if (animator.isStarted()) {
                        // Listeners are removed before end(), so the jump to the final value does
                        // not reach them. Animators that were never started are left as they are.
                        animator.removeAllUpdateListeners();
                        animator.end();
                    }
                }
            }
        }
    }

    @Override
    public void stop() {
        stopAnimators();
    }
}
