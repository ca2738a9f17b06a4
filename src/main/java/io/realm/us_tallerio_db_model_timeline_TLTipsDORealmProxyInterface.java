/*
 * Accessor pairs for a stored tip entry: id, vehicle id, a String type and a long time that reads
 * 0 when unset.
 */
package io.realm;

public interface us_tallerio_db_model_timeline_TLTipsDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    public String realmGet$type();
    public void realmSet$type(String type);
    public long realmGet$time();
    public void realmSet$time(long time);
}
