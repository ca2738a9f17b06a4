/*
 * Shows a voltage change as its magnitude, with an icon above it: none for zero, the warning icon
 * when warning, otherwise an up or down icon by sign.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

import android.content.Context;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import android.util.AttributeSet;

import us.tallerio.zus.R;

public class VoltageTrendInfoLayout extends VoltageInfoLayout {
    public VoltageTrendInfoLayout(Context context) {
        super(context);
    }

    public VoltageTrendInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoltageTrendInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setInfo(@NonNull float value, boolean showWarning) {
        showInfo(formatValue(value), showWarning, getTrendIconRes(value, showWarning));
    }


    /**
     * Private, so it does not replace the parent's formatValue; it drops the sign because the icon
     * shows the direction, so -0.3 shows "0.3".
     */
    private String formatValue(float value) {
        return Float.toString(Math.abs(value));
    }

    @DrawableRes
    private int getTrendIconRes(float voltageTrend, boolean showWarning) {
        // Float.compare treats -0.0 as different from 0, so only positive zero shows no icon.
        if (Float.compare(voltageTrend, 0) == 0) {
            return -1;
        }
        if (showWarning) {
            return R.drawable.icon_voltage_trend_warning;
        }

        return voltageTrend > 0 ? R.drawable.icon_voltage_trend_good_up : R.drawable.icon_voltage_trend_good_down;
    }
}
