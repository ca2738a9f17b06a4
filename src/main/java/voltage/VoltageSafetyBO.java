package voltage;

import app.voltage.VoltageMonitor;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageChartData;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageTrend;

/**
 * The safety findings of a voltage history window: its highest and lowest reading against the
 * gates of VoltageMonitor, and its trend. The default one holds no finding.
 */
public class VoltageSafetyBO {
    public float highestValue;
    public float lowestValue;
    public float trendValue;
    /** When the window with the highest reading ended. */
    public long lastHighestTimestamp;
    private boolean trendWarning;
    private boolean hasData;

    public VoltageSafetyBO() {
    }

    public VoltageSafetyBO(VoltageChartData chartData) {
        highestValue = chartData.maxVoltage;
        lowestValue = chartData.minVoltage;
        lastHighestTimestamp = chartData.endTime;
        if (chartData instanceof VoltageTrend) {
            trendValue = ((VoltageTrend) chartData).changeRatio;
            trendWarning = ((VoltageTrend) chartData).warning;
        }
        hasData = true;
    }

    public boolean isTooHighWarning() {
        return hasData && VoltageMonitor.INSTANCE.hasHighVoltageWarning(highestValue);
    }

    public boolean hasTooLowWarning() {
        return hasData && VoltageMonitor.INSTANCE.hasLowVoltageWarning(lowestValue);
    }

    public boolean hasTrendWarning() {
        return trendWarning;
    }
}
