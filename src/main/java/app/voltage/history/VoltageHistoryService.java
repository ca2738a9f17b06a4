package app.voltage.history;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import us.tallerio.zus.app.domain.interfactor.VehicleChangeListener;
import us.tallerio.zus.app.domain.interfactor.VehicleDataManager;
import us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdate;
import voltage.VoltageRealTimeDO;
import voltage.VoltageRealTimeInfo;
import voltage.VoltageSafetyBO;

/**
 * A vehicle's battery voltage history: the live readings it records while attached to the
 * vehicle's data, the summaries it syncs, and the windows the screens read.
 */
public interface VoltageHistoryService extends VehicleDataManager.VehicleDataManagerAware, VehicleChangeListener {

    Single<Boolean> syncVoltageSummary();

    void checkVoltageCache();

    Observable<VoltageSafetyBO> checkHistory();

    Observable<VoltageRealTimeInfo> getLast30DaysVoltageHistory();

    Observable<VoltageRealTimeInfo> getLast24HoursVoltageHistory();

    Observable<VoltageRealTimeDO> getLastVoltageHistory(long start, long end);

    /**
     * The latest voltage recorded, or -1 when there is none.
     */
    Observable<Float> getLastUpdateVoltage();

    Observable<VoltageLastUpdate> getVoltageLastUpdateBO();

    Observable<List<VoltageRealTimeDO>> getTimelineHistory(long start, long end);
}
