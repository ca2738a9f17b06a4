/*
 * Declares the Realm accessors for a device bound to a user and a vehicle. The device has a type,
 * firmware, a validity flag, timestamps and a list of linked hardware entries. Both a server-style
 * id and a localId are kept on the same record.
 */
package io.realm;

import us.tallerio.zus.app.data.model.HardwareDO;

public interface DeviceDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$firmware();
    public void realmSet$firmware(String value);
    public boolean realmGet$valid();
    public void realmSet$valid(boolean value);
    /**
     * Unlike the plain fields, this accessor pair exposes a RealmList of HardwareDO links;
     * changing the list of a managed object requires an open write transaction.
     */
    public RealmList<HardwareDO> realmGet$mHardwareDOList();
    public void realmSet$mHardwareDOList(RealmList<HardwareDO> value);
    public long realmGet$boundAt();
    public void realmSet$boundAt(long value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
    /**
     * localId sits beside id, so one row can carry both identifiers at once.
     */
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$dealershipId();
    public void realmSet$dealershipId(String value);
    public boolean realmGet$lccSendCoupon();
    public void realmSet$lccSendCoupon(boolean value);
}
