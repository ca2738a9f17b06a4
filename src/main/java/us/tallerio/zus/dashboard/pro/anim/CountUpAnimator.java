/*
 * Animates a TextView counting up from 0 to a given amount over 800 ms by writing the text from
 * inside a custom evaluator, then cancels the animator one second later if it is still running.
 */
package us.tallerio.zus.dashboard.pro.anim;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

public class CountUpAnimator {

    private static void cancelAnimator(ValueAnimator animator) {
        if (animator.isRunning()) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    class CountEvaluator implements TypeEvaluator {
        private float value = 0f;

        CountEvaluator(float amount) {
            this.value = amount;
        }

        /**
         * The view arrives as the end-value argument; each frame writes amount times fraction as a
         * whole number, e.g. amount 250 at fraction 0.5 shows "125".
         */
        @Override
        public Object evaluate(float fraction, Object startValue, Object endvValue) {
            ((TextView) endvValue).setText(new DecimalFormat("#0").format(value * fraction));
            return startValue;
        }
    }

    public void addTextViewAddAnim(TextView view, float amount) {

        ValueAnimator animator = ValueAnimator.ofObject(new CountEvaluator
                (amount), view);
        animator.setDuration(800);
        animator.start();
        view.postDelayed(() -> cancelAnimator(animator), 1000);

    }
}
