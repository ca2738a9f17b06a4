/*
 * An image view that adds no behaviour to TransitionImageView. Each of its three constructors
 * passes its arguments straight through, so it can be created from code or from XML, with or
 * without a default style.
 */
package us.tallerio.zus.dashboard.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import us.tallerio.zus.widgets.transition.TransitionImageView;

public class CarFrameView extends TransitionImageView {
    public CarFrameView(Context context) {
        super(context);
    }

    public CarFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
