/*
 * Accessor pairs for a stored call record tying a shop id to a vehicle id, with a name and a long
 * creation time that reads 0 when unset.
 */
package io.realm;

public interface us_tallerio_db_model_safety_RepairShopCallDoRealmProxyInterface {
    public String realmGet$shopId();
    public void realmSet$shopId(String shopId);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
    public String realmGet$name();
    public void realmSet$name(String name);
}
