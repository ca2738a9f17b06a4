/*
 * Fills a temperature card. setTitle picks the title by method type alone, without reading the
 * date type. setInfo shows a high and low pair for Original and a single difference value for
 * AccuTemp.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.content.Context;
import androidx.core.util.Pair;
import android.util.AttributeSet;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.presentation.ui.util.MetricFormatter;
import us.tallerio.zus.history.tpms.presentation.ui.model.DateType;
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType;
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType;

public class TpmsTemperatureInfoLayout extends TpmsHistoryInfoLayout {

    public TpmsTemperatureInfoLayout(Context context) {
        super(context);
    }

    public TpmsTemperatureInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TpmsTemperatureInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(MethodType methodType, DateType dateType) {
        if (methodType == MethodType.AccuTemp) {
            setTitleWithIcon(getAccurateTextWithIcon(R.string.tpms_history_accutemp_temperature) ,R.drawable.icon_tpms_history_temp_trend);
        }else { // Original
            setTitleWithIcon(getString3(R.string.tpms_history_original_temperature) ,R.drawable.icon_tpms_history_temp_trend);
        }
    }

    @Override
    public void setInfo(MethodType methodType, float difference, WarningType differenceWarningType, float left, float right, Pair<WarningType, WarningType> warnings) {
        // Original passes right as the high value and left as the low value, each with its
        // matching member of warnings. So the order here is the reverse of the parameter order.
        if (MethodType.Original == methodType) {
            setHighLowText(MetricFormatter.formatTemperature(right), warnings.second.hasWarning()
                    , MetricFormatter.formatTemperature(left), warnings.first.hasWarning());
        }else { // MethodType.AccuTemp
            // AccuTemp shows the difference with the unit string and no arrow, flagged only by
            // differenceWarningType; warnings is not read in this branch.
            setPercentText(MetricFormatter.formatTemperature(difference)
                    , getUnit()
                    , -1 // 不显示箭头图标
                    , differenceWarningType.hasWarning());
            // AccuTemp then also calls showAccurateTempTextView, which the Original branch never
            // does.
            showAccurateTempTextView();
        }
    }

}
