package io.realm;

/**
 * Realm accessor contract for VerifyPhotoDO.
 */
public interface us_tallerio_db_model_mine_VerifyPhotoDORealmProxyInterface {
    public String realmGet$mimeType();
    public String realmGet$url();
    public String realmGet$name();
    public void realmSet$mimeType(String value);
    public void realmSet$url(String value);
    public void realmSet$name(String value);
}
