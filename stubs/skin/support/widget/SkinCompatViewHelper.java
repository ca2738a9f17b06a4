// Stand-in for skin-support 4.0 (skin.support): remembers the resources a SkinCompat widget's
// layout attributes name (background, text colours, compound drawables, image, card colour, a
// toolbar's title colour and the control colour that tints its navigation icon), the text colour
// its text appearance takes from the theme when the layout names none, and a background code sets
// by resource, and sets again those the loaded skin (or a user colour) gives another value.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import java.util.Arrays;

import skin.support.content.res.SkinCompatResources;
import skin.support.content.res.SkinCompatUserThemeManager;
import skin.support.content.res.SkinCompatVectorResources;
import skin.support.utils.SkinPreference;

public final class SkinCompatViewHelper extends SkinCompatHelper {

    private static final int[] ATTRS = sorted(android.R.attr.background, android.R.attr.textColor,
            android.R.attr.textColorHint, android.R.attr.src, android.R.attr.drawableLeft,
            android.R.attr.drawableTop, android.R.attr.drawableRight, android.R.attr.drawableBottom,
            androidx.appcompat.R.attr.srcCompat, androidx.cardview.R.attr.cardBackgroundColor,
            android.R.attr.textAppearance, androidx.appcompat.R.attr.titleTextColor,
            androidx.appcompat.R.attr.colorControlNormal);

    private final View view;
    private final int[] ids = new int[ATTRS.length];
    private final boolean[] applied = new boolean[ATTRS.length];

    private static int[] sorted(int... attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    private SkinCompatViewHelper(View view) {
        this.view = view;
    }

    /** Reads the view's attributes, and skins it at once when a skin or user colours are set. */
    public static SkinCompatViewHelper load(View view, AttributeSet attrs, int defStyleAttr) {
        SkinCompatViewHelper helper = new SkinCompatViewHelper(view);
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        int appearance;
        try {
            for (int i = 0; i < ATTRS.length; i++) {
                helper.ids[i] = checkResourceId(a.getResourceId(i, INVALID_ID));
            }
            appearance = a.getResourceId(Arrays.binarySearch(ATTRS, android.R.attr.textAppearance), INVALID_ID);
        } finally {
            a.recycle();
        }
        int textColor = Arrays.binarySearch(ATTRS, android.R.attr.textColor);
        if (helper.ids[textColor] == INVALID_ID && appearance != INVALID_ID) {
            a = view.getContext().obtainStyledAttributes(appearance, new int[] {android.R.attr.textColor});
            helper.ids[textColor] = checkResourceId(a.getResourceId(0, INVALID_ID));
            a.recycle();
        }
        SkinPreference preference = SkinPreference.getInstance();
        if (preference != null && (!preference.getSkinName().isEmpty() || !preference.getUserTheme().isEmpty())) {
            helper.applySkin();
        }
        return helper;
    }

    private int id(int attr) {
        return ids[Arrays.binarySearch(ATTRS, attr)];
    }

    /** Whether the skin gives the attribute's resource another value, or did so before. */
    private boolean skinned(int attr) {
        int i = Arrays.binarySearch(ATTRS, attr);
        if (ids[i] == INVALID_ID) {
            return false;
        }
        boolean now = SkinCompatUserThemeManager.get().getColorState(ids[i]) != null
                || SkinCompatResources.getInstance().getTargetResId(view.getContext(), ids[i]) != ids[i];
        boolean result = now || applied[i];
        applied[i] |= now;
        return result;
    }

    private Drawable drawable(int attr) {
        return SkinCompatVectorResources.getDrawableCompat(view.getContext(), id(attr));
    }

    /** Code set the background by resource: it follows the skin as a layout's does. */
    public void onSetBackgroundResource(int resId) {
        ids[Arrays.binarySearch(ATTRS, android.R.attr.background)] = checkResourceId(resId);
        applyBackground();
    }

    /** A toolbar's navigation icon, tinted with the theme's control colour, takes the skin's form of it. */
    public void onSetNavigationIcon(Drawable icon) {
        if (icon != null && skinned(androidx.appcompat.R.attr.colorControlNormal)) {
            icon.mutate().setColorFilter(new PorterDuffColorFilter(SkinCompatResources.getColor(view.getContext(),
                    id(androidx.appcompat.R.attr.colorControlNormal)), PorterDuff.Mode.SRC_IN));
        }
    }

    private void applyBackground() {
        if (skinned(android.R.attr.background)) {
            int left = view.getPaddingLeft(), top = view.getPaddingTop();
            int right = view.getPaddingRight(), bottom = view.getPaddingBottom();
            view.setBackground(drawable(android.R.attr.background));
            view.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void applySkin() {
        Context context = view.getContext();
        applyBackground();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (skinned(android.R.attr.textColor)) {
                text.setTextColor(SkinCompatResources.getColorStateList(context, id(android.R.attr.textColor)));
            }
            if (skinned(android.R.attr.textColorHint)) {
                text.setHintTextColor(SkinCompatResources.getColorStateList(context, id(android.R.attr.textColorHint)));
            }
            boolean left = skinned(android.R.attr.drawableLeft), top = skinned(android.R.attr.drawableTop);
            boolean right = skinned(android.R.attr.drawableRight), bottom = skinned(android.R.attr.drawableBottom);
            if (left || top || right || bottom) {
                Drawable[] current = text.getCompoundDrawables();
                text.setCompoundDrawablesWithIntrinsicBounds(
                        left ? drawable(android.R.attr.drawableLeft) : current[0],
                        top ? drawable(android.R.attr.drawableTop) : current[1],
                        right ? drawable(android.R.attr.drawableRight) : current[2],
                        bottom ? drawable(android.R.attr.drawableBottom) : current[3]);
            }
        }
        if (view instanceof ImageView) {
            if (skinned(androidx.appcompat.R.attr.srcCompat)) {
                ((ImageView) view).setImageDrawable(drawable(androidx.appcompat.R.attr.srcCompat));
            } else if (skinned(android.R.attr.src)) {
                ((ImageView) view).setImageDrawable(drawable(android.R.attr.src));
            }
        }
        if (view instanceof Toolbar && skinned(androidx.appcompat.R.attr.titleTextColor)) {
            ((Toolbar) view).setTitleTextColor(
                    SkinCompatResources.getColorStateList(context, id(androidx.appcompat.R.attr.titleTextColor)));
        }
        if (view instanceof CardView && skinned(androidx.cardview.R.attr.cardBackgroundColor)) {
            ((CardView) view).setCardBackgroundColor(
                    SkinCompatResources.getColorStateList(context, id(androidx.cardview.R.attr.cardBackgroundColor)));
        }
    }
}
