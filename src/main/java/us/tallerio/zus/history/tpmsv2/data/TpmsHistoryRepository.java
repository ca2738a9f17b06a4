/*
 * Declares reads and writes of tire pressure history, each scoped by a user id and a vehicle id.
 * Writes such as record, storeTireSummary and uploadRealTimeCache return void, while reads and the
 * sync return RxJava Observable or Single sources that produce results only once subscribed.
 */
package us.tallerio.zus.history.tpmsv2.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;

import us.tallerio.db.entity.tpms.SingleTireDO;
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TpmsHistorySnapshot;

import app.tpms3.TireTpmsSummary;
import app.tpms3.TpmsExtremes;
import app.tpms4.TpmsPayload;
import tpms.model.TpmsRTDO;

public interface TpmsHistoryRepository {

    void record(@NonNull SingleTireDO tireDO, @NonNull String userId, @NonNull String vehicleId);

    Observable<List<SingleTireDO>> getLastHistory(@NonNull String userId, @NonNull String vehicleId);

    void storeTireSummary(TpmsPayload payload, @NonNull String userId, @NonNull String vehicleId);

    /**
     * Only fileLocation may be null here; userId stays non-null as in every other method.
     */
    void uploadRealTimeCache(@Nullable String fileLocation, @NonNull String userId);

    Observable<TpmsHistorySnapshot> checkHistory(@NonNull String userId, @NonNull String vehicleId);

    /**
     * Emits one pair for the tire at tireIndex, its SingleTireDO next to its TpmsExtremes, as a
     * single value rather than a stream.
     */
    Single<Pair<SingleTireDO, TpmsExtremes>> checkHistoryForOneTire(@NonNull String userId, @NonNull String vehicleId, int tireIndex);

    /**
     * index picks the tire, and startTime and endTime bound the queried window;
     * getAccurateTempHistory takes the same arguments.
     */
    Observable<TireTpmsSummary> getTpmsOriginalHistory(@NonNull String userId, @NonNull String vehicleId, int index, long startTime, long endTime);

    Observable<TpmsExtremes> getAccurateTempHistory(@NonNull String userId, @NonNull String vehicleId, int index, long startTime, long endTime);

    Observable<TireTpmsSummary> getTimeline(@NonNull String userId, @NonNull String vehicleId, int tireIndex, long start, long end);

    Observable<List<TpmsRTDO>> getMinuteTpmsRTDO(@NonNull String userId, @NonNull String vehicleId, long startTime, long endTime);

    Single<Boolean> syncTireSummary(@NonNull String userId, @NonNull String vehicleId);
}
