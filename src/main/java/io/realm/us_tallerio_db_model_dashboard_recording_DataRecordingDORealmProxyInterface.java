/*
 * Declares accessor pairs for one recorded data sample: id, name, command type, pid and device
 * strings, a value with its unit, a maxValue and a long time, persisted through Realm.
 */
package io.realm;

public interface us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$commandType();
    /**
     * value and maxValue are boxed Float, so either may be null in storage, and unboxing without a
     * check throws a NullPointerException.
     */
    public Float realmGet$value();
    public String realmGet$unit();
    public long realmGet$time();
    public String realmGet$pid();
    public String realmGet$device();
    public Float realmGet$maxValue();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$commandType(String value);
    public void realmSet$value(Float value);
    public void realmSet$unit(String value);
    public void realmSet$time(long value);
    public void realmSet$pid(String value);
    public void realmSet$device(String value);
    public void realmSet$maxValue(Float value);
}
