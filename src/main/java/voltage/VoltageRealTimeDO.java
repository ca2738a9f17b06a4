package voltage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxyInterface;

/**
 * One battery voltage reading of a vehicle, stored for a user. localId joins the user, vehicle and
 * time, so a reading is stored once.
 */
public class VoltageRealTimeDO extends RealmObject implements us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxyInterface {

    public String userId;
    public String vehicleId;
    public long timestamp;
    public float voltage;
    @PrimaryKey
    public String localId;

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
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
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public float realmGet$voltage() {
        return voltage;
    }

    @Override
    public void realmSet$voltage(float voltage) {
        this.voltage = voltage;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }
}
