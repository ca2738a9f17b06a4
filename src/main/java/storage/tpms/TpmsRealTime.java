/*
 * Realm entity for one real-time tire pressure reading keyed by a local id: the vehicle, the tire
 * position, a timestamp split into year through minute, pressure, temperature, and leak,
 * signal-loss and low-battery flags. Each field has a realmGet$ and realmSet$ pair that reads or
 * writes it directly; on a managed instance Realm's proxy subclass overrides those pairs to go
 * through the database, so code working with managed objects should use the accessors rather than
 * the public fields.
 */
package storage.tpms;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_tallerio_db_model_history_tpms_RealTimeDORealmProxyInterface;

/**
 * 胎压实时数据
 */
public class TpmsRealTime extends RealmObject implements us_tallerio_db_model_history_tpms_RealTimeDORealmProxyInterface {

    /**
     * As the primary key, no two rows can share a localId: copyToRealm rejects a duplicate, while
     * copyToRealmOrUpdate replaces the existing row.
     */
    @PrimaryKey
    public String localId;       //本地ID
    /**
     * vehicleId and position are free strings with no check, so a row does not link to a vehicle
     * object.
     */
    public String vehicleId;     //车辆ID
    public String position;      //每条实时数据对应的位置
    /**
     * Time parts are separate ints with no seconds or time zone, so readings within the same
     * minute share a timestamp.
     */
    public int year;             //年
    public int month;            //月
    public int day;              //日
    public int hour;             //小时
    public int minute;           //分钟
    public float pressure;       //胎压
    public float temperature;    //温度
    /**
     * The three flags are independent booleans that stay false unless set.
     */
    public boolean isLeak;       //是否漏气
    public boolean isLost;       //是否信号丢失
    public boolean isLowBattery; //是否电池电量低

    /**
     * Realm needs a public no-argument constructor to build instances, and when this runs as a
     * proxy the object context is injected before any accessor is used.
     */
    public TpmsRealTime() {
        // Realm 代理对象需要注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Plain pass-through accessor; every realmGet$ and realmSet$ pair below has the same shape,
     * each mapping one field with no check or conversion.
     */
    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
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
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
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
    public float realmGet$pressure() {
        return pressure;
    }

    @Override
    public void realmSet$pressure(float pressure) {
        this.pressure = pressure;
    }

    @Override
    public float realmGet$temperature() {
        return temperature;
    }

    @Override
    public void realmSet$temperature(float temperature) {
        this.temperature = temperature;
    }

    @Override
    public boolean realmGet$isLeak() {
        return isLeak;
    }

    @Override
    public void realmSet$isLeak(boolean isLeak) {
        this.isLeak = isLeak;
    }

    @Override
    public boolean realmGet$isLost() {
        return isLost;
    }

    @Override
    public void realmSet$isLost(boolean isLost) {
        this.isLost = isLost;
    }

    @Override
    public boolean realmGet$isLowBattery() {
        return isLowBattery;
    }

    @Override
    public void realmSet$isLowBattery(boolean isLowBattery) {
        this.isLowBattery = isLowBattery;
    }
}
