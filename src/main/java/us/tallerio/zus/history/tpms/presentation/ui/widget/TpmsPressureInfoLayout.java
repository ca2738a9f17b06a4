/*
 * Fills a pressure card using helpers inherited from TpmsHistoryInfoLayout. setTitle picks the
 * title string by method type and, for Original, by daily versus monthly date type. setInfo shows
 * the difference as a percent line and the left and right values as a labelled pair. Each value in
 * the pair is flagged by its own member of warnings. Float.MAX_VALUE gets its own branch in both
 * formatPressureText and getArrowIcon.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import android.util.AttributeSet;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.presentation.ui.util.MetricFormatter;
import us.tallerio.zus.history.tpms.presentation.ui.util.SlowLeakDetector;
import us.tallerio.zus.history.tpms.presentation.ui.util.TpmsValueFormatter;
import us.tallerio.zus.history.tpms.presentation.ui.model.DateType;
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType;
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType;

public class TpmsPressureInfoLayout extends TpmsHistoryInfoLayout {

    public TpmsPressureInfoLayout(Context context) {
        super(context);
    }

    public TpmsPressureInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TpmsPressureInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(@NonNull MethodType methodType, @NonNull DateType dateType) {
        if (methodType == MethodType.AccuTemp) {
            setTitleWithIcon(getAccurateTextWithIcon(R.string.tpms_history_accutemp_pressure) ,R.drawable.icon_tpms_history_pressure_trend);
        }else { // Original
            if (dateType == DateType.DAILY){
                setTitleWithIcon(getString3(R.string.tpms_history_day_original_pressure) ,R.drawable.icon_tpms_history_pressure_trend);
            }else {
                setTitleWithIcon(getString3(R.string.tpms_history_month_original_pressure) ,R.drawable.icon_tpms_history_pressure_trend);
            }
        }
    }

    /**
     * warnings and both of its members must be non-null, since first and second are dereferenced
     * in either branch.
     */
    @Override
    public void setInfo(MethodType methodType, float difference, WarningType warningType, float left, float right, Pair<WarningType, WarningType> warnings) {
        // Only the AccuTemp branch uses this flag: it chooses the arrow and marks the percent text
        // as a warning.
        boolean isSlowLeaking = SlowLeakDetector.isSlowLeaking(difference);
        if (MethodType.Original == methodType) {
            // Original formats the difference with formatPercent, passes -1 so no arrow is drawn,
            // and never flags it as a warning.
            setPercentText(MetricFormatter.formatPercent(difference)
                    , getResources().getString(R.string.unit_percent)
                    , -1 // 不显示箭头图标
                    , false);
        }else { // MethodType.AccuTemp
            // AccuTemp formats with formatRange. For example, a positive difference judged slow
            // leaking gets the up warning arrow, and a negative one gets the down arrow.
            setPercentText(MetricFormatter.formatRange(difference)
                    , getResources().getString(R.string.unit_percent)
                    , getArrowIcon(difference, isSlowLeaking)
                    , isSlowLeaking);
        }

        // Original labels left as Highest and right as Lowest, and the Lowest label is formatted
        // with the current unit. In both branches warnings.first goes with left and
        // warnings.second with right.
        if (MethodType.Original == methodType) {
            setRangeText(
                    getString3(R.string.tpms_history_range_Highest)
                    , formatPressureText(left)
                    , warnings.first.hasWarning()
                    , getStringFormatted(R.string.tpms_history_range_Lowest, getUnit())
                    , formatPressureText(right)
                    , warnings.second.hasWarning());
        }else {
            // AccuTemp labels the same two values as trend start and trend end.
            setRangeText(
                    getString3(R.string.tpms_history_trend_start)
                    , formatPressureText(left)
                    , warnings.first.hasWarning()
                    , getString3(R.string.tpms_history_trend_end)
                    , formatPressureText(right)
                    , warnings.second.hasWarning());
        }
    }

    /**
     * Float.MAX_VALUE skips the unit formatter and goes through formatPercent. Any other value is
     * formatted with the current unit and then wrapped by getUnitText.
     */
    private String formatPressureText(float data) {
        if (Float.compare(data, Float.MAX_VALUE) == 0) {
            return MetricFormatter.formatPercent(data);
        }
        return getUnitText(TpmsValueFormatter.toStringWithUnit(data, getUnit()));
    }

    /**
     * Returns a drawable id, or -1 for no arrow. An arrow appears only when isWarning is true and
     * difference is nonzero and not Float.MAX_VALUE. For example, 2.5 with a warning gives the up
     * warning arrow, 2.5 without one gives -1, and NaN fails every comparison and gives -1.
     */
    private int getArrowIcon(float difference, boolean isWarning) {
        if (Float.compare(difference, Float.MAX_VALUE) == 0) {
            return -1; // 不显示箭头图标
        }else if (difference > 0F){
            return isWarning ? R.drawable.icon_tpms_history_arrow_up_warning : -1;
        }else if (difference < 0F){
            return isWarning ? R.drawable.icon_tpms_history_arrow_down_warning : -1;
        }else {
            return -1;
        }
    }
}
