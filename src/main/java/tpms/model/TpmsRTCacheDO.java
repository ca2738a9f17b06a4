/*
 * A Realm-stored record of one tire's readings for a vehicle and user at a timestamp. It holds the
 * highest, lowest and last pressure and temperature, plus leak, low-battery and lost flags. The
 * data constructor seeds it from one SingleTireDO reading. combine folds a later record into it,
 * widening the ranges and taking that record's latest values and flags.
 */
package tpms.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import app.defaults.SensorDefaults;
import us.tallerio.db.entity.tpms.SingleTireDO;
import us.tallerio.db.util.TirePositions;

public class TpmsRTCacheDO extends RealmObject {
    @PrimaryKey
    public String localId;
    public String vehicleId;
    public String position;
    public String userId;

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
     * Seeds the lower bounds with 0 for pressure and -100 for temperature; combine checks them
     * through SensorDefaults to decide whether a real minimum has been set yet.
     */
    public TpmsRTCacheDO() {
        lowestPressure = 0;
        lowestTemperature = -100;
    }

    public void combine(TpmsRTCacheDO that) {
        // While the lower bound still holds its default, the smaller of both highestPressure values
        // replaces it; otherwise the smaller value is kept. Example: lowest 30, that.highestPressure
        // 28 gives 28.
        if (SensorDefaults.isDefaultPressure(lowestPressure)) {
            lowestPressure = Math.min(highestPressure, that.highestPressure);
        } else {
            lowestPressure = Math.min(lowestPressure, that.highestPressure);
        }
        highestPressure = Math.max(highestPressure, that.highestPressure);

        // Same rule for temperature. Only that's highest, last and flag fields are read; its
        // lowest fields are never used.
        if (SensorDefaults.isDefaultTemp(lowestTemperature)) {
            lowestTemperature = Math.min(highestTemperature, that.highestTemperature);
        } else {
            lowestTemperature = Math.min(lowestTemperature, that.highestTemperature);
        }
        highestTemperature = Math.max(highestTemperature, that.highestTemperature);

        // The newer record wins for the last readings and the three flags, which are overwritten
        // rather than merged.
        lastPressure = that.lastPressure;
        lastTemperature = that.lastTemperature;

        isLowBattery = that.isLowBattery;
        isLost = that.isLost;
        isLeak = that.isLeak;
    }

    public TpmsRTCacheDO(@NonNull SingleTireDO stdo, @NonNull String vehicleId,
                         @NonNull String userId, long timestamp) {
        lowestPressure = 0;
        lowestTemperature = -100;

        final String position = TirePositions.tireIndex2Position(stdo.getIndex());
        this.position = position;

        // One reading serves as both the highest and the last value; the lower bounds keep their
        // defaults until combine runs.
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

        // Plain concatenation with no separator: vehicleId "v1", userId "u1" and timestamp 1000
        // give "v1u11000", followed by the position string.
        localId = vehicleId + userId + timestamp + position;
    }

    /**
     * True for a record made by the no-argument constructor whose localId was never assigned.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(localId);
    }
}
