/*
 * Declares Realm accessors for an auto-classify location entry in mileage data. It has string ids,
 * an int type, three purpose strings and a long time. After these come two parallel groups of
 * name, lng, lat and radius, one prefixed f and one prefixed t.
 */
package io.realm;

public interface us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$purposeType();
    public void realmSet$purposeType(String value);
    public String realmGet$purposeValue();
    public void realmSet$purposeValue(String value);
    public String realmGet$purposeIcon();
    public void realmSet$purposeIcon(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
    /**
     * The f group holds a name string, lng and lat as doubles and an int radius.
     */
    public String realmGet$fName();
    public void realmSet$fName(String value);
    public double realmGet$fLng();
    public void realmSet$fLng(double value);
    public double realmGet$fLat();
    public void realmSet$fLat(double value);
    public int realmGet$fRadius();
    public void realmSet$fRadius(int value);
    /**
     * The t group mirrors the f group field for field, so a change to one group's layout normally
     * belongs in both.
     */
    public String realmGet$tName();
    public void realmSet$tName(String value);
    public double realmGet$tLng();
    public void realmSet$tLng(double value);
    public double realmGet$tLat();
    public void realmSet$tLat(double value);
    public int realmGet$tRadius();
    public void realmSet$tRadius(int value);
}
