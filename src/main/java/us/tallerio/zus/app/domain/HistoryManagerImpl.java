/*
 * Maintains the local voltage, TPMS and mileage history stores: it asks each store to check and
 * clear its local data only after more than a day has passed since the recorded clear time, wipes
 * all three on request, and runs a device-data sync for every listed vehicle.
 */
package us.tallerio.zus.app.domain;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import us.tallerio.zus.app.data.SyncHistoryPrefs;
import us.tallerio.zus.app.domain.interfactor.LocalHistoryManager;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository2;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealTimeDataSource;
import us.tallerio.zus.mileage.data.MileageLocalRepository;
import us.tallerio.zus.rx.transformer.RxFactory;

public class HistoryManagerImpl implements LocalHistoryManager {
    @Inject
    VehicleManager vehicleManager;

    /**
     * The three stores are created here instead of injected, so every HistoryManagerImpl owns its
     * own instances.
     */
    private final VoltageRealTimeDataSource voltageHistoryStore = new VoltageRealTimeDataSource();
    private final TpmsHistoryRepository2 tpmsHistoryStore = new TpmsHistoryRepository2();
    private final MileageLocalRepository mileageHistoryStore = new MileageLocalRepository();

    @Inject
    public HistoryManagerImpl() {
    }

    @Override
    public void checkAndClearOldLocalHistory() {
        long lastClearTime = SyncHistoryPrefs.getInstance().getLastClearTime();
        long nowTime = System.currentTimeMillis();

        // first check: no clear time stored yet, so only record the current time
        if (lastClearTime == 0) {
            SyncHistoryPrefs.getInstance().setLastClearTime(nowTime);
            return;
        }

        // The gap must exceed one day, 86,400,000 ms: a last clear at 1,000,000 and now at
        // 87,400,001 gives 86,400,001 and clears, while exactly one day does not; a clock set
        // backwards gives a negative gap and skips clearing.
        if (nowTime - lastClearTime > TimeUnit.DAYS.toMillis(1)) {
            voltageHistoryStore.checkAndClearOldLocalData();
            tpmsHistoryStore.checkAndClearLocalData();
            mileageHistoryStore.checkAndClearLocalData();
            // The time is stored only after all three stores are cleared, so if one throws, the
            // next call tries again.
            SyncHistoryPrefs.getInstance().setLastClearTime(nowTime);
        }
    }

    @Override
    public void clearAllLocalHistory() {
        voltageHistoryStore.clearAllLocalData();
        tpmsHistoryStore.clearAllLocalData();
        mileageHistoryStore.clearAllLocalData();
    }

    @Override
    public Single<List<Vehicle>> syncHistory() {
        // Each vehicle's syncDeviceData runs as the item passes through, and toList emits the same
        // vehicles once all are done; an empty vehicle list yields an empty list.
        return Observable.fromIterable(vehicleManager.listVehicle())
                .compose(RxFactory.async())
                .doOnNext(Vehicle::syncDeviceData)
                .toList();
    }
}
