/*
 * Plugs into the skin-support library's view inflation. createView replaces three view types with
 * skinnable versions and returns null for every other name. wrapContext gives each inflated view a
 * context that carries its theme attribute and, when the platform calls for it, tint-aware
 * resources. Theming is applied first, and the tint wrapper goes on the outside.
 */
package us.tallerio.zus.skin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.core.view.ViewCompat;

import skin.support.app.SkinLayoutInflater;
import skin.support.app.SkinWrapper;
import skin.support.content.res.SkinCompatVectorResources;
import skin.support.utils.Slog;
import skin.support.widget.SkinCompatImageView;
import us.tallerio.zus.R;


public class SkinInflater implements SkinLayoutInflater, SkinWrapper {

    private static final String TAG = "SkinOther";

    public SkinInflater() {
        // Obtains the shared vector-resource instance, so it exists before this inflater creates
        // any views.
        SkinCompatVectorResources.getInstance();
    }

    /**
     * Walks up from the parent toward the activity's decor view. It reports detached only when
     * every ancestor is a View that is not attached to a window and the decor view is never
     * reached. A null parent or a non-activity context yields false.
     */
    private boolean isParentDetached(Context context, ViewParent parent) {
        if (parent == null) {
            return false;
        }
        if (context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            while (parent != null) {
                if (parent == decorView || !(parent instanceof View) || ViewCompat.isAttachedToWindow((View) parent)) {
                    return false;
                }
                parent = parent.getParent();
            }
            return true;
        }
        return false;
    }

    private static Context obtainThemeContext(Context context, AttributeSet attrs) {
        int themeId;
        // Reads the app-namespace theme attribute from the view's XML attributes. A value of 0
        // means none was set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.View, 0, 0);
        themeId = a.getResourceId(R.styleable.View_theme, 0);
        if (themeId != 0) {
            Slog.i(TAG, "app:theme is now deprecated. Please move to using android:theme instead.");
        }
        // Recycled before returning, because TypedArray instances are pooled by the framework.
        a.recycle();
        // A new wrapper is created only when a theme is set and the context is not already a
        // wrapper for that same theme id. This avoids stacking duplicate theme layers.
        return themeId != 0 && !(context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeId)
                ? new ContextThemeWrapper(context, themeId)
                : context;
    }

    @Override
    public View createView(@NonNull Context context, String name, AttributeSet attrs) {
        // A null or empty name yields null, meaning this inflater does not handle it.
        if (TextUtils.isEmpty(name)) return null;
        View view = null;
        switch (name) {
            // Only the bare tag matches, so a fully qualified LinearLayout name is not replaced.
            case "LinearLayout":
                view = new SkinDividerLinearLayout(context, attrs);
                break;
            case "androidx.appcompat.widget.AppCompatImageView":
                view = new SkinCompatImageView(context, attrs);
                break;
            case "androidx.recyclerview.widget.RecyclerView":
                view = new SkinRecyclerView(context, attrs);
                break;
            default:
                break;
        }
        return view;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Context wrapContext(Context context, View parent, AttributeSet attrs) {
        boolean useTintResources = VectorEnabledTintResources.shouldBeUsed();
        Context wrapContext = obtainThemeContext(context, attrs);
        // The tint wrapper wraps the themed context, so the resources it supplies see the view's
        // theme.
        return useTintResources ? TintContextWrapper.wrap(wrapContext) : wrapContext;
    }

}
