// Stand-in for skin-support 4.0 (skin.support): drawables (vector ones included) through the
// loaded skin.
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public final class SkinCompatVectorResources {

    private static final SkinCompatVectorResources INSTANCE = new SkinCompatVectorResources();

    private SkinCompatVectorResources() {
    }

    public static SkinCompatVectorResources getInstance() {
        return INSTANCE;
    }

    public static Drawable getDrawableCompat(Context context, @DrawableRes int resId) {
        return SkinCompatResources.getDrawable(context, resId);
    }
}
