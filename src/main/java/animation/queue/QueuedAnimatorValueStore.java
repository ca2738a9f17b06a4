/*
 * First-in, first-out store: every putin is kept, and takeout returns the animators in arrival
 * order, or null once the queue is empty.
 */
package animation.queue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Queue;

/**
 * @desc : 队列存储器
 */

public class QueuedAnimatorValueStore implements AnimatorValueStore {
    private Queue<TargetValueAnimator> valueQueue = new LinkedList<>();

    @Override
    public void clear() {
        // Strips listeners and the target from each pending animator before dropping it.
        for (TargetValueAnimator animator : valueQueue) {
            animator.clear();
        }
        valueQueue.clear();
    }

    @Override
    public void putin(@NonNull TargetValueAnimator value) {
        valueQueue.offer(value);
    }

    @Nullable
    @Override
    public TargetValueAnimator takeout() {
        return valueQueue.poll();
    }
}
