/*
 * Declares a getter and setter pair for each of seven stored fields: two long times, an int status
 * and four String values. Each setter takes exactly the type its getter returns, so a value read
 * can be written straight back.
 */
package io.realm;

public interface SubscriptionDORealmProxyInterface {
    public long realmGet$endedAt();
    public String realmGet$identifier();
    public String realmGet$platform();
    public String realmGet$productId();
    public long realmGet$startedAt();
    public int realmGet$status();
    public String realmGet$type();
    public void realmSet$endedAt(long value);
    public void realmSet$identifier(String value);
    public void realmSet$platform(String value);
    public void realmSet$productId(String value);
    public void realmSet$startedAt(long value);
    public void realmSet$status(int value);
    public void realmSet$type(String value);
}
