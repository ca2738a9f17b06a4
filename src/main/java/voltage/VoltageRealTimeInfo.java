package voltage;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored per-minute voltage readings of one window (the last 24 hours or 30 days), oldest
 * first, with the window's first and last reading time.
 */
public class VoltageRealTimeInfo {

    /** Above this many readings the chart compresses its points. */
    public int maxPointCount = 100;
    /** Above this many readings the trend line is thinned. */
    public int compressSize = 100;
    /** Milliseconds per time unit of the readings, set by the history screen. */
    public int milli = 1;

    private final List<Float> voltages = new ArrayList<>();
    private long start;
    private long end;

    /**
     * Readings sorted by time, as the store returns them; an empty list gives empty info.
     */
    public static VoltageRealTimeInfo createVoltageRealTimeDO(List<VoltageRealTimeDO> list) {
        VoltageRealTimeInfo info = new VoltageRealTimeInfo();
        for (VoltageRealTimeDO voltageRealTimeDO : list) {
            info.appendRealTimeVoltage(voltageRealTimeDO.realmGet$voltage(), voltageRealTimeDO.realmGet$timestamp());
        }
        return info;
    }

    /**
     * Adds a reading after the last one; a reading not newer than the last is ignored.
     */
    public void appendRealTimeVoltage(float voltage, long timestamp) {
        if (!voltages.isEmpty() && timestamp <= end) {
            return;
        }
        if (voltages.isEmpty()) {
            start = timestamp;
        }
        voltages.add(voltage);
        end = timestamp;
    }

    public List<Float> getVoltages() {
        return voltages;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public boolean isEmpty() {
        return voltages.isEmpty();
    }
}
