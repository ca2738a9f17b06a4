/*
 * View whose background is a SwipeIndicatorDrawable that shows one of two icon-and-label pairs
 * depending on swipe progress. Callers must supply all four resources through spvFillResources
 * before spvProgress, which otherwise throws. spvProgress then resets the indicator at zero
 * progress, shows the active pair at a magnitude of 0.5 or more, and shows the normal pair in
 * between. calcType sorts a progress value into three bands separately from what is drawn.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class SwipePurposeView extends View {

    public static final int TYPE_MID = 1001;
    public static final int TYPE_FULL = 1002;
    public static final int TYPE_NONE = 1003;

    private static final float THRESHOLD_FULL = 0.5f;
    private static final float THRESHOLD_NONE = 0.25f;
    private SwipeIndicatorDrawable indicator;

    private int iconRes;
    private int labelRes;
    private int activeIconRes;
    private int activeLabelRes;

    public SwipePurposeView(Context context) {
        this(context, null);
    }

    public SwipePurposeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipePurposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        installIndicator();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwipePurposeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        installIndicator();
    }

    private void checkResources() {
        // A zero id counts as unset, so any resource left at 0 makes spvProgress throw.
        if (iconRes == 0 || labelRes == 0 || activeIconRes == 0 || activeLabelRes == 0) {
            throw new IllegalStateException("must call spvFillResources() before spvProgress()");
        }
    }

    private void applyProgress(float progress) {
        // The sign is ignored, so swipes in either direction map alike: -0.6 shows the active pair
        // and 0.3 the normal one.
        if (Math.abs(progress) == 0) {
            indicator.sadReset();
        } else if (Math.abs(progress) >= 0.5f) {
            indicator.sadUpdate(activeIconRes, activeLabelRes);
        } else {
            indicator.sadUpdate(iconRes, labelRes);
        }
    }

    private void installIndicator() {
        indicator = new SwipeIndicatorDrawable(getContext());
        setBackground(indicator);
    }

    public static int calcType(float progress) {
        float p = Math.abs(progress);
        // Bands: below 0.25 is TYPE_NONE, 0.25 up to 0.5 is TYPE_MID, 0.5 and above is TYPE_FULL;
        // so -0.3 gives TYPE_MID.
        if (p < THRESHOLD_NONE) {
            return TYPE_NONE;
        }
        if (p < THRESHOLD_FULL) {
            return TYPE_MID;
        }
        return TYPE_FULL;
    }

    public void spvFillResources(@DrawableRes int icon, @StringRes int label, @DrawableRes int activeIcon, @StringRes int activeLabel) {
        this.iconRes = icon;
        this.labelRes = label;
        this.activeIconRes = activeIcon;
        this.activeLabelRes = activeLabel;
    }

    public void spvGravity(int gravity) {
        indicator.sadGravity(gravity);
    }

    public void spvProgress(float progress) {
        checkResources();
        applyProgress(progress);
    }
}
