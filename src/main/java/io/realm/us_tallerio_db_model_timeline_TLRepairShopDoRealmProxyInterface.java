/*
 * Accessor pairs for a stored shop entry on a vehicle timeline. They cover user and vehicle ids,
 * timeline type and time, shop identity and text, location, contact, review and favorite figures,
 * offer fields, and update and create times. A managed proxy reads and writes each pair against
 * the stored row, so every setter there must run in a write transaction. An unmanaged object keeps
 * plain fields.
 */
package io.realm;

public interface us_tallerio_db_model_timeline_TLRepairShopDoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$userId();
    public void realmSet$userId(String userId);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    public String realmGet$timelineType();
    public void realmSet$timelineType(String timelineType);
    public long realmGet$timelineTime();
    public void realmSet$timelineTime(long timelineTime);
    public String realmGet$shopId();
    public void realmSet$shopId(String shopId);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$title();
    public void realmSet$title(String title);
    public String realmGet$description();
    public void realmSet$description(String description);
    public String realmGet$clickUrl();
    public void realmSet$clickUrl(String clickUrl);
    public String realmGet$image();
    public void realmSet$image(String image);
    public String realmGet$address();
    public void realmSet$address(String address);
    /**
     * Both specialOffer and specialOfferString are plain Strings here, unlike the RealmList of
     * SpecialOffer in IssueOfferResult, so offers are stored as text rather than as linked
     * objects.
     */
    public String realmGet$specialOffer();
    public void realmSet$specialOffer(String specialOffer);
    public String realmGet$specialOfferString();
    public void realmSet$specialOfferString(String specialOfferString);
    public int realmGet$specialOfferStatus();
    public void realmSet$specialOfferStatus(int specialOfferStatus);
    public double realmGet$lat();
    public void realmSet$lat(double lat);
    public double realmGet$lng();
    public void realmSet$lng(double lng);
    public String realmGet$phone();
    public void realmSet$phone(String phone);
    /**
     * reviewCount is a primitive int here, so it reads 0 when unset, whereas IssueOfferResult uses
     * a nullable Integer.
     */
    public int realmGet$reviewCount();
    public void realmSet$reviewCount(int reviewCount);
    public float realmGet$rating();
    public void realmSet$rating(float rating);
    public int realmGet$favoriteCount();
    public void realmSet$favoriteCount(int favoriteCount);
    public boolean realmGet$favoriteShopStatus();
    public void realmSet$favoriteShopStatus(boolean favoriteShopStatus);
    public int realmGet$shopType();
    public void realmSet$shopType(int shopType);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long updateTime);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
    public int realmGet$valid();
    public void realmSet$valid(int valid);
}
