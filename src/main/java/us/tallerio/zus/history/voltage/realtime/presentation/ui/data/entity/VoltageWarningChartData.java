/*
 * Chart data that also produces a warning text. It inserts the rounded max voltage, formatted with
 * Float.toString, into the voltage_state_warning_push string from the application context's
 * resources.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity;

import android.content.res.Resources;

import voltage.VoltageRealTimeInfo;
import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType;

public class VoltageWarningChartData extends VoltageChartData {

    public VoltageWarningChartData(VoltageRealTimeInfo info) {
        super(info);
    }

    @Override
    public String getWarningMessage() {
        // maxVoltage was already rounded to one decimal by the parent constructor, so 15.2 appears
        // as "15.2".
        String voltage = Float.toString(maxVoltage);
        Resources resources = ZusApplication.Companion.getContext().getResources();
        return resources.getString(R.string.voltage_state_warning_push, voltage);
    }

    @Override
    public DataType getWarningType() {
        return DataType.TYPE_24_HOURS;
    }
}
