package app.timeline.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_timeline_TLAlarmDORealmProxyInterface;

/**
 * A tire or voltage alarm of a vehicle as the timeline shows it: its type, the tire, the readings
 * and, for a slow leak, when it started and how fast (alarmRate).
 */
public class TireAlarmDO extends RealmObject implements us_tallerio_db_model_timeline_TLAlarmDORealmProxyInterface {

    @PrimaryKey
    public String id;
    public String vehicleId;
    public int type;
    public long createAt;
    public int tireIndex;
    public String tirePressureVal;
    public String tireTemperatureVal;
    public float alarmRate;
    public float voltageHighValue;
    public long alarmStartTime;

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public long realmGet$createAt() {
        return createAt;
    }

    @Override
    public void realmSet$createAt(long createAt) {
        this.createAt = createAt;
    }

    @Override
    public int realmGet$tireIndex() {
        return tireIndex;
    }

    @Override
    public void realmSet$tireIndex(int tireIndex) {
        this.tireIndex = tireIndex;
    }

    @Override
    public String realmGet$tirePressureVal() {
        return tirePressureVal;
    }

    @Override
    public void realmSet$tirePressureVal(String tirePressureVal) {
        this.tirePressureVal = tirePressureVal;
    }

    @Override
    public String realmGet$tireTemperatureVal() {
        return tireTemperatureVal;
    }

    @Override
    public void realmSet$tireTemperatureVal(String tireTemperatureVal) {
        this.tireTemperatureVal = tireTemperatureVal;
    }

    @Override
    public float realmGet$alarmRate() {
        return alarmRate;
    }

    @Override
    public void realmSet$alarmRate(float alarmRate) {
        this.alarmRate = alarmRate;
    }

    @Override
    public float realmGet$voltageHighValue() {
        return voltageHighValue;
    }

    @Override
    public void realmSet$voltageHighValue(float voltageHighValue) {
        this.voltageHighValue = voltageHighValue;
    }

    @Override
    public long realmGet$alarmStartTime() {
        return alarmStartTime;
    }

    @Override
    public void realmSet$alarmStartTime(long alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }
}
