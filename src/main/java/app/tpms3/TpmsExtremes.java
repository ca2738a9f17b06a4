/*
 * Summarises a series of TireTrend records by pressure, keeping only the points measured at the
 * most common temperature. createTpmsRTDO expands each record into one or two TpmsBO points,
 * filterDominantTemperature drops the points at other temperatures, and summarize finds the first,
 * last, highest-pressure and lowest-pressure points. Empty input, or a filter that keeps nothing,
 * gives an instance whose fields are all null.
 */
package app.tpms3;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tpms.model.TireTrend;

public class TpmsExtremes {
    private List<TpmsBO> list;
    private TpmsBO start;
    private TpmsBO end;
    private TpmsBO highestPressure;
    private TpmsBO lowestPressure;

    private TpmsBO lastestPressure;
    private TpmsBO accuTemperature;

    public TpmsExtremes() {
    }

    private static TpmsExtremes summarize(@NonNull List<TpmsBO> src) {
        if (src.size() == 0) {
            return new TpmsExtremes();
        }
        TpmsBO start = src.get(0);
        TpmsBO end = src.get(src.size() - 1);
        TpmsBO highestPressure = start;
        TpmsBO lowestPressure = start;
        // Same point as end: the last point in list order.
        TpmsBO lastestPressure = src.get(src.size() - 1);

        for (TpmsBO item : src) {
            // The comparisons are strict, so ties keep the earliest point.
            if (item.getPressure() > highestPressure.getPressure()) {
                highestPressure = item;
            }
            if (item.getPressure() < lowestPressure.getPressure()) {
                lowestPressure = item;
            }
        }

        // accuTemperature is set to the first kept point; every kept point shares the dominant
        // temperature.
        return new TpmsExtremes(src, start, end, highestPressure, lowestPressure, lastestPressure, start);
    }

    private static List<TpmsBO> filterDominantTemperature(@NonNull List<TpmsBO> src) {
        // Maps each temperature to the summed counts of its points; points with a count of 0 add
        // nothing.
        Map<Float, Integer> statistics = new HashMap<>();
        for (TpmsBO item : src) {
            if (item.getCount() == 0) {
                continue;
            }
            float temperature = item.getTemperature();
            if (statistics.containsKey(temperature)) {
                statistics.put(temperature, statistics.get(temperature) + item.getCount());
            } else {
                statistics.put(temperature, item.getCount());
            }
        }
        // If no point has a nonzero count, this stays 0, and only points reading exactly 0 pass
        // the filter.
        float dominantTemperature = 0;
        int count = 0;
        // With strict >, a tied total keeps whichever key HashMap visits first, an order it does
        // not define. Example: (30°, 2), (31°, 1), (30°, 1) sum to 30→3 and 31→1, so 30 wins and
        // both 30° points are kept.
        for (float key : statistics.keySet()) {
            Integer tempCount = statistics.get(key);
            if (tempCount > count) {
                count = tempCount;
                dominantTemperature = key;
            }
        }
        List<TpmsBO> dst = new ArrayList<>();
        for (TpmsBO item : src) {
            if (item.getTemperature() == dominantTemperature) {
                dst.add(item);
            }
        }
        return dst;
    }

    public static TpmsExtremes createTpmsRTDO(@NonNull List<TireTrend> src) {
        if (src.size() == 0) {
            return new TpmsExtremes();
        }
        List<TpmsBO> temp = new ArrayList<>();
        for (TireTrend item : src) {
            temp.add(TpmsBO.Companion.getHighestTpmsBO(item));
            if (item.hasLowestPressure()) {
                temp.add(TpmsBO.Companion.getLowestTpmsBO(item));
            }
        }
        return summarize(filterDominantTemperature(temp));
    }

    public TpmsExtremes(List<TpmsBO> list, TpmsBO start, TpmsBO end, TpmsBO highestPressure, TpmsBO lowestPressure, TpmsBO lastestPressure, TpmsBO accuTemperature) {
        this.list = list;
        this.start = start;
        this.end = end;
        this.highestPressure = highestPressure;
        this.lowestPressure = lowestPressure;
        this.lastestPressure = lastestPressure;
        this.accuTemperature = accuTemperature;
    }

    public TpmsBO getAccuTemperature() {
        return accuTemperature;
    }

    public TpmsBO getEnd() {
        return end;
    }

    public TpmsBO getHighestPressure() {
        return highestPressure;
    }

    public TpmsBO getLastestPressure() {
        return lastestPressure;
    }

    public List<TpmsBO> getList() {
        return list;
    }

    public TpmsBO getLowestPressure() {
        return lowestPressure;
    }

    public TpmsBO getStart() {
        return start;
    }

    public boolean isEmpty() {
        return list == null || list.size() == 0;
    }
}
