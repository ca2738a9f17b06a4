/*
 * Accessor pairs for a stored reward timeline entry holding a user id, title, bucks amount, claim
 * description, a comparison value and update and create times.
 */
package io.realm;

public interface us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$userId();
    public void realmSet$userId(String userId);
    public String realmGet$title();
    public void realmSet$title(String title);
    public double realmGet$bucks();
    public void realmSet$bucks(double bucks);
    public String realmGet$rewardsClaimedDescription();
    public void realmSet$rewardsClaimedDescription(String rewardsClaimedDescription);
    /**
     * The only boxed field here, so it can hold null, while bucks, a primitive double, reads 0.0
     * when unset.
     */
    public Double realmGet$comparedWithLastTime();
    public void realmSet$comparedWithLastTime(Double comparedWithLastTime);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long updateTime);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
}
