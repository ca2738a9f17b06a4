package animation.queue;

/**
 * @desc : 动画继续条件判断器
 */
public interface AnimationContinueChecker {

    /**
     * 是否应该继续执行动画
     */
    boolean shouldAnimationContinue();

}
