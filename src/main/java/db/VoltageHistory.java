package db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxyInterface;

/**
 * A vehicle's highest and lowest voltage on one day (month 1-based), and whether the day is
 * only local or came from the server (status).
 */
public class VoltageHistory extends RealmObject implements us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxyInterface {

    @PrimaryKey
    public String local_id;
    public int year;
    public int month;
    public int day;
    public float max;
    public float min;
    public String vehicle_id;
    public int status;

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
    public float realmGet$max() {
        return max;
    }

    @Override
    public void realmSet$max(float max) {
        this.max = max;
    }

    @Override
    public float realmGet$min() {
        return min;
    }

    @Override
    public void realmSet$min(float min) {
        this.min = min;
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
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
