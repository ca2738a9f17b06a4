/*
 * Reports the last camera voltage as a pair and whether it is too low.
 */
package us.tallerio.zus.app.domain.interfactor;

import android.util.Pair;

public interface CamVoltageInfo extends VehicleChangeListener {
    boolean isLastVoltageTooLow();

    Pair<Long, Integer> getLastCamVoltage();
}
