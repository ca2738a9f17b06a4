/*
 * Declares the Realm accessors for a vehicle record covering a span of time, given as a long start
 * and end. It holds six integer counters for driving events.
 */
package io.realm;

public interface EzzySavingDORealmProxyInterface {
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
    /**
     * The six int fields are independent counters with no total stored, so any total must be
     * summed by the caller.
     */
    public int realmGet$efficient();
    public void realmSet$efficient(int value);
    public int realmGet$hardAccel();
    public void realmSet$hardAccel(int value);
    public int realmGet$hardBreak();
    public void realmSet$hardBreak(int value);
    public int realmGet$speeding();
    public void realmSet$speeding(int value);
    public int realmGet$idling();
    public void realmSet$idling(int value);
    public int realmGet$highRev();
    public void realmSet$highRev(int value);
}
