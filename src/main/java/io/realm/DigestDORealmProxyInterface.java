/*
 * Declares the Realm accessors for a record keyed by vehicle, a year/month/day date and a
 * position. It holds a count and four links to RealTimeDO objects that mark the extremes of the
 * tracked values.
 */
package io.realm;

import us.tallerio.zus.history.tpms.data.model.RealTimeDO;

public interface DigestDORealmProxyInterface {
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
    /**
     * Each extreme is stored as a whole linked RealTimeDO rather than a number, so readers take
     * the value from that object, and an unset link reads as null.
     */
    public RealTimeDO realmGet$lowestPressure();
    public void realmSet$lowestPressure(RealTimeDO value);
    public RealTimeDO realmGet$highestPressure();
    public void realmSet$highestPressure(RealTimeDO value);
    public RealTimeDO realmGet$lowestTemperature();
    public void realmSet$lowestTemperature(RealTimeDO value);
    public RealTimeDO realmGet$highestTemperature();
    public void realmSet$highestTemperature(RealTimeDO value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
