/*
 * Accessor pairs for a stored earned-bucks timeline entry: user id, title, earn source, the bucks
 * amount, update and create times, and an available balance.
 */
package io.realm;

public interface us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$userId();
    public void realmSet$userId(String userId);
    public String realmGet$title();
    public void realmSet$title(String title);
    public String realmGet$earnSource();
    public void realmSet$earnSource(String earnSource);
    public double realmGet$bucks();
    public void realmSet$bucks(double bucks);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long updateTime);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
    /**
     * Both bucks and availableBalance are primitive doubles, so neither can be null and each reads
     * 0.0 until set.
     */
    public double realmGet$availableBalance();
    public void realmSet$availableBalance(double availableBalance);
}
