/*
 * Reduces one tire's list of TpmsRTDO readings to a summary: the ordered list of points, its first
 * and last points, and the points with the highest and lowest pressure and temperature.
 * createTpmsRTDO expands each reading into one or two TpmsBO points, then summarize scans them in
 * a single pass. An empty input yields a summary whose fields are all null, which isEmpty reports.
 */
package app.tpms3;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import tpms.model.TpmsRTDO;

public class TireTpmsSummary {
    private List<TpmsBO> list;
    private TpmsBO start;
    private TpmsBO end;

    private TpmsBO highestTemperature;
    private TpmsBO lowestTemperature;

    private TpmsBO highestPressure;
    private TpmsBO lowestPressure;

    private int tireIndex;

    private TireTpmsSummary() {
    }

    /**
     * Needs a non-empty list. The comparisons are strict, so ties keep the earliest point:
     * pressures 2.3, 2.5, 2.5 make the second point the highest and the first point the lowest.
     */
    private static TireTpmsSummary summarize(@NonNull List<TpmsBO> src, int tireIndex) {
        TpmsBO start = src.get(0);
        TpmsBO end = src.get(src.size() - 1);
        TpmsBO highestTemperature = start;
        TpmsBO lowestTemperature = start;
        TpmsBO highestPressure = start;
        TpmsBO lowestPressure = start;
        for (TpmsBO item : src) {
            if (item.getPressure() > highestPressure.getPressure()) {
                highestPressure = item;
            }
            if (item.getPressure() < lowestPressure.getPressure()) {
                lowestPressure = item;
            }
            if (item.getTemperature() > highestTemperature.getTemperature()) {
                highestTemperature = item;
            }
            if (item.getTemperature() < lowestTemperature.getTemperature()) {
                lowestTemperature = item;
            }
        }
        return new TireTpmsSummary(src, start, end, highestPressure, lowestPressure, highestTemperature, lowestTemperature, tireIndex);
    }

    public static TireTpmsSummary createTpmsRTDO(@NonNull List<TpmsRTDO> src, int tireIndex) {
        // Without this return, summarize would fail at get(0) on an empty list.
        if (src.size() == 0) {
            return new TireTpmsSummary();
        }
        List<TpmsBO> temp = new ArrayList<>();
        for (TpmsRTDO item : src) {
            // Every reading adds its highest point, and adds a second, lowest point only when it
            // has one, so two readings where one has a low give three points in order.
            temp.add(TpmsBO.Companion.getHighestTpmsBO(item));
            if (item.hasLowestPressure()) {
                temp.add(TpmsBO.Companion.getLowestTpmsBO(item));
            }
        }
        return summarize(temp, tireIndex);
    }

    private TireTpmsSummary(List<TpmsBO> list, TpmsBO start, TpmsBO end, TpmsBO highestPressure, TpmsBO lowestPressure, TpmsBO highestTemperature, TpmsBO lowestTemperature, int tireIndex) {
        this.list = list;
        this.start = start;
        this.end = end;
        this.highestPressure = highestPressure;
        this.lowestPressure = lowestPressure;
        this.highestTemperature = highestTemperature;
        this.lowestTemperature = lowestTemperature;
        this.tireIndex = tireIndex;
    }

    public TpmsBO getEnd() {
        return end;
    }

    public TpmsBO getHighestPressure() {
        return highestPressure;
    }

    public TpmsBO getHighestTemperature() {
        return highestTemperature;
    }

    public List<TpmsBO> getList() {
        return list;
    }

    public TpmsBO getLowestPressure() {
        return lowestPressure;
    }

    public TpmsBO getLowestTemperature() {
        return lowestTemperature;
    }

    public List<Float> getPressureList() {
        // Needs a non-empty summary, because the empty one has a null list.
        List<Float> pressureList = new ArrayList<>();
        for (TpmsBO item : list) {
            pressureList.add(item.getPressure());
        }
        return pressureList;
    }

    public TpmsBO getStart() {
        return start;
    }

    public int getTireIndex() {
        return tireIndex;
    }

    public boolean isEmpty() {
        return list == null || list.size() == 0;
    }
}
