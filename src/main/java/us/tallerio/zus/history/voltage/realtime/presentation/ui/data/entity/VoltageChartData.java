/*
 * Builds chart points from one VoltageRealTimeInfo. fillEntries turns the voltage list into Entry
 * objects, compressing through PointCompressor when there are more than maxPointCount readings.
 * trackExtremes records the max and min values and their positions, and those entries are flagged
 * true in their data while all others are false. updateExtremes then rounds the extremes to one
 * decimal, and updateAbnormal checks the rounded max against VoltageMonitor's gates. createEmpty
 * marks an empty instance with a NaN max, and every instance is injected through ComponentProxy
 * when constructed.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import app.voltage.VoltageMonitor;
import voltage.VoltageRealTimeInfo;
import us.tallerio.zus.app.ComponentProxy;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType;
import us.tallerio.zus.util.PointCompressor;

public class VoltageChartData {
    public final List<Entry> entries = new ArrayList<>();
    public long startTime;
    public long endTime;

    public float minVoltage;
    public float maxVoltage;

    /**
     * -1 means no extreme was found yet; fillEntries checks the range before flagging.
     */
    private int maxIndex = -1;
    private int minIndex = -1;

    public boolean abnormal;
    public float displayMaxVoltage;

    private VoltageChartData() {
        ComponentProxy.AppComponent.getInstance().inject(this);
    }

    private void updateAbnormal(float highestVoltage) {
        VoltageMonitor instance = VoltageMonitor.INSTANCE;
        // Only the highest voltage is tested against both gates. A max below the low gate or above
        // the high gate sets abnormal.
        abnormal = highestVoltage < instance.getLOW_VOLTAGE_GATE() || highestVoltage > instance.getHIGH_VOLTAGE_GATE();
    }

    /**
     * The compressor's entries, with its x and y values, replace the current list.
     */
    private void replaceEntries(List<Float> voltages) {
        entries.clear();
        entries.addAll(PointCompressor.INSTANCE.compress(voltages));
    }

    public static VoltageChartData createEmpty() {
        VoltageChartData instance = new VoltageChartData();
        // Only the max becomes NaN, which isEmpty checks; other fields keep their defaults.
        instance.maxVoltage = Float.NaN;
        return instance;
    }

    private void updateExtremes() {
        maxVoltage = roundToOneDecimal(maxVoltage);
        displayMaxVoltage = maxVoltage;
        minVoltage = roundToOneDecimal(minVoltage);
    }

    // Compresses the points when there are more than maxPointCount, then marks the max and min entries
    private void fillEntries(List<Float> voltages, int maxPointCount) {
        // In the compressed branch the y values come from the compressor unrounded. maxIndex and
        // minIndex then point into the compressed list, not the raw readings.
        if (voltages.size() > maxPointCount) {
            replaceEntries(voltages);
            for (int i = 0; i < entries.size(); i++) {
                Entry entry = entries.get(i);
                entry.setData(false);
                trackExtremes(entry.getY(), i);
            }
        } else {
            for (int i = 0; i < voltages.size(); i++) {
                Entry entry = new Entry(i, roundToOneDecimal(voltages.get(i)));
                entry.setData(false);
                entries.add(entry);
                trackExtremes(entry.getY(), i);
            }

            // A single reading is added again at x = 0, so the chart gets two points. The copy is
            // flagged false.
            if (entries.size() == 1) {
                Entry entry = new Entry(0f, roundToOneDecimal(voltages.get(0)));
                entry.setData(false);
                entries.add(entry);
            }
        }

        if (maxIndex >= 0 && maxIndex < entries.size()) {
            entries.get(maxIndex).setData(true);
        }

        if (minIndex >= 0 && minIndex < entries.size()) {
            entries.get(minIndex).setData(true);
        }
    }

    private void trackExtremes(float voltage, int index) {
        // Starts from 0 in the info constructor, so only readings above 0 can become the max. For
        // readings 12.5, 12.1 and 12.8, the max ends at 12.8 at index 2 and the min at 12.1 at
        // index 1.
        if (maxVoltage < voltage) {
            maxVoltage = voltage;
            displayMaxVoltage = maxVoltage;
            maxIndex = index;
        }

        // A min of exactly 0 counts as not yet set, so the next reading becomes the min whatever
        // its value.
        if (Float.compare(minVoltage, 0f) == 0) {
            minVoltage = voltage;
            minIndex = index;
        } else if (minVoltage > voltage) {
            minVoltage = voltage;
            minIndex = index;
        }
    }

    protected float roundToOneDecimal(float num) {
        // Scales by ten, rounds to the nearest integer, then scales back. For example, 12.36
        // becomes 123.6, then 124, then 12.4.
        return (float) Math.round(num * 10) / 10f;
    }

    // ============================================================ //
    // Public Methods
    // ============================================================ //

    public String getWarningMessage() {
        // The base chart has no warning text and reports the 24-hour type; VoltageWarningChartData
        // overrides the message.
        return "";
    }

    public DataType getWarningType() {
        return DataType.TYPE_24_HOURS;
    }

    public boolean isEmpty() {
        return Float.isNaN(maxVoltage);
    }

    // ============================================================ //
    // Construction Methods
    // ============================================================ //

    VoltageChartData(VoltageRealTimeInfo info) {
        this();

        this.startTime = info.getStart();
        this.endTime = info.getEnd();

        // Extremes are tracked on the values that fillEntries produces, then rounded.
        // updateAbnormal therefore tests the rounded max.
        fillEntries(info.getVoltages(), info.maxPointCount);
        updateExtremes();
        updateAbnormal(maxVoltage);
    }
}
