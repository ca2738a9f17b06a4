// Stand-in for skin-support 4.0 (skin.support): a hook that wraps the context each inflated view
// is built with, called by SkinAppCompatDelegateImpl.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinWrapper {

    Context wrapContext(Context context, View parent, AttributeSet attrs);
}
