/*
 * Keeps a view straddling the bottom edge of an AppBarLayout sibling. Whenever the bar moves or
 * resizes, the child's top is reset so its vertical centre sits on the bar's bottom.
 */
package us.tallerio.zus.safety.ui.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScanButtonBehavior extends CoordinatorLayout.Behavior<View> {

    public ScanButtonBehavior() {
        super();
    }

    public ScanButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any AppBarLayout sibling counts as a dependency, and other views are ignored.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // For example, a bar bottom of 600 px and a child height of 120 px give y = 540. Integer
        // division drops the half pixel for odd heights.
        child.setY(dependency.getBottom() - child.getHeight() / 2);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
