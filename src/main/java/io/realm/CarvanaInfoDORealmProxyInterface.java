/*
 * Declares the Realm accessors for a vehicle valuation record with a vin, zip, numeric id and
 * time. Unlike most of the other records here, its id field is a long.
 */
package io.realm;

public interface CarvanaInfoDORealmProxyInterface {
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$vin();
    public void realmSet$vin(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$time();
    public void realmSet$time(long value);
    /**
     * All three value fields are Strings, so any numeric content is stored as text and must be
     * parsed by callers.
     */
    public String realmGet$valueMileage();
    public void realmSet$valueMileage(String value);
    public String realmGet$valueCondition();
    public void realmSet$valueCondition(String value);
    public String realmGet$vehicleValue();
    public void realmSet$vehicleValue(String value);
}
