package animation.queue;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * @desc : 动画事件监听器
 */
public interface AnimatorEventListener extends Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener{
}
