/*
 * Declares accessor pairs for a code record tied to a vehicle and a device. It holds a status, the
 * code, miles, an occurrence time, a schedule time, a helpful marker, an appointment flag and a
 * linked DtcCodeInfo, all persisted through Realm.
 */
package io.realm;

import us.tallerio.db.entity.dealership.DtcCodeInfo;

public interface us_tallerio_db_model_dealership_DTCDORealmProxyInterface {
    public String realmGet$id();
    public String realmGet$vehicleId();
    public String realmGet$status();
    public String realmGet$code();
    public int realmGet$miles();
    public long realmGet$occurredAt();
    public String realmGet$scheduleTime();
    /**
     * is_helpful is an int rather than a boolean, so it can hold more than two states, while
     * isAppointed is a plain boolean.
     */
    public int realmGet$is_helpful();
    /**
     * As a Realm field this is stored as a link, so on a managed record it returns the linked
     * object, or null when none is set.
     */
    public DtcCodeInfo realmGet$dtcCodeInfo();
    public String realmGet$deviceId();
    public boolean realmGet$isAppointed();
    public void realmSet$id(String value);
    public void realmSet$vehicleId(String value);
    public void realmSet$status(String value);
    public void realmSet$code(String value);
    public void realmSet$miles(int value);
    public void realmSet$occurredAt(long value);
    public void realmSet$scheduleTime(String value);
    public void realmSet$is_helpful(int value);
    public void realmSet$dtcCodeInfo(DtcCodeInfo value);
    public void realmSet$deviceId(String value);
    public void realmSet$isAppointed(boolean value);
}
