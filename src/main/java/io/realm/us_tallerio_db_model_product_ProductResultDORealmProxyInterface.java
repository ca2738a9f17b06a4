/*
 * Declares the accessor pairs through which Realm reads and writes each persisted field of a
 * product record. A managed proxy serves these pairs from the stored row, while an unmanaged
 * object keeps the values in ordinary fields. Every getter has a matching setter of the same type.
 * On a managed object, each setter must run inside a write transaction.
 */
package io.realm;

public interface us_tallerio_db_model_product_ProductResultDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$realmId();
    public void realmSet$realmId(String realmId);
    public String realmGet$userId();
    public void realmSet$userId(String userId);
    public String realmGet$sku();
    public void realmSet$sku(String sku);
    public String realmGet$title();
    public void realmSet$title(String title);
    public String realmGet$description();
    public void realmSet$description(String description);
    /**
     * Primitive int column, so it is required and reads 0 rather than null when never set.
     */
    public int realmGet$productType();
    public void realmSet$productType(int productType);
    public String realmGet$introductionUrl();
    public void realmSet$introductionUrl(String introductionUrl);
    public String realmGet$image();
    public void realmSet$image(String image);
    public double realmGet$comparePrice();
    public void realmSet$comparePrice(double comparePrice);
    public double realmGet$price();
    public void realmSet$price(double price);
    public double realmGet$discount();
    public void realmSet$discount(double discount);
    public boolean realmGet$shipping();
    public void realmSet$shipping(boolean shipping);
    public double realmGet$shippingFee();
    public void realmSet$shippingFee(double shippingFee);
    /**
     * The region list is kept as one String; this accessor only stores and returns the text,
     * unparsed.
     */
    public String realmGet$availableRegionListJson();
    public void realmSet$availableRegionListJson(String availableRegionListJson);
    public int realmGet$maximumQuantity();
    public void realmSet$maximumQuantity(int maximumQuantity);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long updateTime);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
}
