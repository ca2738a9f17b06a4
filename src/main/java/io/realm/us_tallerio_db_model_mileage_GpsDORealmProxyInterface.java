/*
 * Declares Realm accessors for a stored GPS point. It holds vehicle, device and user ids, lat, lng
 * and alt as doubles, spd, brg and acc as floats, a long time and an uploaded flag.
 */
package io.realm;

public interface us_tallerio_db_model_mileage_GpsDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public long realmGet$time();
    public void realmSet$time(long value);
    public float realmGet$spd();
    public void realmSet$spd(float value);
    public float realmGet$brg();
    public void realmSet$brg(float value);
    public float realmGet$acc();
    public void realmSet$acc(float value);
    public double realmGet$alt();
    public void realmSet$alt(double value);
    /**
     * The uploaded boolean is the only per-point state beyond the reading itself.
     */
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}
