/*
 * Image view that shows a green, red or grey background piece for one wheel's data, choosing the
 * left or right variant by side. A Status is turned into a drawable resource and handed to the
 * transition image view. Every warning status shares red, while NO_DEVICE and UNCONNECTED share
 * grey.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.transition.TransitionImageView;

/**
 * View Controller for the green / red / grey Background around the TPMS data.
 */
public class TireAttrBgView extends TransitionImageView {

    public enum Status {
        NO_DEVICE,
        UNCONNECTED,
        NORMAL,
        WARNING_LOW,
        WARNING_HOLY_LOW,
        WARNING_HIGH,
        WARNING_HOLY_HIGH
    }

    public TireAttrBgView(Context context) {
        super(context);
        init();
    }

    public TireAttrBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TireAttrBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
    }

    /**
     * Defaults to the left variants until setLeftSide is called.
     */
    private boolean leftSide = true;

    public void setLeftSide(boolean leftSide) {
        this.leftSide = leftSide;
        // Changing side resets the background to the grey no-device state, so any status shown
        // before is lost and must be set again.
        updateTireStatus(Status.NO_DEVICE);
    }

    public void updateTireStatus(Status status) {
        setDrawableID(selectDrawableRes(status));
    }

    @DrawableRes
    private int selectDrawableRes(Status status) {
        switch (status) {
            case NORMAL:
                return leftSide ? R.drawable.stsm_green_left : R.drawable.stsm_green_right;
            case WARNING_LOW:
            case WARNING_HOLY_LOW:
            case WARNING_HIGH:
            case WARNING_HOLY_HIGH:
                return leftSide ? R.drawable.stsm_red_left : R.drawable.stsm_red_right;
            case NO_DEVICE:
            case UNCONNECTED:
            default:
                return leftSide ? R.drawable.stsm_grey_left : R.drawable.stsm_grey_right;
        }
    }
}
