/*
 * Accessor pairs for a stored vehicle service task: interval mileage is a nullable Long while
 * interval time is a required int, and updated is a boolean flag that reads false when unset.
 */
package io.realm;

public interface us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    public String realmGet$taskName();
    public void realmSet$taskName(String taskName);
    public Long realmGet$intervalMileage();
    public void realmSet$intervalMileage(Long intervalMileage);
    public int realmGet$intervalTime();
    public void realmSet$intervalTime(int intervalTime);
    public boolean realmGet$updated();
    public void realmSet$updated(boolean updated);
}
