/*
 * Animates one Android view in and out. Hiding fades the view to transparent and, for every
 * direction except alpha, slides it one full width or height toward that direction; showing plays
 * the reverse. Visibility is tracked in the shown flag, which reads the view's visibility once at
 * construction and then changes only through this class. The alwaysShown flag blocks hiding and
 * alwaysHidden blocks showing, and setting either one clears the other. Each animation set keeps
 * its final frame, and a set still running is cleared before the next one starts.
 */
package us.tallerio.zus.cam.ui.widget.floatview;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.Objects;

public class FloatViewItem implements FloatView, Animation.AnimationListener {

    private boolean alwaysShown = false;
    private boolean alwaysHidden = false;
    private boolean animating = false;
    /**
     * Logical state, which can differ from the view's real visibility because fill-after
     * animations never change that visibility.
     */
    private boolean shown;

    private static final int ANIMATION_DURATION_MS = 500;

    private String direction;
    private View attachedView;

    FloatViewItem(String direction, View attachedView) {
        this.direction = direction;
        this.attachedView = attachedView;
        // Only the starting visibility is read here; later visibility changes made elsewhere are
        // not seen.
        shown = attachedView.getVisibility() == View.VISIBLE;
    }

    private void checkAttached() {
        Objects.requireNonNull(attachedView, "attachedView can no be null");
    }

    private void hideAnimated() {
        // Hiding an already hidden view does nothing, and alwaysShown pins the view on screen.
        if (!shown || alwaysShown) {
            return;
        }

        // The flag flips before the animation starts, so a second hide during the 500 ms run
        // returns at the guard.
        shown = false;
        Animation alphaAnim = alphaAnimation(1f, 0f);
        Animation translateAnim = null;

        switch (direction) {
            case FloatDirection.UP:
                // Deltas are fractions of the view's own size, so toYDelta -1 ends the view one
                // full height above its place.
                translateAnim = translateAnimation(0, 0, 0, -1f);
                break;
            case FloatDirection.DOWN:
                translateAnim = translateAnimation(0, 0, 0, 1f);
                break;
            case FloatDirection.LEFT:
                translateAnim = translateAnimation(0, -1f, 0, 0);
                break;
            case FloatDirection.RIGHT:
                translateAnim = translateAnimation(0, 1f, 0, 0);
                break;
            // Alpha-only: fade with no slide, so translateAnim stays null.
            case FloatDirection.ALPHA:
                break;
            default:
                // up
                translateAnim = translateAnimation(0, 0, 0, -1f);
        }

        if (translateAnim != null) {
            playAnimations(alphaAnim, translateAnim);
        } else {
            playAnimations(alphaAnim);
        }
    }

    private void showAnimated() {
        if (shown || alwaysHidden) {
            return;
        }

        shown = true;
        Animation alphaAnim = alphaAnimation(0f, 1f);
        Animation translateAnim = null;

        switch (direction) {
            case FloatDirection.UP:
                // Starts one height above and slides down into place, the reverse of the UP hide.
                translateAnim = translateAnimation(0, 0, -1f, 0);
                break;
            case FloatDirection.DOWN:
                translateAnim = translateAnimation(0, 0, 1f, 0);
                break;
            case FloatDirection.LEFT:
                translateAnim = translateAnimation(-1f, 0, 0, 0);
                break;
            case FloatDirection.RIGHT:
                translateAnim = translateAnimation(1f, 0, 0, 0);
                break;
            case FloatDirection.ALPHA:
                break;
            default:
                // up
                translateAnim = translateAnimation(0, 0, -1f, 0);
        }

        if (translateAnim != null) {
            playAnimations(alphaAnim, translateAnim);
        } else {
            playAnimations(alphaAnim);
        }
    }

    /**
     * Merges the given animations into one set with a shared 500 ms decelerating timeline;
     * fillAfter keeps the last frame, so a hidden view stays transparent and offset.
     */
    private void playAnimations(Animation... animation) {

        // The animating flag comes from this listener's start and end callbacks.
        if (animating) {
            attachedView.clearAnimation();
        }

        AnimationSet animationSet = new AnimationSet(true);
        for (Animation anim : animation) {
            animationSet.addAnimation(anim);
        }
        animationSet.setDuration(ANIMATION_DURATION_MS);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setAnimationListener(this);
        animationSet.setFillAfter(true);

        attachedView.startAnimation(animationSet);
    }

    private Animation alphaAnimation(float fromAlpha, float toAlpha) {
        return new AlphaAnimation(fromAlpha, toAlpha);
    }

    /**
     * RELATIVE_TO_SELF on every axis makes 1f mean one full width for X and one full height for Y.
     */
    private Animation translateAnimation(float fromXDelta, float toXDelta,
                                         float fromYDelta, float toYDelta) {
        return new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, fromXDelta, TranslateAnimation.RELATIVE_TO_SELF, toXDelta,
                TranslateAnimation.RELATIVE_TO_SELF, fromYDelta, TranslateAnimation.RELATIVE_TO_SELF, toYDelta);
    }

    @Override
    public View getAttachedView() {
        return attachedView;
    }

    @Override
    public String getDirection() {
        return direction;
    }

    @Override
    public void hide() {
        // requireNonNull throws NullPointerException before any state changes.
        checkAttached();
        hideAnimated();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The start and end callbacks bracket each running set and give playAnimations its
        // animating flag.
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void show() {
        checkAttached();
        showAnimated();
    }

    @Override
    public void toggleAlwaysHide(boolean toggleAlwaysHide) {
        // Passing the current value does nothing, so no animation replays.
        if (alwaysHidden == toggleAlwaysHide) {
            return;
        }

        alwaysHidden = toggleAlwaysHide;
        // Clearing alwaysShown before hideAnimated lets the hide pass its guard. Turning
        // always-hide off does not re-show the view; a later show() does.
        alwaysShown = false;
        if (toggleAlwaysHide) hideAnimated();
    }

    @Override
    public void toggleAlwaysShow(boolean toggleAlwaysShow) {
        if (alwaysShown == toggleAlwaysShow) {
            return;
        }

        alwaysShown = toggleAlwaysShow;
        alwaysHidden = false;

        // alwaysHidden was just cleared, so showAnimated's guard passes. Turning always-show off
        // hides the view at once.
        if (toggleAlwaysShow) {
            showAnimated();
        } else {
            hideAnimated();
        }
    }

    @Override
    public void toggleShown(boolean toggleShown) {
        // Sets the flag with no animation, so later show and hide calls decide from this value
        // whatever the view currently looks like.
        shown = toggleShown;
    }
}
