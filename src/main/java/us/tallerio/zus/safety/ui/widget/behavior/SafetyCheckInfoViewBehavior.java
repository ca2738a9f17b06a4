/*
 * Ties a SafetyCheckInfoView to an AppBarLayout: each time the bar's bottom edge moves, the title
 * is scaled by where that edge is now compared with its first seen position, the view is recentred
 * in the space above the edge, and its check time is faded by the gap between the two bottoms.
 */
package us.tallerio.zus.safety.ui.widget.behavior;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import us.tallerio.util.DisplayUtils;
import us.tallerio.zus.safety.ui.widget.SafetyCheckInfoView;

public class SafetyCheckInfoViewBehavior extends CoordinatorLayout.Behavior<SafetyCheckInfoView> {

    public static final float minTitleScale = 0.6f;
    private static final int checkTimeAlphaDistance = 60; // the distance when checkTime alpha from 1 to 0

    private static final int minTopMargin = DisplayUtils.dp2px(8f);

    /**
     * -1 means the bar's bottom has not been captured yet; the first callback stores it and skips
     * scaling.
     */
    private float initialBottom = -1f;

    public SafetyCheckInfoViewBehavior() {
    }

    public SafetyCheckInfoViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, SafetyCheckInfoView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, SafetyCheckInfoView child, View dependency) {
        if (initialBottom == -1f) {
            initialBottom = dependency.getBottom();
        } else {
            // Example: the first bottom was 600 and it is now 300, so the ratio is 0.5, which is
            // raised to the 0.6 floor.
            float percentage = dependency.getBottom() / initialBottom;
            child.setTitleInfoScale(percentage < minTitleScale ? minTitleScale : percentage);
        }

        // Integer halving centres the view above the edge. Example: bottom 300 and height 200 give
        // y 50; any result at or below 8dp is pinned to 8dp.
        int y = (dependency.getBottom() - child.getHeight()) / 2;
        child.setY(y <= minTopMargin ? minTopMargin : y);

        // getBottom() is the layout edge and ignores the setY above. A 30px gap gives alpha 0.5.
        child.setCheckTimeViewAlpha((dependency.getBottom() - child.getBottom()) / (float) checkTimeAlphaDistance);

        return true;
    }
}
