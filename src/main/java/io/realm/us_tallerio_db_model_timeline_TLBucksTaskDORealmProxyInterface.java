/*
 * Accessor pairs for a stored task entry per user: a reminder title, description and bucks amount,
 * a redirect URL and an icon as Strings, an int reminder type, and update and create times. On a
 * managed object the setters need an open write transaction.
 */
package io.realm;

public interface us_tallerio_db_model_timeline_TLBucksTaskDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$userId();
    public void realmSet$userId(String userId);
    public String realmGet$earnedReminderTitle();
    public void realmSet$earnedReminderTitle(String earnedReminderTitle);
    public String realmGet$earnedReminderDescription();
    public void realmSet$earnedReminderDescription(String earnedReminderDescription);
    public double realmGet$earnedReminderBucks();
    public void realmSet$earnedReminderBucks(double earnedReminderBucks);
    public String realmGet$redirectUrl();
    public void realmSet$redirectUrl(String redirectUrl);
    public String realmGet$icon();
    public void realmSet$icon(String icon);
    /**
     * Primitive int column, so an unset type reads 0.
     */
    public int realmGet$earnedReminderType();
    public void realmSet$earnedReminderType(int earnedReminderType);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long updateTime);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
}
