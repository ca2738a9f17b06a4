// Stand-in for skin-support 4.0 (skin.support): a hook that may build the view for a layout tag
// (null leaves the tag to the next hook), called by SkinAppCompatDelegateImpl.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public interface SkinLayoutInflater {

    View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs);
}
