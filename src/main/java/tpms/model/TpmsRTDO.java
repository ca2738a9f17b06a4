/*
 * A Realm-stored per-tire record with the same fields and merge logic as TpmsRTCacheDO, an indexed
 * timestamp, and a key built by getLocalId from the vehicle, user, timestamp and position. A
 * record starts either from a SingleTireDO reading or empty, and combine merges a later record
 * into it. Unlike the cache copy, an empty record takes its lower bounds straight from the merged
 * record. hasLowestPressure reports whether the pressure lower bound has moved off 0.
 */
package tpms.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import app.defaults.SensorDefaults;
import us.tallerio.db.entity.tpms.SingleTireDO;
import us.tallerio.db.util.TirePositions;

public class TpmsRTDO extends RealmObject {
    @PrimaryKey
    public String localId;

    // 下面四个字段决定该条记录的唯一性
    public String vehicleId;
    public String position;
    public String userId;
    /**
     * Realm index on timestamp, which Realm uses to speed up queries that filter on this field.
     */
    @Index
    public long timestamp; // 记录的时间戳

    // 记录内的数据
    public float highestPressure;
    public float lowestPressure;
    public float lastPressure;

    public float highestTemperature;
    public float lowestTemperature;
    public float lastTemperature;

    public boolean isLeak;
    public boolean isLowBattery;
    public boolean isLost;

    /**
     * Same defaults as the data constructor, 0 and -100, which combine checks through
     * SensorDefaults.
     */
    public TpmsRTDO() {
        lowestPressure = 0;
        lowestTemperature = -100;
    }

    public void combine(TpmsRTDO that) {
        // While the lower bound still holds its default, the smaller of this record's own reading
        // and that's highestPressure replaces it (that's value alone for an empty record);
        // otherwise the smaller value is kept. Example: lowest 30, that.highestPressure 28 gives
        // 28.
        if (SensorDefaults.isDefaultPressure(lowestPressure)) {
            lowestPressure = isEmpty() ? that.highestPressure
                    : Math.min(highestPressure, that.highestPressure);
        } else {
            lowestPressure = Math.min(lowestPressure, that.highestPressure);
        }
        highestPressure = Math.max(highestPressure, that.highestPressure);

        // Same rule for temperature. On an empty record, its own highestTemperature, still at the
        // field default, is left out of the minimum.
        if (SensorDefaults.isDefaultTemp(lowestTemperature)) {
            lowestTemperature = isEmpty() ? that.highestTemperature
                    : Math.min(highestTemperature, that.highestTemperature);
        } else {
            lowestTemperature = Math.min(lowestTemperature, that.highestTemperature);
        }
        highestTemperature = Math.max(highestTemperature, that.highestTemperature);

        // The last values and the flags come from the merged record unchanged.
        lastPressure = that.lastPressure;
        lastTemperature = that.lastTemperature;

        isLowBattery = that.isLowBattery;
        isLost = that.isLost;
        isLeak = that.isLeak;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(localId);
    }

    /**
     * Rebuilt from the current fields on each call rather than read from localId, so it differs
     * from the stored key if any part changes after construction.
     */
    public String getLocalId() {
        return vehicleId + userId + timestamp + position;
    }

    /**
     * Compares against 0, the value both constructors seed; any nonzero lower bound, including one
     * set by combine, gives true.
     */
    public boolean hasLowestPressure() {
        return lowestPressure != 0;
    }

    @Override
    public String toString() {
        return "TpmsRTBaseDO{" +
                "highestPressure=" + highestPressure +
                ", lowestPressure=" + lowestPressure +
                ", lastPressure=" + lastPressure +
                ", highestTemperature=" + highestTemperature +
                ", lowestTemperature=" + lowestTemperature +
                ", lastTemperature=" + lastTemperature +
                ", isLeak=" + isLeak +
                ", isLowBattery=" + isLowBattery +
                ", isLost=" + isLost +
                ", vehicleId='" + vehicleId + '\'' +
                ", position='" + position + '\'' +
                ", userId='" + userId + '\'' +
                ", timestamp=" + timestamp +
                ", localId='" + localId + '\'' +
                '}';
    }

    public TpmsRTDO(@NonNull SingleTireDO stdo, @NonNull String vehicleId,
                    @NonNull String userId, long timestamp) {
        lowestPressure = 0;
        lowestTemperature = -100;

        position = TirePositions.tireIndex2Position(stdo.getIndex());

        highestPressure = stdo.getPressure();
        highestTemperature = stdo.getTemperature();

        lastTemperature = stdo.getTemperature();
        lastPressure = stdo.getPressure();

        isLeak = stdo.isLeak();
        isLost = stdo.isLost();
        isLowBattery = stdo.isLowBattery();

        this.vehicleId = vehicleId;
        this.userId = userId;
        this.timestamp = timestamp;

        // Must run after vehicleId, userId, timestamp and position are assigned; called earlier,
        // the key would hold "null" and 0 in their place.
        localId = getLocalId();
    }
}
