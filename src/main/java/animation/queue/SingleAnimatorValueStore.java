/*
 * Holds at most one pending animator: a new putin replaces the old one, so only the latest waiting
 * value plays.
 */
package animation.queue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @desc : 单值存储器
 */

public class SingleAnimatorValueStore implements AnimatorValueStore {
    private TargetValueAnimator value;

    @Override
    public void clear() {
        if (value != null) {
            value.clear();
        }
        value = null;
    }

    @Override
    public void putin(@NonNull TargetValueAnimator value) {
        this.value = value;
    }

    @Nullable
    @Override
    public TargetValueAnimator takeout() {
        // Hands the value over and empties the store, so a second call returns null.
        TargetValueAnimator animator = value;
        value = null;
        return animator;
    }
}
