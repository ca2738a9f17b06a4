/*
 * Holds animators waiting to play; takeout returns null when none is waiting.
 */
package animation.queue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AnimatorValueStore {
    void putin(@NonNull TargetValueAnimator value);

    @Nullable
    TargetValueAnimator takeout();

    void clear();
}
