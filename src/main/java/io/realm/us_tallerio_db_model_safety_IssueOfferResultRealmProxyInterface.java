/*
 * Accessor pairs for a stored shop offer result tied to an issue code and a vehicle. It holds shop
 * details, a position and a to-many list of SpecialOffer objects, all served from the stored row
 * on a managed proxy.
 */
package io.realm;

import app.offers.SpecialOffer;

public interface us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$issueCode();
    public void realmSet$issueCode(String issueCode);
    public long realmGet$issueCodeCreateTime();
    public void realmSet$issueCodeCreateTime(long issueCodeCreateTime);
    public long realmGet$offerSendTime();
    public void realmSet$offerSendTime(long offerSendTime);
    public String realmGet$shopId();
    public void realmSet$shopId(String shopId);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String vehicleId);
    public String realmGet$shopName();
    public void realmSet$shopName(String shopName);
    public float realmGet$rating();
    public void realmSet$rating(float rating);
    /**
     * Boxed Integer makes this a nullable column, unlike rating, which is a primitive float and so
     * reads 0 when unset.
     */
    public Integer realmGet$reviewCount();
    public void realmSet$reviewCount(Integer reviewCount);
    public double realmGet$lat();
    public void realmSet$lat(double lat);
    public double realmGet$lng();
    public void realmSet$lng(double lng);
    public String realmGet$shopAddress();
    public void realmSet$shopAddress(String shopAddress);
    /**
     * Returns a RealmList link to SpecialOffer objects; on a managed object it is a live list, so
     * changes to it need a write transaction.
     */
    public RealmList<SpecialOffer> realmGet$specialOffer();
    public void realmSet$specialOffer(RealmList<SpecialOffer> specialOffer);
}
