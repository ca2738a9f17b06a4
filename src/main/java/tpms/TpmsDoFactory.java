package tpms;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.tpms4.TireData;
import tpms.model.TireTrend;
import tpms.model.TpmsRTCacheDO;
import tpms.model.TpmsRTDO;
import us.tallerio.db.entity.tpms.SingleTireDO;
import us.tallerio.db.util.TirePositions;

/**
 * Builds the per-minute TPMS rows of one tire reading, for a vehicle and user, stamped with the
 * minute they belong to.
 */
public class TpmsDoFactory {

    public static TpmsRTDO createTpmsRTDO(@NonNull SingleTireDO singleTireDO, @NonNull String vehicleId,
                                          @NonNull String userId, long timestamp) {
        return new TpmsRTDO(singleTireDO, vehicleId, userId, timestamp);
    }

    public static TpmsRTCacheDO createTpmsRTCacheDO(@NonNull SingleTireDO singleTireDO, @NonNull String vehicleId,
                                                    @NonNull String userId, long timestamp) {
        return new TpmsRTCacheDO(singleTireDO, vehicleId, userId, timestamp);
    }

    public static TireTrend createTpmsTrendDO(@NonNull SingleTireDO singleTireDO, @NonNull String vehicleId,
                                              @NonNull String userId, long timestamp) {
        return new TireTrend(singleTireDO, vehicleId, userId, timestamp);
    }

    /**
     * One real-time row per reading the server holds, in list order.
     */
    public static List<TpmsRTDO> transformTireRT1MDO(@NonNull String vehicleId, @NonNull String userId,
                                                     List<TireData> tireDataList) {
        List<TpmsRTDO> list = new ArrayList<>();
        for (TireData tireData : tireDataList) {
            list.add(createTpmsRTDO(toSingleTireDO(tireData), vehicleId, userId, tireData.timestamp));
        }
        return list;
    }

    /**
     * One trend row per reading the server holds, in list order.
     */
    public static List<TireTrend> transformTireTrend1MDO(@NonNull String vehicleId, @NonNull String userId,
                                                         List<TireData> tireDataList) {
        List<TireTrend> list = new ArrayList<>();
        for (TireData tireData : tireDataList) {
            list.add(createTpmsTrendDO(toSingleTireDO(tireData), vehicleId, userId, tireData.timestamp));
        }
        return list;
    }

    private static SingleTireDO toSingleTireDO(TireData tireData) {
        return new SingleTireDO(TirePositions.INSTANCE.position2TireIndex(tireData.getPos()), tireData.getP(),
                tireData.getT(), tireData.getLeak(), tireData.getLowBattery(), tireData.getLost(), tireData.timestamp);
    }
}
