/*
 * Declares the Realm accessors for one history entry with an id, a creation time, a claimed flag,
 * and amount and percent values. Amount and percent are stored as doubles.
 */
package io.realm;

public interface MiningHistoryDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public boolean realmGet$claimed();
    public void realmSet$claimed(boolean value);
    public double realmGet$percent();
    public void realmSet$percent(double value);
}
