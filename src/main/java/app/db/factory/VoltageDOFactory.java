/*
 * Builds voltage records for storage, each a fresh object filled through its realmSet$ methods and
 * given a string localId made by concatenating the ids with a timestamp or a type.
 * createVoltageMaxDO stamps its record with a time from DateUtils, while the real-time, cache and
 * push-record builders take the timestamp from the caller. transformVoltageRTDO feeds each element
 * of a VoltageBO list through createVoltageRealTimeDO.
 */
package app.db.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import voltage.VoltageBO;
import voltage.VoltageMaxDO;
import voltage.VoltageRealTimeCacheDO;
import voltage.VoltageRealTimeDO;
import voltage.VoltageWarningPushRecordDO;

import us.tallerio.zus.util.DateUtils;

public class VoltageDOFactory {

    public static VoltageMaxDO createVoltageMaxDO(@NonNull String vehicleId,
                                                  float maxVoltage) {
        VoltageMaxDO voltageMaxDO = new VoltageMaxDO();
        // The record's date and its local_id suffix come from this one call, so both hold the same
        // value; vehicle "v1" with a timestamp of 1000 gives the id "v11000", one id per vehicle
        // per timestamp value.
        long timestamp = DateUtils.getGregorianTimestampZero();
        voltageMaxDO.realmSet$date(timestamp);
        voltageMaxDO.realmSet$vehicle_id(vehicleId);
        voltageMaxDO.realmSet$voltage(maxVoltage);
        voltageMaxDO.realmSet$local_id(vehicleId + timestamp);
        return voltageMaxDO;
    }

    public static VoltageRealTimeCacheDO createVoltageRealTimeCacheDO(@NonNull String userId,
                                                                      @NonNull String vehicleId,
                                                                      float voltage,
                                                                      long timestamp) {
        VoltageRealTimeCacheDO voltageRealTimeCacheDO = new VoltageRealTimeCacheDO();
        voltageRealTimeCacheDO.realmSet$vehicleId(userId);
        voltageRealTimeCacheDO.realmSet$userId(vehicleId);
        voltageRealTimeCacheDO.realmSet$timestamp(timestamp);
        voltageRealTimeCacheDO.realmSet$voltage(voltage);
        // The id is read back from the timestamp just set, so it ends with the caller's timestamp:
        // user "u", vehicle "v" and 1000 give "uv1000".
        voltageRealTimeCacheDO.realmSet$localId(userId + vehicleId + voltageRealTimeCacheDO.realmGet$timestamp());
        return voltageRealTimeCacheDO;
    }

    public static VoltageRealTimeDO createVoltageRealTimeDO(@NonNull String userId,
                                                            @NonNull String vehicleId,
                                                            float voltage,
                                                            long timestamp) {
        VoltageRealTimeDO voltageRealTimeDO = new VoltageRealTimeDO();
        voltageRealTimeDO.realmSet$vehicleId(userId);
        voltageRealTimeDO.realmSet$userId(vehicleId);
        voltageRealTimeDO.realmSet$timestamp(timestamp);
        voltageRealTimeDO.realmSet$voltage(voltage);
        voltageRealTimeDO.realmSet$localId(userId + vehicleId + voltageRealTimeDO.realmGet$timestamp());
        return voltageRealTimeDO;
    }

    public static VoltageWarningPushRecordDO createVoltageWarningPushRecordDO(@NonNull String userId,
                                                                             @NonNull String vehicleId,
                                                                             @Nullable String type,
                                                                             long timestamp) {
        VoltageWarningPushRecordDO voltageWarningPushRecordDO = new VoltageWarningPushRecordDO();
        voltageWarningPushRecordDO.realmSet$vehicleId(userId);
        voltageWarningPushRecordDO.realmSet$userId(vehicleId);
        voltageWarningPushRecordDO.realmSet$type(type);
        voltageWarningPushRecordDO.realmSet$timestamp(timestamp);
        // Unlike the other ids, this one ends with type rather than the timestamp, so records for
        // the same user, vehicle and type share a localId; a null type is appended as the text
        // null.
        voltageWarningPushRecordDO.realmSet$localId(userId + vehicleId + type);
        return voltageWarningPushRecordDO;

    }

    /**
     * Keeps input order and passes the same two ids to every element; an empty list yields an
     * empty list, and a null list throws NullPointerException at the loop.
     */
    public static List<VoltageRealTimeDO> transformVoltageRTDO(@NonNull String userId,
                                                                                    @NonNull String vehicleId,
                                                                                    List<VoltageBO> voltageBOList) {
        List<VoltageRealTimeDO> voltageRealTimeDOList = new ArrayList<>();
        for (VoltageBO voltageBO : voltageBOList) {
            voltageRealTimeDOList.add(createVoltageRealTimeDO(userId, vehicleId, voltageBO.voltage, voltageBO.timestamp));
        }
        return voltageRealTimeDOList;
    }
}
