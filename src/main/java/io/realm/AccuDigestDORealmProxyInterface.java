/*
 * Declares the getter and setter pairs through which Realm reads and writes every stored field of
 * a record keyed by vehicle, a year/month/day date and a position. A Realm proxy class implements
 * these accessors, so field access on a managed object goes to its database row instead of a plain
 * Java field. Temperature is a single float, while the four pressure values are links to other
 * objects.
 */
package io.realm;

import us.tallerio.zus.history.tpms.data.model.RealTimeDO;

public interface AccuDigestDORealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public float realmGet$temperature();
    public void realmSet$temperature(float value);
    /**
     * These accessors hold links to RealTimeDO objects rather than numbers, so a setter stores a
     * reference to another Realm object and a getter can return null when no link is set.
     */
    public RealTimeDO realmGet$lowestPressure();
    public void realmSet$lowestPressure(RealTimeDO value);
    public RealTimeDO realmGet$highestPressure();
    public void realmSet$highestPressure(RealTimeDO value);
    public RealTimeDO realmGet$firstPressure();
    public void realmSet$firstPressure(RealTimeDO value);
    public RealTimeDO realmGet$lastPressure();
    public void realmSet$lastPressure(RealTimeDO value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
