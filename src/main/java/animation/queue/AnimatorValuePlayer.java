/*
 * Plays TargetValueAnimator items one after another, pulling each from an AnimatorValueStore. play
 * puts a value in the store but starts playback only when nothing is animating; otherwise
 * onAnimationEnd clears the finished animator and takes the next one. The animating flag goes up
 * in onAnimationStart and goes down on cancel, or when an end finds the store empty. On every
 * frame the optional continue checker may stop playback, which also empties the store.
 */
package animation.queue;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * @desc : 取值动画播放器
 * 若播放器无动画，则播放器开始播放
 */
public class AnimatorValuePlayer implements AnimatorEventListener {
    private AnimatorValueStore valueStore;
    private TargetValueAnimator currentValue;
    private AnimatorValueSetListener valueSetter;
    private AnimationContinueChecker continueChecker;
    /**
     * True from an animator's start callback until it is cancelled, or until it ends with nothing
     * left to play; play checks it to decide whether to start at once.
     */
    private boolean animating;

    public AnimatorValuePlayer(AnimatorValueStore valueStore) {
        this.valueStore = valueStore;
    }

    /**
     * 取消动画
     */
    private boolean cancelCurrent() {
        if (currentValue == null) {
            return false;
        }
        currentValue.cancel();
        return true;
    }

    private boolean clearCurrent() {
        if (currentValue == null) {
            return false;
        }
        currentValue.clear();
        return true;
    }

    /**
     * 开始下组动画
     */
    private boolean startNextValue() {
        currentValue = valueStore.takeout();
        if (currentValue == null) {
            return false;
        }
        // The listener receives the animator before start is called, so any values it sets on the
        // animator apply to this run.
        if (valueSetter != null) {
            valueSetter.onAnimatorValueSet(currentValue);
        }
        currentValue.start(this);
        return true;
    }

    /**
     * 取消播放
     */
    public void cancel() {
        // The store is emptied first, so if cancelling the current animator reports an end,
        // onAnimationEnd finds nothing to start next.
        valueStore.clear();
        cancelCurrent();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        clearCurrent();
        if (startNextValue()) {
            return;
        }
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (continueChecker == null) {
            return;
        }
        // 播放条件满足，不取消自身
        if (continueChecker.shouldAnimationContinue()) {
            return;
        }
        // 播放条件不满足，或者不再关注当前播放，则取消自身
        cancel();
    }

    /**
     * 添加需要播放的动画
     *
     * @param value 动画
     */
    public void play(TargetValueAnimator value) {
        valueStore.putin(value);
        if (!animating) {
            // 先添加值，再开始新的动画
            startNextValue();
        }
    }

    public void setAnimatorValueSetter(AnimatorValueSetListener valueSetter) {
        this.valueSetter = valueSetter;
    }

    /**
     * 设置动画的继续条件判断器
     *
     * @param continueChecker 继续条件判断器
     */
    public void setContinueChecker(AnimationContinueChecker continueChecker) {
        this.continueChecker = continueChecker;
    }
}
