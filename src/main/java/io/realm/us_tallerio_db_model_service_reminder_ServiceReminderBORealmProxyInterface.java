/*
 * Accessor pairs for a stored service reminder that pairs an interval, by mileage (double) and by
 * time (int), with the last service date and odometer and the current mileage and time.
 */
package io.realm;

public interface us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    public String realmGet$baseId();
    public void realmSet$baseId(String baseId);
    /**
     * Unlike the nullable Double in the ServiceReminderDO model, this is a primitive double, so an
     * unset interval reads 0.0 and cannot be told apart from a zero interval.
     */
    public double realmGet$intervalMileage();
    public void realmSet$intervalMileage(double intervalMileage);
    public int realmGet$intervalTime();
    public void realmSet$intervalTime(int intervalTime);
    public String realmGet$serviceTask();
    public void realmSet$serviceTask(String serviceTask);
    public long realmGet$lastServiceDate();
    public void realmSet$lastServiceDate(long lastServiceDate);
    public double realmGet$lastServiceOdometer();
    public void realmSet$lastServiceOdometer(double lastServiceOdometer);
    public long realmGet$currentMileage();
    public void realmSet$currentMileage(long currentMileage);
    public long realmGet$currentTime();
    public void realmSet$currentTime(long currentTime);
}
