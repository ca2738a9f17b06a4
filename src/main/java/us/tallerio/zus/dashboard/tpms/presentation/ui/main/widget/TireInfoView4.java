package us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import app.tire.TireInfoItem;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireStatusMapper;

/**
 * View for TPMS data, one view for one wheel.
 */
public class TireInfoView4 extends TireAttrLayout {

    public TireInfoView4(Context context) {
        super(context);
        applyStyledAttributes(context, null, 0);
    }

    public TireInfoView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyledAttributes(context, attrs, 0);
    }

    public TireInfoView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyledAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Reads index 0 of the TireInfoView4 styleable. When the attribute is absent, the value is
     * false, which means right side.
     */
    private void applyStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        boolean leftSide = true;

        TypedArray styledAttrs = null;
        // Initialize with styled attributes.
        try {
            styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TireInfoView4);
            leftSide = styledAttrs.getBoolean(0, false);
        } finally {
            // The array is recycled even if reading it throws. In that case setLeftSide is never
            // reached.
            if (styledAttrs != null) styledAttrs.recycle();
        }

        // Now update variables with the retrieved values
        setLeftSide(leftSide);
    }

    private int gravityFor(boolean leftSide) {
        return leftSide ? Gravity.START : Gravity.END;
    }

    /**
     * Set data(temperature / pressure / Background) to {@link TireInfoView4}.
     *
     * @param showWarningBg shows the background for the tire's warnings if true and the tire has changed.
     * @param isConnected   will result TireAttrBg be 'UNCONNECTED' if this is true and no warning background is shown.
     */
    public void setData(TireInfoItem item, boolean showWarningBg, boolean isConnected) {
        // The warning background is shown only when the tire has changed and the caller asks for
        // it. Otherwise the view falls back to the grey default.
        boolean warning = item.isTireChanged() && showWarningBg;
        setTIVTemperatureAndPressure(item.getTemperature(), item.getTemperatureUnit(), item.isHighlightTemp(),
                item.getPressure(), item.getPressureUnit(), item.isHighlightPressure(),
                warning, !isConnected);

        // set drawable red 、green、grey
        if (warning) {
            setTIVBackground(TireStatusMapper.getTireAttrBgViewStatus(item.getWarnings()));
        } else {
            // The negation gives NO_DEVICE when disconnected and UNCONNECTED when connected. Both
            // are grey.
            setTIVBackground(TireStatusMapper.getDefaultTireAttrBgViewStatus(!isConnected));
        }
    }

    public void setDisconnectedState() {
        setTIVBackground(TireAttrBgView.Status.UNCONNECTED);
    }

    @Override
    public void setLeftSide(boolean isTIVOnLeftSide) {
        super.setLeftSide(isTIVOnLeftSide);
    }

    public void setTIVBackground(TireAttrBgView.Status status) {
        setTireAttrBgViewStatus(status);
    }
}
