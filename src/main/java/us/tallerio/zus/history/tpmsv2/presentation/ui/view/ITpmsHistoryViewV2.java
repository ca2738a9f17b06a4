/*
 * Screen callbacks for the tire history view: callers use them to switch between daily and period
 * charts and change the method type. They also toggle a loading indicator, show a tire's online
 * state and report pressure and temperature statistics with their warning types.
 */
package us.tallerio.zus.history.tpmsv2.presentation.ui.view;

import kotlin.Pair;

import us.tallerio.base.view.BaseActivityView;
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType;
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType;

import app.tpms4.TireStatus;

public interface ITpmsHistoryViewV2 extends BaseActivityView {

    void showTireStatus(int pos, boolean isTireOnline);

    void showLastStatus(String status, boolean isOnlineStatus);

    void changeMethodType(MethodType methodType);

    void showDailyChart(TireStatus tireStatus);

    void showPeriodChart(TireStatus tireStatus);

    void showLoading();

    void hideLoading();

    /**
     * maxReason is the warning type tied to the max value, and the pair supplies two more;
     * showTemperatureInfo takes the same shape.
     */
    void showPressureInfo(float max, WarningType maxReason, float min, float average, Pair<WarningType, WarningType> warningTypePair);
    void showTemperatureInfo(float max, WarningType maxReason, float min, float average, Pair<WarningType, WarningType> warningTypePair);
}
