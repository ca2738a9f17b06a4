package voltage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxyInterface;

/**
 * When a voltage warning of one type was last pushed to a user for a vehicle; one record per
 * user, vehicle and type.
 */
public class VoltageWarningPushRecordDO extends RealmObject implements us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxyInterface {

    @PrimaryKey
    public String localId;
    public String userId;
    public String vehicleId;
    public long timestamp;
    public String type;

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
