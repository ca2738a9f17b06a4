/*
 * Declares the Realm accessors for a code event reported for a vehicle and device. The record
 * carries when it occurred, a status, a mileage value, and appointment details that callers fill
 * in later.
 */
package io.realm;

public interface DTCDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public long realmGet$occurredAt();
    public void realmSet$occurredAt(long value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public boolean realmGet$isObdProIssue();
    public void realmSet$isObdProIssue(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public int realmGet$miles();
    public void realmSet$miles(int value);
    /**
     * The timezone and scheduled time are both plain Strings, so no time conversion happens at
     * this layer.
     */
    public String realmGet$userTimezone();
    public void realmSet$userTimezone(String value);
    public String realmGet$scheduleTime();
    public void realmSet$scheduleTime(String value);
    public boolean realmGet$isAppointed();
    public void realmSet$isAppointed(boolean value);
    public String realmGet$reserveComment();
    public void realmSet$reserveComment(String value);
}
