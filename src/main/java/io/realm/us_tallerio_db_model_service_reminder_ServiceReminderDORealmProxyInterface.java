/*
 * Accessor pairs for a stored service reminder whose interval mileage, last service date, odometer
 * and saved percent use boxed types, so each is a nullable column.
 */
package io.realm;

public interface us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    /**
     * Callers must handle null here; unboxing a null Double into a double throws
     * NullPointerException.
     */
    public Double realmGet$intervalMileage();
    public void realmSet$intervalMileage(Double intervalMileage);
    public int realmGet$intervalTime();
    public void realmSet$intervalTime(int intervalTime);
    public String realmGet$serviceTask();
    public void realmSet$serviceTask(String serviceTask);
    public Long realmGet$lastServiceDate();
    public void realmSet$lastServiceDate(Long lastServiceDate);
    public Double realmGet$lastServiceOdometer();
    public void realmSet$lastServiceOdometer(Double lastServiceOdometer);
    public Float realmGet$lastSavedPercent();
    public void realmSet$lastSavedPercent(Float lastSavedPercent);
}
