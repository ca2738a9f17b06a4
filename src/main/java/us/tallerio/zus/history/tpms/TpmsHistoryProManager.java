/*
 * Declares per-vehicle tire history operations: the latest TireSnapshot, extremes and summaries
 * for one tire index over a start to end span, and timelines for one tire or for a list of week
 * ranges. It also covers syncing summaries, recording frames from a supplied TireFrameDO source
 * through start and stop calls, and safety checks for all tires or for one index. Extending
 * VehicleChangeListener means implementations also receive vehicle callbacks.
 */
package us.tallerio.zus.history.tpms;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import app.tpms2.TireSnapshot;
import app.tpms3.TireTpmsSummary;
import app.tpms3.TpmsExtremes;
import time.range.WeekQueryRange;

import us.tallerio.zus.app.domain.interfactor.VehicleChangeListener;
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO;
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfo;
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfoList;

public interface TpmsHistoryProManager extends VehicleChangeListener {
    Observable<TireSnapshot> getLatestTirePackageBO();

    Observable<TpmsExtremes> getTpmsAccurateInfo(int tireIndex, long start, long end);

    Observable<TireTpmsSummary> getTpmsOriginalInfo(int tireIndex, long start, long end);

    Single<Boolean> syncTireSummary();

    Observable<TireTpmsSummary> getTimeline2(final int tireIndex, long start, long end);

    Observable<List<List<TireTpmsSummary>>> getTimeline(final List<WeekQueryRange> weeks);

    void setTireFrameSource(Observable<TireFrameDO> frameSource);

    void startRecord();

    void stopRecord();

    Observable<TireSafetyInfoList> checkHistory();

    Single<TireSafetyInfo> checkHistoryForOneTire(int index);
}
