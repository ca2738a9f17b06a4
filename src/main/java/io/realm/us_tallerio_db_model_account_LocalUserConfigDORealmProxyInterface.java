/*
 * Declares accessor pairs for a small per-user settings model holding a userId String,
 * notification and zone flags, a distance unit and two feature switches, read and written through
 * Realm's proxy on managed objects and through plain fields otherwise.
 */
package io.realm;

public interface us_tallerio_db_model_account_LocalUserConfigDORealmProxyInterface {
    public String realmGet$userId();
    public boolean realmGet$parkingNotificationEnabled();
    public boolean realmGet$disturbFreeZoneEnabled();
    public String realmGet$galneDexDistanceUnit();
    public boolean realmGet$mileageEnabled();
    public boolean realmGet$miningEnabled();
    public void realmSet$userId(String value);
    public void realmSet$parkingNotificationEnabled(boolean value);
    public void realmSet$disturbFreeZoneEnabled(boolean value);
    public void realmSet$galneDexDistanceUnit(String value);
    public void realmSet$mileageEnabled(boolean value);
    public void realmSet$miningEnabled(boolean value);
}
