/*
 * Image view for a tire icon that switches between unconnected, normal and warning artwork by
 * Status. The calibrating state reuses the unconnected icon.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.transition.TransitionImageView;

/**
 * View Controller for the tire icon.
 */
public class TireView4 extends TransitionImageView {

    public enum Status {
        UNCONNECTED,    // 未連線
        NORMAL,         // 正常儀表(outlook)、連線
        WARNING,        // 警示儀表(outlook)
        CALIBRATING
    }

    public TireView4(Context context) {
        super(context);
    }

    public TireView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TireView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Update tire UI according to status.
     */
    public void updateTireViewStatus(Status status) {
        // A null status shows the unconnected icon, and none of the later branches matches null.
        if (status == null) {
            setDrawableID(R.drawable.icon_tire_unconnected);
        }

        if (status == Status.UNCONNECTED) {
            setDrawableID(R.drawable.icon_tire_unconnected);
        } else if (status == Status.NORMAL) {
            // Only the normal state goes through setSkinDrawable, which pairs the icon with a
            // color resource; the other states set the drawable alone.
            setSkinDrawable(R.drawable.icon_tire_normal, R.color.active_text_or_icon);
        } else if (status == Status.WARNING) {
            setDrawableID(R.drawable.icon_tire_warning);
        } else if (status == Status.CALIBRATING) {
            setDrawableID(R.drawable.icon_tire_unconnected);
        }
    }
}
