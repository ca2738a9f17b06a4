/*
 * Accessor pairs for a stored change-log row of a device: an int index, the sensor ids moved from
 * and to, an action String and a long creation time.
 */
package io.realm;

public interface us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface {
    public String realmGet$deviceId();
    public void realmSet$deviceId(String deviceId);
    public int realmGet$index();
    public void realmSet$index(int index);
    public String realmGet$fromSensorId();
    public void realmSet$fromSensorId(String fromSensorId);
    public String realmGet$toSensorId();
    public void realmSet$toSensorId(String toSensorId);
    public String realmGet$action();
    public void realmSet$action(String action);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
}
