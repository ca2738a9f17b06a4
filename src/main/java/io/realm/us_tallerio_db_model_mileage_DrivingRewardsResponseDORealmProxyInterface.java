/*
 * Declares Realm accessors for a driving-rewards response. It holds generated and claimed amounts
 * as doubles over a long start and end time.
 */
package io.realm;

public interface us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public double realmGet$generated();
    public void realmSet$generated(double value);
    public double realmGet$claimed();
    public void realmSet$claimed(double value);
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
}
