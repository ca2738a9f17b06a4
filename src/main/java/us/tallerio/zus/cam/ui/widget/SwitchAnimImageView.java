/*
 * Plays a pulsing image animation while a switch is in progress. startSwitch sets the switching
 * flag and starts one 700 ms pulse, and the pulse's end listener starts another while the flag is
 * still set. stopSwitch only clears the flag, so the running pulse finishes and no new one begins.
 * isReady reports whether the flag is clear.
 */
package us.tallerio.zus.cam.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SwitchAnimImageView extends AppCompatImageView {
    private boolean switching = false;

    public SwitchAnimImageView(Context context) {
        this(context, null);
    }

    public SwitchAnimImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void playSwitchAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // The alpha dips to 0.3 and both scales dip to 0.75, then all return to 1, running
        // together with ease-in-out timing.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this,
                "alpha", 1.0f, (float) 0.3, 1.0f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this,
                "scaleX", 1.0f, 0.75f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this,
                "scaleY", 1.0f, 0.75f, 1.0f);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(700);
        animatorSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Keeps repeating until stopSwitch() is called.
                if (!isReady()) {
                    // The clone carries this listener with it, so each repeated pulse checks the
                    // flag again when it ends.
                    animation.clone().start();
                }
            }
        });
        animatorSet.start();
    }

    public boolean isReady() {
        return !switching;
    }

    public void startSwitch() {
        switching = true;
        playSwitchAnimation();
    }

    public void stopSwitch() {
        switching = false;
    }

}
