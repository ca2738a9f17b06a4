package app.db.voltage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxyInterface;

/**
 * A day (month 1-based) for which a vehicle has voltage records of a type.
 */
public class VoltageRecordDate extends RealmObject implements us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxyInterface {

    @PrimaryKey
    public String local_id;
    public int year;
    public int month;
    public int day;
    public String type;
    public String vehicle_id;

    @Override
    public String realmGet$local_id() {
        return local_id;
    }

    @Override
    public void realmSet$local_id(String local_id) {
        this.local_id = local_id;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }

    @Override
    public int realmGet$month() {
        return month;
    }

    @Override
    public void realmSet$month(int month) {
        this.month = month;
    }

    @Override
    public int realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(int day) {
        this.day = day;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$vehicle_id() {
        return vehicle_id;
    }

    @Override
    public void realmSet$vehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }
}
