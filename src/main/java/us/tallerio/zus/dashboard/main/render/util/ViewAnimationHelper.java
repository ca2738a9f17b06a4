/*
 * Runs the dashboard's view animations, all built on one 300 ms step. There is a dim-and-restore
 * fade around a content swap, a centre-pivoted scale for a change of car size, an endless flash,
 * and fades that show or hide views. The car-size overload of animate picks between the fade and
 * the scale by comparing two CarScaleType values. In the swap animations the caller's
 * ChangeViewCallback fires at the midpoint or at the end. This is the moment to replace the view's
 * content.
 */
package us.tallerio.zus.dashboard.main.render.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import timber.log.Timber;

import us.tallerio.zus.dashboard.main.render.entity.CarScaleType;

public class ViewAnimationHelper {

    /**
     * Called once per swap animation, when the view should take its new content.
     */
    public interface ChangeViewCallback {
        void changeView();
    }

    private static final float REF_WIDTH_1 = 337;
    private static final float REF_WIDTH_2 = 437;

    private static final float REF_HEIGHT_1 = 674;
    private static final float REF_HEIGHT_2 = 872;

    /**
     * 437 / 337 gives a width factor of about 1.297, and 872 / 674 gives a height factor of about
     * 1.294.
     */
    private static final float LARGE_SCALE_X = REF_WIDTH_2 / REF_WIDTH_1;
    /**
     * These are the inverse ratios, about 0.771 wide and 0.773 high, so a shrink undoes an
     * enlarge.
     */
    private static final float SMALL_SCALE_X = REF_WIDTH_1 / REF_WIDTH_2;

    private static final float LARGE_SCALE_Y = REF_HEIGHT_2 / REF_HEIGHT_1;
    private static final float SMALL_SCALE_Y = REF_HEIGHT_1 / REF_HEIGHT_2;

    private static final int ANIMATION_DURATION_MS = 300;
    private static final float DIM_ALPHA = 0.3f;
    private static final float FULL_ALPHA = 1f;

    /**
     * Scales about the view's centre from the given factors to the target factors. It then calls
     * the callback when the scale ends, so the callback must not be null here. Because fillAfter
     * is false, the view returns to its laid-out size once the animation finishes.
     */
    private static void scaleView(@NonNull final View view,
                                  final ChangeViewCallback callback,
                                  float fromScaleX,
                                  float toScaleX,
                                  float fromScaleY,
                                  float toScaleY) {
        view.clearAnimation();

        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScaleX, toScaleX,
                fromScaleY, toScaleY,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(ANIMATION_DURATION_MS);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before the callback, so any new content appears at
                // normal size and not at the scaled size.
                view.clearAnimation();
                callback.changeView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * The view fades from full to 0.3 alpha in 300 ms, the callback swaps the content while it is
     * dim, and then it fades back to full. The second animator's 300 ms start delay makes the two
     * animators run one after the other, even though they are played together. A null callback is
     * allowed.
     */
    public static void animate(@NonNull final View view, final ChangeViewCallback callback) {
        view.clearAnimation();

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, "alpha", FULL_ALPHA, DIM_ALPHA);
        firstAnimator.setDuration(ANIMATION_DURATION_MS);
        firstAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Update events can report a fraction of 1 more than once, so this flag limits the
            // callback to a single call.
            boolean fired = false;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!fired && animation.getAnimatedFraction() >= 1f) {
                    fired = true;
                    if (callback != null) {
                        callback.changeView();
                    }
                }
            }
        });

        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, "alpha", DIM_ALPHA, FULL_ALPHA);
        secondAnimator.setDuration(ANIMATION_DURATION_MS);
        secondAnimator.setStartDelay(ANIMATION_DURATION_MS);

        animatorSet.playTogether(firstAnimator, secondAnimator);
        // This interpolator is set on the set, so it applies to both fades.
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.start();
    }

    /**
     * Blinks between full and 0.2 alpha, with 400 ms per half cycle, after an initial 300 ms
     * offset. It repeats without end, so it stops only when the view's animation is cleared or
     * replaced.
     */
    public static void animateFlash(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setStartOffset(300);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(alphaAnimation);
    }

    /**
     * Fades each view out to INVISIBLE at once. An empty array does nothing.
     */
    public static void animateHideViews(@NonNull View... views) {
        if (views.length == 0) {
            return;
        }

        for (View view : views) {
            fadeView(view, FULL_ALPHA, 0f, View.INVISIBLE, 0);
        }
    }

    public static void animateHideWithouotDelay(@NonNull View view) {
        fadeView(view, FULL_ALPHA, 0f, View.INVISIBLE, 0);
    }

    /**
     * Fades each view in to VISIBLE after a 300 ms offset, where the hide fades start at once.
     */
    public static void animateShowViews(@NonNull View... views) {
        if (views.length == 0) {
            return;
        }

        for (View view : views) {
            fadeView(view, 0f, 1f, View.VISIBLE, ANIMATION_DURATION_MS);
        }

    }

    public static void animateShowWithoutDelay(@NonNull View view) {
        fadeView(view, 0f, 1f, View.VISIBLE, 0);
    }

    /**
     * Fades one view and sets the target visibility at both the start and the end of the fade. A
     * view that already has the target visibility is left alone, so a repeated show or hide does
     * not restart the fade.
     */
    private static void fadeView(@NonNull final View view,
                                 float fromAlpha,
                                 float toAlpha,
                                 final int visibility,
                                 int offset) {
        if (view.getVisibility() == visibility) return;

        view.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(ANIMATION_DURATION_MS);
        alphaAnimation.setStartOffset(offset);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Timber.i("start  %s", view.toString());
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Timber.i("end  %s", view.toString());
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Timber.i("repeat  %s", view.toString());
            }
        });
        view.startAnimation(alphaAnimation);
    }

    /**
     * Chooses the animation for a change between car sizes. For example, NORMAL to LARGE scales
     * from 1 to about 1.297 by 1.294, and LARGE to NORMAL scales to about 0.771 by 0.773. With the
     * same type on both sides, only the fade-and-swap runs.
     */
    public static void animate(@NonNull View view, ChangeViewCallback callback,
                               CarScaleType originalType,
                               CarScaleType newType) {
        if (originalType == newType) {
            animate(view, callback);
        } else {
            if (newType.shouldScale()) {
                scaleView(view, callback, 1, LARGE_SCALE_X, 1, LARGE_SCALE_Y);
            } else {
                scaleView(view, callback, 1, SMALL_SCALE_X, 1, SMALL_SCALE_Y);
            }
        }
    }
}
