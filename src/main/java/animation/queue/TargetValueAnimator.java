/*
 * Pairs a ValueAnimator with the value it should end on. start attaches one listener for both
 * event and update callbacks, and clear detaches all listeners so the animator no longer calls
 * back.
 */
package animation.queue;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * 目标值动画器
 */
public class TargetValueAnimator {
    private ValueAnimator animator;
    private Object targetValue;

    public TargetValueAnimator(@NonNull ValueAnimator animator, @NonNull Object targetValue) {
        this.animator = animator;
        this.targetValue = targetValue;
    }

    public void cancel() {
        animator.cancel();
        clear();
    }

    public void clear() {
        targetValue = null;
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
    }

    public Object getTargetValue() {
        return targetValue;
    }

    public void start(AnimatorEventListener listener) {
        animator.addListener(listener);
        animator.addUpdateListener(listener);
        animator.start();
    }

    public void updateValue(float value) {
        // Makes the run go from the given value to the target. The target must be a Float here, or
        // an Integer below, and must not have been cleared.
        animator.setFloatValues(value, (Float) targetValue);
    }

    public void updateValue(int value) {
        animator.setIntValues(value, (Integer) targetValue);
    }

    public void updateValue(Object value) {
        animator.setObjectValues(value, targetValue);
    }
}
