// Stand-in for skin-support 4.0 (skin.support, its AppCompat delegate): an activity's AppCompat
// delegate whose layout inflation runs the SkinCompatManager hooks, then builds SkinCompat widgets
// for the plain tags, so inflated views follow the loaded skin; the window background the theme
// names follows it too.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;
import skin.support.app.SkinLayoutInflater;
import skin.support.app.SkinWrapper;
import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatAutoCompleteTextView;
import skin.support.widget.SkinCompatButton;
import skin.support.widget.SkinCompatCardView;
import skin.support.widget.SkinCompatCheckBox;
import skin.support.widget.SkinCompatEditText;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSpinner;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.SkinCompatToolbar;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {

    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
    }

    /** One delegate per activity, made on the first call. */
    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        synchronized (DELEGATES) {
            AppCompatDelegate delegate = DELEGATES.get(activity);
            if (delegate == null) {
                delegate = new SkinAppCompatDelegateImpl(activity, callback);
                DELEGATES.put(activity, delegate);
            }
            return delegate;
        }
    }

    /** The theme's window background, through the loaded skin (a user colour or the skin's form). */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Context context = mWindow.getContext();
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        int id = SkinCompatHelper.checkResourceId(a.getResourceId(0, SkinCompatHelper.INVALID_ID));
        a.recycle();
        if (id != SkinCompatHelper.INVALID_ID) {
            mWindow.setBackgroundDrawable(SkinCompatResources.getDrawable(context, id));
        }
    }

    @Override
    public View createView(View parent, String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (manager != null) {
            for (SkinWrapper wrapper : manager.getWrappers()) {
                context = wrapper.wrapContext(context, parent, attrs);
            }
            for (SkinLayoutInflater inflater : manager.getInflaters()) {
                View view = inflater.createView(context, name, attrs);
                if (view != null) {
                    return view;
                }
            }
        }
        View view = createSkinView(name, context, attrs);
        return view != null ? view : super.createView(parent, name, context, attrs);
    }

    private static View createSkinView(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "TextView":
                return new SkinCompatTextView(context, attrs);
            case "Button":
                return new SkinCompatButton(context, attrs);
            case "EditText":
                return new SkinCompatEditText(context, attrs);
            case "AutoCompleteTextView":
                return new SkinCompatAutoCompleteTextView(context, attrs);
            case "CheckBox":
                return new SkinCompatCheckBox(context, attrs);
            case "ImageView":
                return new SkinCompatImageView(context, attrs);
            case "ImageButton":
                return new SkinCompatImageButton(context, attrs);
            case "Spinner":
                return new SkinCompatSpinner(context, attrs);
            case "LinearLayout":
                return new SkinCompatLinearLayout(context, attrs);
            case "RelativeLayout":
                return new SkinCompatRelativeLayout(context, attrs);
            case "androidx.constraintlayout.widget.ConstraintLayout":
                return new SkinCompatConstraintLayout(context, attrs);
            case "androidx.appcompat.widget.Toolbar":
                return new SkinCompatToolbar(context, attrs);
            case "androidx.cardview.widget.CardView":
                return new SkinCompatCardView(context, attrs);
            default:
                return null;
        }
    }
}
