/*
 * Accessor pairs for a stored subscription record: status is an int code, startedAt and endedAt
 * are long times, and the string fields record identifier, type, product and platforms.
 */
package io.realm;

public interface us_tallerio_db_model_subscription_SubscriptionDORealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String identifier);
    /**
     * Primitive int, so a record saved without a status reads 0.
     */
    public int realmGet$status();
    public void realmSet$status(int status);
    public long realmGet$startedAt();
    public void realmSet$startedAt(long startedAt);
    public long realmGet$endedAt();
    public void realmSet$endedAt(long endedAt);
    public String realmGet$type();
    public void realmSet$type(String type);
    public String realmGet$productId();
    public void realmSet$productId(String productId);
    public String realmGet$platform();
    public void realmSet$platform(String platform);
    public String realmGet$fromPlatform();
    public void realmSet$fromPlatform(String fromPlatform);
}
