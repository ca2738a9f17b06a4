package app.db.voltage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxyInterface;

/**
 * A vehicle's last voltage and when it was read, as calendar fields; one row per vehicle.
 */
public class VoltageLastUpdateTime extends RealmObject implements us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxyInterface {

    @PrimaryKey
    public String vehicle_id;
    public float voltage;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    @Override
    public String realmGet$vehicle_id() {
        return vehicle_id;
    }

    @Override
    public void realmSet$vehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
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
    public int realmGet$hour() {
        return hour;
    }

    @Override
    public void realmSet$hour(int hour) {
        this.hour = hour;
    }

    @Override
    public int realmGet$minute() {
        return minute;
    }

    @Override
    public void realmSet$minute(int minute) {
        this.minute = minute;
    }

    @Override
    public int realmGet$second() {
        return second;
    }

    @Override
    public void realmSet$second(int second) {
        this.second = second;
    }
}
