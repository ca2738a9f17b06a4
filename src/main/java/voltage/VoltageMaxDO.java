package voltage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxyInterface;

/**
 * The highest voltage of a vehicle on one day (date is that day's start); local_id joins the
 * vehicle and the date.
 */
public class VoltageMaxDO extends RealmObject implements us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxyInterface {

    @PrimaryKey
    public String local_id;
    public String vehicle_id;
    public long date;
    public float voltage;

    @Override
    public String realmGet$local_id() {
        return local_id;
    }

    @Override
    public void realmSet$local_id(String local_id) {
        this.local_id = local_id;
    }

    @Override
    public String realmGet$vehicle_id() {
        return vehicle_id;
    }

    @Override
    public void realmSet$vehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public float realmGet$voltage() {
        return voltage;
    }

    @Override
    public void realmSet$voltage(float voltage) {
        this.voltage = voltage;
    }
}
