package animation.queue;

/**
 * @desc : 动画值设置监听器
 */
public interface AnimatorValueSetListener {
    /**
     * 当动画值被动画播放器设置后调用
     *
     * @param animator 动画
     */
    void onAnimatorValueSet(TargetValueAnimator animator);
}
