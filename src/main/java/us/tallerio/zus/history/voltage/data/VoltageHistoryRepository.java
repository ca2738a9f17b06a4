/*
 * Declares reads and writes of voltage history per vehicle and of the last voltage update per
 * device, each as an RxJava source.
 */
package us.tallerio.zus.history.voltage.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import us.tallerio.zus.history.voltage.data.entity.VoltageHistory;
import us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdate;

public interface VoltageHistoryRepository {

    Observable<Boolean> recordLastHistory(@NonNull String vehicleId);

    Observable<List<VoltageHistory>> listLastHistoryFromLocal(@NonNull String vehicleId, int limit);

    /**
     * deviceId may be null here; lastVoltageUpdate returns a Maybe, so it can complete without any
     * value.
     */
    Observable<Boolean> updateLastVoltage(@Nullable String deviceId, VoltageLastUpdate lastUpdate);

    Maybe<VoltageLastUpdate> lastVoltageUpdate(@Nullable String deviceId);

}
